package com.bravonia.alrbea.Enum;

/**
 * Which athkar are shown: morning, evening, or after a prayer.
 */
public enum AthkarType {
    MorningAthkar,
    EveningAthkar,
    AfterPrayer
}
