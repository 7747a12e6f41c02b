/*
 * Holds the edit session for the moving news message: a News loaded once from the repository is
 * changed in place by the fragment's callbacks and written back only on save. After most changes
 * it publishes a complete NewsState, and it sends date-picker and back-navigation requests as
 * one-time Event-wrapped NewsUiAction values. Typing updates the News without publishing, so the
 * text field is not rewritten while the user types.
 */
package com.bravonia.alrbea.features.settings_ads_news.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bravonia.alrbea.Enum.News;
import com.bravonia.alrbea.features.settings_ads_news.model.NewsState;
import com.bravonia.alrbea.features.settings_ads_news.model.NewsUiAction;
import com.bravonia.alrbea.features.settings_ads_news.model.NewsUiActionType;
import com.bravonia.alrbea.features.settings_ads_news.repository.NewsSettingsRepository;
import com.bravonia.alrbea.utils.helpers.Event;

import java.util.List;

public class NewsViewModel extends AndroidViewModel {

    private final MutableLiveData<NewsState> state = new MutableLiveData<>();
    private final MutableLiveData<Event<NewsUiAction>> uiAction = new MutableLiveData<>();
    private final NewsSettingsRepository repository;
    /**
     * The object returned by loadNews, changed field by field until onSaveClicked hands it to
     * saveNews.
     */
    private final News workingNews;
    /**
     * The text as loaded, put back when the spinner returns to position 0.
     */
    private final String originalMessageText;
    /**
     * Starts true whatever the loaded isActive is; only onActiveChanged changes it.
     */
    private boolean formVisible = true;
    /**
     * Position 0 stands for the loaded text; other positions index the moving-text options.
     */
    private int selectedSpinnerPosition = 0;

    public NewsViewModel(Application application) {
        super(application);
        repository = new NewsSettingsRepository();
        workingNews = repository.loadNews();
        originalMessageText = workingNews.text;
    }

    public LiveData<NewsState> getState() {
        return state;
    }

    public LiveData<Event<NewsUiAction>> getUiAction() {
        return uiAction;
    }

    public void onScreenCreated() {
        publishState();
    }

    public void onActiveChanged(boolean active) {
        workingNews.isActive = active;
        formVisible = active;
        publishState();
    }

    public void onMessageTextChanged(String text) {
        // No publishState here: a render would reset the EditText in the middle of typing.
        workingNews.text = text;
    }

    public void onSpinnerSelected(int position) {
        // The spinner reports the restored selection again after each render; only a new pick
        // counts, or every render would start the next one.
        if (position == selectedSpinnerPosition) {
            return;
        }
        selectedSpinnerPosition = position;
        if (position == 0) {
            workingNews.text = originalMessageText;
        } else {
            List<String> options = repository.getMovingTextOptions(getApplication());
            // A position past the option list leaves the text as it is but is still stored and
            // published.
            if (position < options.size()) {
                workingNews.text = options.get(position).trim();
            }
        }
        publishState();
    }

    public void onStartDateClicked() {
        uiAction.setValue(new Event<>(NewsUiAction.of(NewsUiActionType.PICK_START_DATE)));
    }

    public void onEndDateClicked() {
        uiAction.setValue(new Event<>(NewsUiAction.of(NewsUiActionType.PICK_END_DATE)));
    }

    public void onStartDatePicked(long millis) {
        workingNews.sDate = millis;
        publishState();
    }

    public void onEndDatePicked(long millis) {
        workingNews.eDate = millis;
        publishState();
    }

    /**
     * Text and switch come from the widgets, so the saved News matches the screen even where a
     * text change was not reported.
     */
    public void onSaveClicked(String messageText, boolean active) {
        workingNews.text = messageText;
        workingNews.isActive = active;
        repository.saveNews(workingNews);
        uiAction.setValue(new Event<>(NewsUiAction.of(NewsUiActionType.NAVIGATE_BACK)));
    }

    public long getStartDateMillis() {
        return workingNews.sDate;
    }

    public long getEndDateMillis() {
        return workingNews.eDate;
    }

    /**
     * Rebuilds the whole state each time, reloading the options from resources and formatting both
     * dates.
     */
    private void publishState() {
        state.setValue(NewsState.loaded(
                workingNews.isActive,
                workingNews.text,
                repository.formatDateLabel(workingNews.sDate),
                repository.formatDateLabel(workingNews.eDate),
                formVisible,
                repository.getMovingTextOptions(getApplication()),
                selectedSpinnerPosition
        ));
    }
}
