package com.tornero.game.event;

/**
 * Interested parties can implement this intarface to receive object events.
 *
 */
public interface ObjectEventObserver {

    /**
     * Receive an event and process it.
     * @return true if the event has been fully handled and should not be passed on to further observers.
     */
    public boolean handleEvent(ObjectEvent event);
}
