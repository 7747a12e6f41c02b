/*
 * A one-shot command for the country screen, built only through factories so that each type sets
 * just the fields it uses. A success message comes either as text or as a resource id, with the
 * other left null or 0, so a consumer must check which one is set. The other types carry neither.
 */
package com.bravonia.alrbea.features.country.model;

public class CountryUiAction {

    public enum Type {
        FINISH,
        SHOW_SUCCESS,
        SHOW_MANUAL_LOCATION_DIALOG,
        CLEAR_SEARCH
    }

    private final Type type;
    private final String message;
    /**
     * 0 means there is no resource id. For SHOW_SUCCESS it means the text in message is used
     * instead.
     */
    private final int messageResId;

    private CountryUiAction(Type type, String message, int messageResId) {
        this.type = type;
        this.message = message;
        this.messageResId = messageResId;
    }

    public static CountryUiAction finish() {
        return new CountryUiAction(Type.FINISH, null, 0);
    }

    public static CountryUiAction showSuccess(String message) {
        return new CountryUiAction(Type.SHOW_SUCCESS, message, 0);
    }

    public static CountryUiAction showSuccess(int messageResId) {
        return new CountryUiAction(Type.SHOW_SUCCESS, null, messageResId);
    }

    public static CountryUiAction showManualLocationDialog() {
        return new CountryUiAction(Type.SHOW_MANUAL_LOCATION_DIALOG, null, 0);
    }

    public static CountryUiAction clearSearch() {
        return new CountryUiAction(Type.CLEAR_SEARCH, null, 0);
    }

    public Type getType() {
        return type;
    }

    public String getMessage() {
        return message;
    }

    public int getMessageResId() {
        return messageResId;
    }
}
