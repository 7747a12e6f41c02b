package com.bravonia.alrbea.utils.helpers;

/**
 * Wraps a value posted through LiveData so that it is acted on once: getContentIfNotHandled gives
 * it to the first reader and null afterwards, peekContent always gives it.
 */
public class Event<T> {
    private final T content;
    private boolean hasBeenHandled = false;

    public Event(T content) {
        this.content = content;
    }

    public T getContentIfNotHandled() {
        if (hasBeenHandled) {
            return null;
        }
        hasBeenHandled = true;
        return content;
    }

    public T peekContent() {
        return content;
    }
}
