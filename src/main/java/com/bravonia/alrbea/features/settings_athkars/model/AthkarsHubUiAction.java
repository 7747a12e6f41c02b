/*
 * One-off command naming which AthkarsHubDestination the screen should open.
 */
package com.bravonia.alrbea.features.settings_athkars.model;

public class AthkarsHubUiAction {

    private final AthkarsHubDestination destination;

    private AthkarsHubUiAction(AthkarsHubDestination destination) {
        this.destination = destination;
    }

    public static AthkarsHubUiAction open(AthkarsHubDestination destination) {
        return new AthkarsHubUiAction(destination);
    }

    public AthkarsHubDestination getDestination() {
        return destination;
    }
}
