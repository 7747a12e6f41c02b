/*
 * Turns the text designer screen's UI events into repository writes, then republishes a complete
 * state snapshot after each one. Every public on-method ends in publishState, which rebuilds
 * TextDesignerState from what the repository reads back, so the snapshot is derived from storage
 * rather than patched field by field. The only in-memory state is which line is selected. That
 * selection routes font, color and size edits to line one or line two. One-shot requests to the
 * view, such as restoring the text position or clamping the selected line, go out separately on
 * uiAction.
 */
package com.bravonia.alrbea.features.settings_text_designer.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bravonia.alrbea.features.settings_text_designer.domain.FontMapper;
import com.bravonia.alrbea.features.settings_text_designer.model.TextDesignerLineState;
import com.bravonia.alrbea.features.settings_text_designer.model.TextDesignerState;
import com.bravonia.alrbea.features.settings_text_designer.model.TextDesignerUiAction;
import com.bravonia.alrbea.features.settings_text_designer.repository.TextDesignerRepository;
import com.bravonia.alrbea.utils.helpers.Event;
import com.bravonia.alrbrea.core_ktx.R;
import com.bravonia.alrbrea.core_ktx.model.textdesign.TextDesignFontEnum;
import com.bravonia.alrbrea.core_ktx.model.textdesign.TextDesignToggleEnum;

public class TextDesignerViewModel extends AndroidViewModel {

    private final MutableLiveData<TextDesignerState> state = new MutableLiveData<>();
    private final MutableLiveData<Event<TextDesignerUiAction>> uiAction = new MutableLiveData<>();

    /**
     * True means line one is selected. Handlers pass its negation to the repository as the
     * line-two flag. It is not persisted, so a new ViewModel starts on line one.
     */
    private boolean lineOneSelected = true;

    private final TextDesignerRepository repository;
    private final FontMapper fontMapper;

    public TextDesignerViewModel(@NonNull Application application) {
        super(application);
        repository = new TextDesignerRepository();
        fontMapper = new FontMapper();
    }

    public LiveData<TextDesignerState> getState() {
        return state;
    }

    public LiveData<Event<TextDesignerUiAction>> getUiAction() {
        return uiAction;
    }

    public TextDesignerRepository getRepository() {
        return repository;
    }

    public FontMapper getFontMapper() {
        return fontMapper;
    }

    /**
     * Publishes the stored state first, then asks the view to restore the text position after the
     * repository's delay.
     */
    public void onScreenCreated() {
        publishState();
        uiAction.setValue(new Event<>(TextDesignerUiAction.restorePosition(repository.getPositionRestoreDelayMs())));
    }

    public void onToggleSelected(int position) {
        Context context = getApplication();
        // The position indexes TextDesignToggleEnum.getEntries() directly, so the spinner order
        // must match the enum order. A position out of range throws.
        TextDesignToggleEnum selectedToggle = TextDesignToggleEnum.getEntries().get(position);
        repository.updateToggle(context, selectedToggle);
        publishState();
        // The position is restored only when the container becomes enabled. Disabling sends no
        // action.
        if (selectedToggle == TextDesignToggleEnum.Enabled) {
            uiAction.setValue(new Event<>(TextDesignerUiAction.restorePosition(repository.getPositionRestoreDelayMs())));
        }
    }

    public void onTwoLinesSelected(int position) {
        Context context = getApplication();
        // Position 1 means two lines, and any other position means one line. This matches the 1/0
        // index published in buildState.
        boolean isTwoLines = position == 1;
        repository.updateTwoLines(context, isTwoLines);
        publishState();
        if (isTwoLines) {
            uiAction.setValue(new Event<>(TextDesignerUiAction.restorePosition(repository.getPositionRestoreDelayMs())));
        } else {
            // Dropping to one line forces the selection back to line one. This publishes state a
            // second time.
            onLineSelected(true);
        }
    }

    public void onDuringPrayersChanged(boolean enabled) {
        repository.updateDuringPrayersSetting(getApplication(), enabled);
        publishState();
    }

    public void onFontSelected(int position) {
        Context context = getApplication();
        TextDesignFontEnum selectedFont = TextDesignFontEnum.getEntries().get(position);
        // Example: with lineOneSelected true, this passes false, so the font is written to line
        // one.
        repository.updateFont(context, selectedFont, !lineOneSelected);
        publishState();
    }

