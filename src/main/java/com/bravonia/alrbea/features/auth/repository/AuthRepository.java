package com.bravonia.alrbea.features.auth.repository;

import android.content.Context;

import com.bravonia.alrbea.APIs.AlrabeeaTimesRequests;
import com.bravonia.alrbea.Enum.PrayerMethod;
import com.bravonia.alrbea.Interface.OnCompleteListener;
import com.bravonia.alrbea.Model.InfoOfCode;
import com.bravonia.alrbea.features.auth.domain.IsSessionReadyForMainUseCase;
import com.bravonia.alrbea.hawk.HawkSettings;
import com.bravonia.alrbea.utils.core.text.StringSanitizer;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.orhanobut.hawk.Hawk;

/**
 * The initial-setup / activation data source.
 *
 * <p>It stores the {@link InfoOfCode} session produced once activation succeeds in
 * Hawk, exposes the small set of session "state facts" (initial setup,
 * location-update, prayer method, orientation), and evaluates them with the
 * {@link IsSessionReadyForMainUseCase} readiness rule.
 */
public class AuthRepository {

    /** Result of an activation attempt against the licensing server. */
    public interface ActivationCallback {
        void onSuccess(InfoOfCode infoOfCode);
        void onError(String fullMessage);
    }

    private final IsSessionReadyForMainUseCase isSessionReadyForMainUseCase = new IsSessionReadyForMainUseCase();

    /**
     * This method stores nothing. The caller decides whether to call saveActivationInfo and
     * setCrashlyticsUser after onSuccess.
     */
    public void activate(Context context, String code, String androidId, ActivationCallback callback) {
        AlrabeeaTimesRequests.checkAndUseActivationCode(context,
                "https://api.example/wp-json/api/license", code, androidId,
                new OnCompleteListener<InfoOfCode, String>() {
                    @Override
                    public void onSuccess(InfoOfCode infoOfCode) {
                        callback.onSuccess(infoOfCode);
                    }

                    @Override
                    public void onFail(String errorMessage) {
                        // The server message goes through StringSanitizer.getValueWithoutNull
                        // before it reaches onError.
                        callback.onError(StringSanitizer.getValueWithoutNull(errorMessage));
                    }
                });
    }

    public void saveActivationInfo(InfoOfCode infoOfCode) {
        // The key must match getActivationInfo, because the readiness check reads the session back
        // from it.
        Hawk.put("infoOfCode", infoOfCode);
    }

    /** Persists the launch flag. */
    public void markAppStarted() {
        Hawk.put("isStart", true);
    }

    public InfoOfCode getActivationInfo() {
        // Returns null when nothing has been saved, so isSessionReadyForMain stays false.
        return Hawk.get("infoOfCode", null);
    }

    public boolean isInitialSetup() {
        // Defaults to true, so until this key is stored the session is treated as still in setup
        // and isSessionReadyForMain returns false.
        return Hawk.get("isInitialSetup", true);
    }

    public boolean shouldUpdateLocation() {
        return HawkSettings.isUpdateLocation();
    }

    public void clearUpdateLocationFlag() {
        HawkSettings.setUpdateLocation(false);
    }

    /** Sets the location-refresh flag. */
    public void setUpdateLocationFlag(boolean updateLocation) {
        HawkSettings.setUpdateLocation(updateLocation);
    }

    public PrayerMethod getCurrentPrayerMethod() {
        return HawkSettings.getCurrentPrayerMethod(true);
    }

    /** Persists the selected prayer method. */
    public void setCurrentPrayerMethod(PrayerMethod prayerMethod) {
        HawkSettings.setCurrentPrayerMethod(prayerMethod);
    }

    public int getAppOrientation() {
        return HawkSettings.getAppOrientation();
    }

    /** Persists the selected screen orientation. */
    public void setAppOrientation(int appOrientation) {
        HawkSettings.setAppOrientation(appOrientation);
    }

    public boolean isArabic() {
        return HawkSettings.isArabic();
    }

    public void setCrashlyticsUser(String activeCode) {
        // The activation code is used both as the Crashlytics user id and as the "user" custom
        // key.
        FirebaseCrashlytics.getInstance().setUserId(activeCode);
        FirebaseCrashlytics.getInstance().setCustomKey("user", activeCode);
    }

    public void logAuthenticationError(String message) {
        FirebaseCrashlytics.getInstance().log("Error trying to Authenticate " + message);
    }

    /**
     * Whether the session already holds everything required to go straight to the
     * main screen. Evaluated (against the live Hawk values) by
     * {@link IsSessionReadyForMainUseCase}.
     */
    public boolean isSessionReadyForMain() {
        // Every value is read from Hawk again on each call, so a flag changed elsewhere takes
        // effect on the next check.
        return isSessionReadyForMainUseCase.execute(getActivationInfo(), isInitialSetup(),
                shouldUpdateLocation(), getCurrentPrayerMethod(), getAppOrientation());
    }
}
