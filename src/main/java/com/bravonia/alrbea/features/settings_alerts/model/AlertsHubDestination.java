package com.bravonia.alrbea.features.settings_alerts.model;

/** Screens the alerts hub can open. */
public enum AlertsHubDestination {
    /**
     * Each constant is a target carried by AlertsHubUiAction.
     */
    AZAN,
    IKAMA
}
