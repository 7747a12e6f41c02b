package com.bravonia.alrbea.Model;

/**
 * Calculation function chosen for the prayer times (Hawk "currentCalcFunction"); a settings
 * index is taken as the ordinal. Saudi is the default.
 */
public enum CalcFunction {
    Saudi
}
