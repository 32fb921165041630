// Stand-in for the form validator library (not served): how RequestLogger shows a failed rule.
package com.form.validation;

/**
 * How a {@link RequestLogger} shows a field that failed its rule.
 */
public enum LogLevel {
    /** The rule's message is set as the field's error (EditText.setError). */
    BASIC
}
