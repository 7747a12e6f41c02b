/*
 * Carries one UI request as a type plus a delay in milliseconds, built only through the three
 * factory methods because the constructor is private. Only restorePosition sets the delay from its
 * argument; the other two fix it at 0.
 */
package com.bravonia.alrbea.features.settings_text_designer.model;

public class TextDesignerUiAction {
    public enum Type {
        RESTORE_POSITION,
        PREVIEW_NOT_FOUND,
        CLAMP_SELECTED_LINE
    }

    private final Type type;
    private final int delayMs;

    private TextDesignerUiAction(Type type, int delayMs) {
        this.type = type;
        this.delayMs = delayMs;
    }

    public static TextDesignerUiAction restorePosition(int delayMs) {
        return new TextDesignerUiAction(Type.RESTORE_POSITION, delayMs);
    }

    public static TextDesignerUiAction previewNotFound() {
        return new TextDesignerUiAction(Type.PREVIEW_NOT_FOUND, 0);
    }

    public static TextDesignerUiAction clampSelectedLine() {
        return new TextDesignerUiAction(Type.CLAMP_SELECTED_LINE, 0);
    }

    public Type getType() {
        return type;
    }

    public int getDelayMs() {
        return delayMs;
    }
}
