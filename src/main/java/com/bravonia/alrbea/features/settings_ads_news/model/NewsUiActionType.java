/*
 * Lists the three kinds of request a NewsUiAction can carry.
 */
package com.bravonia.alrbea.features.settings_ads_news.model;

public enum NewsUiActionType {
    NAVIGATE_BACK,
    PICK_START_DATE,
    PICK_END_DATE
}
