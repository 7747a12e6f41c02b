/*
 * Holds one immutable snapshot of a news settings screen: the active flag, message text,
 * preformatted start and end date labels, form visibility, the list of moving-text options and a
 * selected spinner position. Built only through loaded; no value is checked, so nothing here keeps
 * the position inside the options list.
 */
package com.bravonia.alrbea.features.settings_ads_news.model;

import java.util.Collections;
import java.util.List;

public class NewsState {

    private final boolean active;
    private final String messageText;
    private final String startDateLabel;
    private final String endDateLabel;
    private final boolean formVisible;
    /**
     * Stored as passed, with no copy, so later changes the caller makes to this list show through
     * the getter.
     */
    private final List<String> movingTextOptions;
    private final int selectedSpinnerPosition;

    private NewsState(
            boolean active,
            String messageText,
            String startDateLabel,
            String endDateLabel,
            boolean formVisible,
            List<String> movingTextOptions,
            int selectedSpinnerPosition) {
        this.active = active;
        this.messageText = messageText;
        this.startDateLabel = startDateLabel;
        this.endDateLabel = endDateLabel;
        this.formVisible = formVisible;
        this.movingTextOptions = movingTextOptions;
        this.selectedSpinnerPosition = selectedSpinnerPosition;
    }

    public static NewsState loaded(
            boolean active,
            String messageText,
            String startDateLabel,
            String endDateLabel,
            boolean formVisible,
            List<String> movingTextOptions,
            int selectedSpinnerPosition) {
        return new NewsState(
                active,
                messageText,
                startDateLabel,
                endDateLabel,
                formVisible,
                movingTextOptions,
                selectedSpinnerPosition);
    }

    public boolean isActive() {
        return active;
    }

    public String getMessageText() {
        return messageText;
    }

    public String getStartDateLabel() {
        return startDateLabel;
    }

    public String getEndDateLabel() {
        return endDateLabel;
    }

    public boolean isFormVisible() {
        return formVisible;
    }

    public List<String> getMovingTextOptions() {
        // Returns a new read-only view on each call; a null list makes this throw
        // NullPointerException.
        return Collections.unmodifiableList(movingTextOptions);
    }

    public int getSelectedSpinnerPosition() {
        return selectedSpinnerPosition;
    }
}
