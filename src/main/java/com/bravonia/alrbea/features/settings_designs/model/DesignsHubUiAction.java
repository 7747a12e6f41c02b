/*
 * One-shot request from the view model for the fragment to open a destination screen. The view
 * model wraps it in an Event before publishing it.
 */
package com.bravonia.alrbea.features.settings_designs.model;

public class DesignsHubUiAction {
    private final DesignsHubDestination destination;

    private DesignsHubUiAction(DesignsHubDestination destination) {
        this.destination = destination;
    }

    public static DesignsHubUiAction open(DesignsHubDestination destination) {
        return new DesignsHubUiAction(destination);
    }

    public DesignsHubDestination getDestination() {
        return destination;
    }
}
