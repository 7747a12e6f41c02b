/*
 * Immutable snapshot of the Tarawih/Tahajjud screen: which prayer it is, a title resource, the
 * enabled flag, whether the options are shown, the selected option and the rows. All fields are
 * final and set once, through loaded.
 */
package com.bravonia.alrbea.features.settings_prayer_times_tarawih.model;

import com.bravonia.alrbea.Model.SubSettingAlrabeeaTimes;

import java.util.Collections;
import java.util.List;

public class TarawihTahajjudState {

    private final boolean isTarawih;
    private final int screenTitleResId;
    private final boolean enabled;
    private final boolean showOptions;
    private final int selectedOption;
    /**
     * Kept as given, with no copy, so if the caller later changes this list, the change shows
     * through getRows.
     */
    private final List<SubSettingAlrabeeaTimes> rows;

    private TarawihTahajjudState(boolean isTarawih, int screenTitleResId, boolean enabled, boolean showOptions, int selectedOption, List<SubSettingAlrabeeaTimes> rows) {
        this.isTarawih = isTarawih;
        this.screenTitleResId = screenTitleResId;
        this.enabled = enabled;
        this.showOptions = showOptions;
        this.selectedOption = selectedOption;
        this.rows = rows;
    }

    public static TarawihTahajjudState loaded(boolean isTarawih, int screenTitleResId, boolean enabled, boolean showOptions, int selectedOption, List<SubSettingAlrabeeaTimes> rows) {
        return new TarawihTahajjudState(isTarawih, screenTitleResId, enabled, showOptions, selectedOption, rows);
    }

    public boolean isTarawih() {
        return isTarawih;
    }

    public int getScreenTitleResId() {
        return screenTitleResId;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isShowOptions() {
        return showOptions;
    }

    public int getSelectedOption() {
        return selectedOption;
    }

    public List<SubSettingAlrabeeaTimes> getRows() {
        // Returns a read-only view: add or remove throws UnsupportedOperationException, but the
        // view still shows the list it wraps.
        return Collections.unmodifiableList(rows);
    }
}
