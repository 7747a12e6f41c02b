/*
 * Immutable row for the about list: a title, an optional value, and a type that decides whether
 * the row shows its value or is a tap target reporting its position.
 */
package com.bravonia.alrbea.features.settings_about.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AboutRowItem {

    public enum Type {
        INFO,
        CLICKABLE
    }

    /**
     * Handed back unchanged to the click listener; it need not match the row's index in the list.
     */
    private final int position;
    private final String title;
    /**
     * May be null; the adapter then shows empty text.
     */
    private final String value;
    private final Type type;

    public AboutRowItem(int position, @NonNull String title, @Nullable String value, @NonNull Type type) {
        this.position = position;
        this.title = title;
        this.value = value;
        this.type = type;
    }

    public int getPosition() {
        return position;
    }

    @NonNull
    public String getTitle() {
        return title;
    }

    @Nullable
    public String getValue() {
        return value;
    }

    @NonNull
    public Type getType() {
        return type;
    }

    public boolean isClickable() {
        return type == Type.CLICKABLE;
    }
}
