/*
 * The three screens the designs hub menu can open, one per menu row.
 */
package com.bravonia.alrbea.features.settings_designs.model;

public enum DesignsHubDestination {
    THEMES,
    AZKAR_THEMES,
    BACKGROUND
}
