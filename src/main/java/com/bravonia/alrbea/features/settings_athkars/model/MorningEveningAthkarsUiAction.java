/*
 * One-off command telling the screen to open the time dialog for a given AthkarType.
 */
package com.bravonia.alrbea.features.settings_athkars.model;

import com.bravonia.alrbea.Enum.AthkarType;

public class MorningEveningAthkarsUiAction {

    /**
     * OPEN_AZKAR_TIME_DIALOG is the only type, and only openAzkarTimeDialog creates instances.
     */
    public enum Type {
        OPEN_AZKAR_TIME_DIALOG
    }

    private final Type type;
    private final AthkarType athkarType;

    private MorningEveningAthkarsUiAction(Type type, AthkarType athkarType) {
        this.type = type;
        this.athkarType = athkarType;
    }

    public static MorningEveningAthkarsUiAction openAzkarTimeDialog(AthkarType athkarType) {
        return new MorningEveningAthkarsUiAction(Type.OPEN_AZKAR_TIME_DIALOG, athkarType);
    }

    public Type getType() {
        return type;
    }

    public AthkarType getAthkarType() {
        return athkarType;
    }
}
