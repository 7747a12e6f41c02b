/*
 * Wraps one NewsUiActionType as an object; of is its only factory and accepts any value, null
 * included.
 */
package com.bravonia.alrbea.features.settings_ads_news.model;

public class NewsUiAction {

    private final NewsUiActionType type;

    private NewsUiAction(NewsUiActionType type) {
        this.type = type;
    }

    public static NewsUiAction of(NewsUiActionType type) {
        return new NewsUiAction(type);
    }

    public NewsUiActionType getType() {
        return type;
    }
}
