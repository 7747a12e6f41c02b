package com.bravonia.alrbea.Model;

import java.util.List;
import java.util.Map;

/**
 * Error answer of the backend (Gson): a message and, for a rejected form, the messages of each
 * field under "errors".
 */
public class ResponseErrors {
    private String message;
    private Map<String, List<String>> errors;

    public String getMessage() {
        return message == null ? "" : message;
    }

    public boolean isErrorsNotNull() {
        return errors != null && !errors.isEmpty();
    }

    /**
     * All field messages, one a line.
     */
    public String getErrors() {
        StringBuilder text = new StringBuilder();
        if (errors != null) {
            for (List<String> fieldErrors : errors.values()) {
                if (fieldErrors == null) continue;
                for (String error : fieldErrors) {
                    if (text.length() > 0) text.append("\n");
                    text.append(error);
                }
            }
        }
        return text.toString();
    }
}
