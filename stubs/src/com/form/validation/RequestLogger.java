// Stand-in for the form validator library (not served): checks EditText fields against regex rules.
package com.form.validation;

import android.widget.EditText;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * A form validator, despite its name. Each rule ties a field to a pattern that the field's whole
 * text must match and to the message shown when it does not. Rules of one field are tried in the
 * order they were added and the first one that fails gives the field's error.
 */
public class RequestLogger {

    private final LogLevel level;
    /** Rules per field, fields in the order their first rule was added. */
    private final Map<EditText, List<Rule>> rules = new LinkedHashMap<>();

    public RequestLogger(LogLevel level) {
        this.level = level;
    }

    /**
     * Adds a rule: the field's text must match {@code regex} as a whole, otherwise
     * {@code message} is shown on it.
     */
    public void addValidation(EditText field, String regex, String message) {
        List<Rule> fieldRules = rules.get(field);
        if (fieldRules == null) {
            fieldRules = new ArrayList<>();
            rules.put(field, fieldRules);
        }
        fieldRules.add(new Rule(Pattern.compile(regex), message));
    }

    /**
     * Checks every field. Each failing field shows its first failed rule's message; each passing
     * field has its error removed. With no rules at all the form is valid.
     *
     * @return true when every field passed all its rules
     */
    public boolean validate() {
        boolean valid = true;
        for (Map.Entry<EditText, List<Rule>> entry : rules.entrySet()) {
            EditText field = entry.getKey();
            CharSequence text = field.getText();
            String value = text == null ? "" : text.toString();
            String failure = null;
            for (Rule rule : entry.getValue()) {
                if (!rule.pattern.matcher(value).matches()) {
                    failure = rule.message;
                    break;
                }
            }
            if (failure != null) {
                valid = false;
            }
            show(field, failure);
        }
        return valid;
    }

    /**
     * Removes the errors shown on the fields. The rules and the fields' text stay.
     */
    public void clear() {
        for (EditText field : rules.keySet()) {
            show(field, null);
        }
    }

    /** Shows the message on the field, or removes its error when the message is null. */
    private void show(EditText field, String message) {
        if (level == LogLevel.BASIC) {
            field.setError(message);
        }
    }

    /** One pattern and the message shown when a field does not match it. */
    private static final class Rule {
        final Pattern pattern;
        final String message;

        Rule(Pattern pattern, String message) {
            this.pattern = pattern;
            this.message = message;
        }
    }
}
