/*
 * Builds the visible state for an athkar overlay. It asks the repository for the image file that
 * matches the athkar and prayer type, and picks a background and text colour resource pair from
 * the current azkar theme setting. It then packs both, together with the repository's flag for
 * showing the time alongside azkar, into an AthkarOverlayState. The nested colour holder exists
 * only to carry the two resource ids out of the theme lookup.
 */
package com.bravonia.alrbea.features.home.domain;

import com.bravonia.alrbea.Enum.AthkarType;
import com.bravonia.alrbea.Enum.AzkarTheme;
import com.bravonia.alrbea.Enum.PrayerType;
import com.bravonia.alrbea.R;
import com.bravonia.alrbea.features.home.model.AthkarOverlayState;
import com.bravonia.alrbea.features.home.repository.HomeRepository;
import com.bravonia.alrbea.hawk.HawkSettings;

import java.io.File;

public class BuildAthkarOverlayUseCase {

    /**
     * Holds a background and a text colour resource id, returned together so that build can hand
     * both to the overlay state.
     */
    private static final class ThemeColors {
        final int backgroundRes;
        final int textColorRes;

        ThemeColors(int backgroundRes, int textColorRes) {
            this.backgroundRes = backgroundRes;
            this.textColorRes = textColorRes;
        }
    }

    private final HomeRepository repository;

    public BuildAthkarOverlayUseCase(HomeRepository repository) {
        this.repository = repository;
    }

    /**
     * Reads the repository and the theme setting at call time, so each call reflects the current
     * settings; the repository must return a non-null file because its path is read directly.
     */
    public AthkarOverlayState build(AthkarType athkarType, PrayerType prayerType) {
        File imageFile = repository.getAthkarImageFile(athkarType, prayerType);
        ThemeColors colors = resolveThemeColors(athkarType);
        return AthkarOverlayState.visible(
                athkarType,
                imageFile.getPath(),
                repository.isEnableTimeWithAzkar(),
                colors.backgroundRes,
                colors.textColorRes);
    }

    /**
     * The theme is read from settings on every call, so a theme change applies to the next build
     * without recreating this use case.
     */
    private ThemeColors resolveThemeColors(AthkarType type) {
        AzkarTheme theme = HawkSettings.getCurrentAzkarTheme();

        switch (theme) {
            // The first theme gives morning and evening athkar their own backgrounds with white
            // text; every other athkar type gets the after-prayer colours.
            case FIRST:
                switch (type) {
                    case MorningAthkar:
                        return new ThemeColors(R.color.theme1_time_layout_morning, R.color.white);
                    case EveningAthkar:
                        return new ThemeColors(R.color.theme1_time_layout_evening, R.color.white);
                    default:
                        return new ThemeColors(R.color.theme1_time_layout_afterPrayer,
                                R.color.theme1_time_text_afterPrayer);
                }
            // The second theme uses one palette for every athkar type.
            case SECOND:
                return new ThemeColors(R.color.theme2_time_layout, R.color.theme2_time_text);
            case THIRD:
                // The third theme separates only evening athkar; morning and after-prayer share
                // the default third-theme colours.
                if (type == AthkarType.EveningAthkar) {
                    return new ThemeColors(R.color.theme3_time_layout_evening, R.color.theme3_time_text_evening);
                }
                return new ThemeColors(R.color.theme3_time_layout, R.color.theme3_time_text);
            // Any theme other than the three named ones uses the fourth athkar palette.
            default:
                return new ThemeColors(R.color.athkar_fourth_background, R.color.athkar_fourth_text);
        }
    }
}
