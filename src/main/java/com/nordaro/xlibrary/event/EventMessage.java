package com.nordaro.xlibrary.event;

/**
 * A message posted on the EventBus from one screen to another: a code that says what happened
 * (e.g. 6000, an address was picked on the map) and the data that goes with it.
 *
 * @param <T> type of the data
 */
public class EventMessage<T> {
    private final int code;
    private final T data;

    public EventMessage(int code, T data) {
        this.code = code;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public T getData() {
        return data;
    }
}
