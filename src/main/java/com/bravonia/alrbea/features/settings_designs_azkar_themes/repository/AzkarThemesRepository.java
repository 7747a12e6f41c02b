/*
 * Declares an empty repository type that holds no state and offers no methods.
 */
package com.bravonia.alrbea.features.settings_designs_azkar_themes.repository;

public class AzkarThemesRepository {
}
