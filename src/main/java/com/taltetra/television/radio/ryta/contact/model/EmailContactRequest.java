/*
 * Holds the name, email and message typed into the contact form as plain fields behind getters and
 * setters; although it extends BaseObservable, its setters raise no change notification, so views
 * bound to it are not told of values set in code.
 */
package com.taltetra.television.radio.ryta.contact.model;

import android.databinding.BaseObservable;

/**
 * The contact form's fields; the form's bindings write them as the user types.
 */
public class EmailContactRequest extends BaseObservable {
    private String name;
    private String email;
    private String msg;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
