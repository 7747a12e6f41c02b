package com.bravonia.alrbea.utils.core.number;

import com.bravonia.alrbea.Utils;

/**
 * Digits in the numbering the settings choose (Arabic-Indic or Western). The conversion itself is
 * Utils.replaceNumberWithSettings.
 */
public final class DigitConverter {
    private DigitConverter() {
    }

    public static String replaceNumberWithSettings(String number) {
        return Utils.replaceNumberWithSettings(number);
    }
}
