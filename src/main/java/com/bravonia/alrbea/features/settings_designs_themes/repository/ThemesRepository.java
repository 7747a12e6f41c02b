/*
 * Declares an empty public class with no fields, methods or behaviour.
 */
package com.bravonia.alrbea.features.settings_designs_themes.repository;

public class ThemesRepository {
}
