/*
 * Request to open one alerts hub screen, carrying its AlertsHubDestination and created only
 * through open.
 */
package com.bravonia.alrbea.features.settings_alerts.model;

public class AlertsHubUiAction {

    private final AlertsHubDestination destination;

    private AlertsHubUiAction(AlertsHubDestination destination) {
        this.destination = destination;
    }

    public static AlertsHubUiAction open(AlertsHubDestination destination) {
        return new AlertsHubUiAction(destination);
    }

    public AlertsHubDestination getDestination() {
        return destination;
    }
}
