package com.bravonia.alrbea.Enum;

/**
 * Kind of view a settings row shows, and that a row callback reports.
 */
public enum ViewsAlrabeeaTimes {
    TEXT_VIEW,
    CHECK_BOX,
    BUTTON,
    ENABLE_BUTTON,
    SPINNER,
    RADIO_BUTTON,
    ADD_MINUS_NUMBER,
    TIME_PICKER,
    SWITCH
}
