/*
 * Serializable bean pairing an int code with a message. The code is 0 and the message null until
 * they are set.
 */
package com.nordaro.fswl.entity;

import java.io.Serializable;

public class StatusInfo implements Serializable {
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
