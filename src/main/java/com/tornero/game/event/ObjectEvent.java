package com.tornero.game.event;

import com.badlogic.gdx.scenes.scene2d.Actor;

import java.util.concurrent.atomic.AtomicLong;

/**
 * An event that poses a message or passes an object to all interested parties.
 * Events are pooled so that memory doesn't have to be allocated again and again
 * every time events are created, fired and GCd.
 *  Events are prioritised based on how they were added. By default event are added as FIFO,
 * unless a priority is passed, in which case it is added at the correct position.
 *
 * To populate the event call one of the populate methods.
 *
 */
public class ObjectEvent implements Comparable<ObjectEvent>{

    public static final int DEFAULT_PRIORITY = -1;

    private GameEvent id;
    private Object object;
    private long time;
    private long priority;
    private static final AtomicLong SEQUENCE_COUNTER = new AtomicLong();
    private long sequence;

    public void populate(GameEvent id, Actor object, long time) {
        // Uses time as priority: time 5000 gives priority 5000.
        populate(id, object, time, time);
    }

    public void populate(GameEvent id, Object object, long time, long priority) {
        this.id = id;
        this.object = object;
        this.time = time;
        // Breaks priority ties in populate order; the atomic counter keeps it unique across
        // threads.
        this.sequence = SEQUENCE_COUNTER.getAndIncrement();
        // -1 means use the event time, so default-priority events order by send time.
        if(priority == DEFAULT_PRIORITY) {
            this.priority = time;
        } else {
            this.priority = priority;
        }
    }

    public GameEvent getId() {
        return id;
    }

    public Object getObject() {
        return object;
    }

    public long getTime() {
        return time;
    }

    public long getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    @Override
    public int compareTo(ObjectEvent o) {

        // Smaller priority values come out first.
        if(priority < o.getPriority()) {
            return -1;
        } else if (priority > o.getPriority()) {
            return 1;
        }

        if(sequence < o.sequence) {
            return -1;
        } else if (sequence > o.sequence) {
            return 1;
        }

        // Reached only for the same sequence, that is, the same populate call.
        return 0;
    }
}
