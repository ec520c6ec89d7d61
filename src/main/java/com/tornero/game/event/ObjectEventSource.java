package com.tornero.game.event;

import com.badlogic.gdx.Gdx;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.PriorityQueue;

/**
 * Source of events. Other objects that want to be notified of events register at the ObjectEventSource
 * via the {@link #addObserver} call.
 *
 */
public class ObjectEventSource {

    /**
     * Sizes the prefilled pool and the queue's initial capacity; not a cap.
     */
    private static final int MAX_EVENTS = 1000;

    private static final int OBSERVERS_CAPACITY = 600;

    private ArrayList <ObjectEventObserver> observers = new ArrayList<ObjectEventObserver>(OBSERVERS_CAPACITY);
    private LinkedList<ObjectEvent> pool = new LinkedList<ObjectEvent>();
    private PriorityQueue<ObjectEvent> events = new PriorityQueue<ObjectEvent>(MAX_EVENTS);

    public ObjectEventSource() {

        // Fill event pool with initial objects
        for(int i = 0; i < MAX_EVENTS; ++i) {
            pool.add(new ObjectEvent());
        }
    }

    /**
     * Delivers at most one event per call, lowest priority value first, to observers in
     * registration order; the first observer returning true stops delivery.
     */
    public void update() {
        if (events.size() > 0) {
            ObjectEvent next = events.poll();

            if (next != null) {

                // Size is read once, so observers added during handling miss this event.
                int size = observers.size();
                for (int i = 0; i < size; ++i) {
                    if (observers.get(i).handleEvent(next)) {
                        break;
                    }
                }

                // return the event back into the pool
                pool.add(next);
            }
        }
    }

    /**
     * Register an observer at the object event source.
     *
     * @param observer a {@link ObjectEventObserver}
     */
    public synchronized void addObserver(ObjectEventObserver observer) {
        // Keeps each observer registered once, so none receives an event twice.
        if(!observers.contains(observer)) {
            observers.add(observer);
        }
    }

    /**
     * Remove an observer from the object event source
     *
     * @param observer a {@link ObjectEventObserver}
     */
    public synchronized void removeObserver(ObjectEventObserver observer) {
        if(observers.contains(observer)) {
            observers.remove(observer);
        }
    }

    /**
     * @param id of an event
     * @param object the object passed with the event
     */
    public void sendEvent(GameEvent id, Object object, int priority) {
        processEvent(id, object, priority);
    }

    /**
     * @param id of an event
     * @param object the object passed with the event
     */
    private void processEvent(GameEvent id, Object object, int priority) {

        // An empty pool yields a new, logged event; update later pools it, so the pool grows.
        ObjectEvent inEvent = pool.poll();

        // Run out event objects
        if (inEvent == null) {
            inEvent = new ObjectEvent();
            Gdx.app.log("ObjectEventSource", "Warning, having to create pooled event, consider making the inital pool size larger, " + pool.size());
        }

        // Populate it
        inEvent.populate(id, object, System.currentTimeMillis(), priority);

        // Send it
        events.add(inEvent);
    }

    /**
     * Pending events are dropped, not returned to the pool.
     */
    public void clear() {
        observers.clear();
        events.clear();
    }

    public ArrayList<ObjectEventObserver> getObservers() {
        return observers;
    }
}