    public void onColorUpdated(int color) {
        repository.updateColor(getApplication(), color, !lineOneSelected);
        publishState();
    }

    public void onIncreaseSize() {
        Context context = getApplication();
        boolean line = !lineOneSelected;
        int currentScale = repository.getSize(context, line);
        // The repository derives the next step from the stored scale rather than from the
        // published state.
        int nextScale = repository.getNextSizeScale(currentScale);
        repository.updateSize(context, nextScale, line);
        publishState();
        // After the size changes, the view is asked to clamp the selected line.
        uiAction.setValue(new Event<>(TextDesignerUiAction.clampSelectedLine()));
    }

    public void onDecreaseSize() {
        Context context = getApplication();
        boolean line = !lineOneSelected;
        int currentScale = repository.getSize(context, line);
        int nextScale = repository.getPreviousSizeScale(currentScale);
        repository.updateSize(context, nextScale, line);
        publishState();
        uiAction.setValue(new Event<>(TextDesignerUiAction.clampSelectedLine()));
    }

    public void onSavePosition(int translationX, int translationY, int parentWidth, int parentHeight, boolean isTwoLines) {
        // Raw translation and parent size are forwarded together, so the repository can store the
        // position relative to the parent.
        repository.savePosition(getApplication(), translationX, translationY, parentWidth, parentHeight, isTwoLines);
        publishState();
    }

    public void onLineSelected(boolean lineOne) {
        lineOneSelected = lineOne;
        publishState();
    }

    /**
     * Writes nothing itself; it only republishes, so the preview shows whatever text the
     * repository now returns.
     */
    public void onTextInputCompleted() {
        publishState();
    }

    private void publishState() {
        // MutableLiveData.setValue must run on the main thread, so every handler that reaches this
        // must run there too.
        state.setValue(buildState());
    }

    private TextDesignerState buildState() {
        Context context = getApplication();

        TextDesignToggleEnum toggle = repository.getToggle(context);
        boolean containerEnabled = toggle == TextDesignToggleEnum.Enabled;
        boolean twoLinesEnabled = repository.getTwoLines(context);

        // Line one passes true for lineEnabled, so its enabled flag equals containerEnabled. Line
        // two also needs the two-lines setting to be on.
        TextDesignerLineState lineOneState = buildLineState(context, false, containerEnabled, true);
        TextDesignerLineState lineTwoState = buildLineState(context, true, containerEnabled, twoLinesEnabled);

        // The selected indexes are derived from storage: the toggle's ordinal, and 1 or 0 for two
        // lines. This matches the positions the handlers accept.
        return TextDesignerState.create(
                containerEnabled,
                twoLinesEnabled,
                repository.getDuringPrayersSetting(context),
                lineOneSelected,
                repository.getTogglesNamesLocalized(context),
                toggle.ordinal(),
                repository.getTwoLinesNamesLocalized(context),
                twoLinesEnabled ? 1 : 0,
                repository.getFontNamesLocalized(context),
                fontMapper.getFontResList(),
                lineOneState,
                lineTwoState,
                repository.getPreviewImagePath(context),
                repository.isLandscapePreview(),
                repository.getPositionRestoreDelayMs()
        );
    }

    private TextDesignerLineState buildLineState(Context context, boolean isLineTwo, boolean containerEnabled, boolean lineEnabled) {
        TextDesignFontEnum font = repository.getFont(context, isLineTwo);
        int fontRes = fontMapper.getFontRes(font);
        String rawText = repository.getText(context, isLineTwo);
        String exampleText = context.getString(R.string.example);
        // An empty stored text is replaced by the example string for the preview only. rawText
        // keeps the empty value for the input field.
        String previewText = rawText.isEmpty() ? exampleText : rawText;

        return new TextDesignerLineState(
                font.ordinal(),
                fontRes,
                repository.getColor(context, isLineTwo),
                repository.getSizeParsed(context, isLineTwo),
                repository.getSize(context, isLineTwo),
                rawText,
                previewText,
                repository.getPosition(context, isLineTwo),
                containerEnabled && lineEnabled
        );
    }
}
