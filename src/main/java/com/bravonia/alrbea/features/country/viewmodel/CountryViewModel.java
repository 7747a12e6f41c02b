/*
 * Runs a two-level picker, with countries first and then the cities of the chosen country.
 * selectedCountry decides which level is active. The list is published as CountryState, and
 * one-off commands (clear search, manual dialog, success, finish) go out as Event-wrapped
 * CountryUiAction. Selecting a city goes through SelectLocationUseCase, and a valid result shows
 * the optional success message and then closes the screen. Repository queries run on the calling
 * thread, which must be the main thread because results are posted with setValue.
 */
package com.bravonia.alrbea.features.country.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bravonia.alrbea.Model.Country;
import com.bravonia.alrbea.features.country.domain.SelectLocationUseCase;
import com.bravonia.alrbea.features.country.model.CountryState;
import com.bravonia.alrbea.features.country.model.CountryUiAction;
import com.bravonia.alrbea.features.country.repository.CountryRepository;
import com.bravonia.alrbea.utils.helpers.Event;

import java.util.List;

public class CountryViewModel extends AndroidViewModel {

    /**
     * Intent extra key that CountryActivity reads to pass the success-message resource id.
     */
    public static final String MESSAGE_AFTER_FINISH_RESOURCES_ID_KEY = "messageAfterFinishResourcesId";

    private final MutableLiveData<CountryState> state = new MutableLiveData<>();
    private final MutableLiveData<Event<CountryUiAction>> uiAction = new MutableLiveData<>();

    private final CountryRepository repository = new CountryRepository();
    private final SelectLocationUseCase selectLocationUseCase = new SelectLocationUseCase(repository);

    /**
     * Null while the countries are shown, and non-null while the cities of this country are shown.
     */
    private Country selectedCountry;
    /**
     * Zero or negative means no success message is shown before finishing.
     */
    private int messageAfterFinishResId;

    public CountryViewModel(Application application) {
        super(application);
    }

    public LiveData<CountryState> getState() {
        return state;
    }

    public LiveData<Event<CountryUiAction>> getUiAction() {
        return uiAction;
    }

    public void onScreenCreated(int messageAfterFinishResId) {
        this.messageAfterFinishResId = messageAfterFinishResId;
        showCountries();
    }

    public void onSearchQueryChanged(String query) {
        String trimmedQuery = query.trim();
        // An empty query after trimming reloads the full list for the current level instead of
        // running a contains filter.
        if (trimmedQuery.isEmpty()) {
            // Restore the full list once the search text is cleared
            if (selectedCountry != null) {
                showCities();
            } else {
                showCountries();
            }
            return;
        }

        CountryState currentState = state.getValue();
        // Filtering is ignored until onScreenCreated has published a first state.
        if (currentState == null) {
            return;
        }

        if (selectedCountry != null) {
            List<Object> filteredCities = repository.searchCities(selectedCountry.getId(), trimmedQuery);
            state.setValue(CountryState.cities(filteredCities, repository.isArabic(), messageAfterFinishResId));
        } else {
            List<Object> filteredCountries = repository.searchCountries(trimmedQuery);
            state.setValue(CountryState.countries(filteredCountries, repository.isArabic(), messageAfterFinishResId));
        }
    }

    public void onItemSelected(int position) {
        CountryState currentState = state.getValue();
        // The position indexes the list last published, so a position outside that list is
        // dropped.
        if (currentState == null || position < 0 || position >= currentState.getItems().size()) {
            return;
        }

        Object selectedItem = currentState.getItems().get(position);
        if (selectedCountry != null) {
            // At city level, every item goes to the use case with the selected country's id, and
            // an invalid result leaves the screen open with no action.
            SelectLocationUseCase.Result result = selectLocationUseCase.execute(selectedCountry.getId(), selectedItem);
            if (!result.isValid()) {
                return;
            }
            emitSuccessAndFinish();
            return;
        }

        // At country level, only Country items move to the city level.
        if (!(selectedItem instanceof Country)) {
            return;
        }

        selectedCountry = (Country) selectedItem;
        // The clear-search command goes out before the cities load, so the old country filter is
        // not carried over to the city list.
        uiAction.setValue(new Event<>(CountryUiAction.clearSearch()));
        showCities();
    }

    public boolean onBackPressed() {
        // Going back from the city level resets to countries and reports the press as handled. At
        // country level it returns false, so the activity handles back itself.
        if (selectedCountry != null) {
            selectedCountry = null;
            uiAction.setValue(new Event<>(CountryUiAction.clearSearch()));
            showCountries();
            return true;
        }
        return false;
    }

    public void onManualLocationClicked() {
        uiAction.setValue(new Event<>(CountryUiAction.showManualLocationDialog()));
    }

    private void showCountries() {
        state.setValue(CountryState.countries(
                repository.loadCountries(),
                repository.isArabic(),
                messageAfterFinishResId
        ));
    }

    private void showCities() {
        if (selectedCountry == null) {
            return;
        }

        state.setValue(CountryState.cities(
                repository.loadCities(selectedCountry.getId()),
                repository.isArabic(),
                messageAfterFinishResId
        ));
    }

    private void emitSuccessAndFinish() {
        // The success message is sent only for a positive id, and finish is always sent after it,
        // so the message is queued before the screen closes.
        if (messageAfterFinishResId > 0) {
            uiAction.setValue(new Event<>(CountryUiAction.showSuccess(messageAfterFinishResId)));
        }
        uiAction.setValue(new Event<>(CountryUiAction.finish()));
    }
}
