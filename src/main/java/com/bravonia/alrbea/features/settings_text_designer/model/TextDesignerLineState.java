/*
 * Holds one text line's design as an immutable value: font, color, size, text, position and
 * visibility. All of it is set once in the constructor and read back through getters only.
 * TextDesignerState keeps two of these, one per line, and picks one through its selected-line
 * flag.
 */
package com.bravonia.alrbea.features.settings_text_designer.model;

import com.bravonia.alrbrea.core_ktx.model.textdesign.TextDesignPosition;

public class TextDesignerLineState {
    /**
     * TextDesignerState.getSelectedFontIndex reports this value, not the font resource id below.
     */
    private final int fontOrdinal;
    private final int fontResId;
    private final int color;
    private final float textSizeSp;
    private final int sizeScaleIndex;
    private final String text;
    private final String displayText;
    private final TextDesignPosition position;

    /**
     * TextDesignerState.empty builds both lines with this set to false and every other value
     * zeroed or blank.
     */
    private final boolean visible;

    public TextDesignerLineState(
            int fontOrdinal,
            int fontResId,
            int color,
            float textSizeSp,
            int sizeScaleIndex,
            String text,
            String displayText,
            TextDesignPosition position,
            boolean visible
    ) {
        this.fontOrdinal = fontOrdinal;
        this.fontResId = fontResId;
        this.color = color;
        this.textSizeSp = textSizeSp;
        this.sizeScaleIndex = sizeScaleIndex;
        this.text = text;
        this.displayText = displayText;
        this.position = position;
        this.visible = visible;
    }

    public int getFontOrdinal() {
        return fontOrdinal;
    }

    public int getFontResId() {
        return fontResId;
    }

    public int getColor() {
        return color;
    }

    public float getTextSizeSp() {
        return textSizeSp;
    }

    public int getSizeScaleIndex() {
        return sizeScaleIndex;
    }

    public String getText() {
        return text;
    }

    public String getDisplayText() {
        return displayText;
    }

    public TextDesignPosition getPosition() {
        return position;
    }

    public boolean isVisible() {
        return visible;
    }
}
