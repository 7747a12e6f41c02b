package com.bravonia.alrbea.Model;

/**
 * Answer of the activation (licence) endpoint, read with Gson and stored in Hawk "infoOfCode".
 * A refused code comes back with an empty code and the reason in message.
 */
public class InfoOfCode {
    private String code;
    private String message;

    public String getCode() {
        return code == null ? "" : code;
    }

    public String getMessage() {
        return message == null ? "" : message;
    }
}
