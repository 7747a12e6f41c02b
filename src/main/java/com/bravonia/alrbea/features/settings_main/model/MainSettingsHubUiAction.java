/*
 * Describes a one-off navigation request from the hub view model to the fragment: either open a
 * destination or start login.
 */
package com.bravonia.alrbea.features.settings_main.model;

public class MainSettingsHubUiAction {

    public enum Type {
        OPEN_DESTINATION,
        OPEN_LOGIN
    }

    private final Type type;
    private final MainSettingsHubDestination destination;

    private MainSettingsHubUiAction(Type type, MainSettingsHubDestination destination) {
        this.type = type;
        this.destination = destination;
    }

    public static MainSettingsHubUiAction open(MainSettingsHubDestination destination) {
        return new MainSettingsHubUiAction(Type.OPEN_DESTINATION, destination);
    }

    /**
     * The login action also stores UPDATE_LOCATION as its destination, so getDestination is not
     * null here, but the fragment acts only on the type for this action.
     */
    public static MainSettingsHubUiAction openLogin() {
        return new MainSettingsHubUiAction(Type.OPEN_LOGIN, MainSettingsHubDestination.UPDATE_LOCATION);
    }

    public Type getType() {
        return type;
    }

    public MainSettingsHubDestination getDestination() {
        return destination;
    }
}
