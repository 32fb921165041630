package com.nordaro.xlibrary.data;

/**
 * Base type of the data that screens receive through the event bus. When an
 * {@link com.nordaro.xlibrary.event.EventMessage} carries a BaseData, the base screens hand it to
 * their handleData hook.
 */
public class BaseData {
}
