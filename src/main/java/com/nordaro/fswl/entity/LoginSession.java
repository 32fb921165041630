/*
 * Serializable holder for a login token and phone number, both set through setters and null until
 * set.
 */
package com.nordaro.fswl.entity;

import java.io.Serializable;

public class LoginSession implements Serializable {

    private String token;
    private String phone;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
