/*
 * Immutable pair of two strings with value equality. TextUtils.equals compares each field, so two
 * nulls count as equal.
 */
package com.nordaro.fswl.entity;

import android.text.TextUtils;

import java.io.Serializable;

public class StringPair implements Serializable {
    public final String first;
    public final String second;

    public StringPair(String first, String second) {
        this.first  = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof StringPair) {
            StringPair p = (StringPair) o;
            return TextUtils.equals(first, p.first) && TextUtils.equals(second, p.second);
        }
        return false;
    }

    @Override
    public String toString() {
        return first + "|" + second;
    }

    @Override
    public int hashCode() {
        // Equal pairs always give the same string, so hashing stays consistent with equals.
        // Unequal pairs can still collide, for example ("a|b","c") and ("a","b|c") both render as
        // "a|b|c".
        return toString().hashCode();
    }
}
