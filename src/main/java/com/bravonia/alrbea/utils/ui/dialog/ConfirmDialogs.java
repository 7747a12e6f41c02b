/*
 * Builds the app's modal dialogs from two inflated layouts and wires their buttons to an
 * OnSuccessful callback and to Hawk key-value storage. Each builder returns null when the context
 * is missing or the sanitised title or body is empty. Otherwise it fills the views, wraps them in
 * a Dialog styled with ConfirmDialogStyle, shows it only when asked, and returns it so the caller
 * can show or dismiss it later. Several builders turn the shared confirm layout into a small form
 * (a sync user name, an access code, or a spinner plus a number) whose confirm button writes to
 * Hawk before reporting true. The backup builder copies many Hawk keys to the Firebase Realtime
 * Database under users/<activation code>, and its restore button chains into the sync-user dialog
 * or the sync settings screen.
 */
package com.bravonia.alrbea.utils.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.DrawableRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.bravonia.alrbea.Interface.OnSuccessful;
import com.bravonia.alrbea.Model.InfoOfCode;
import com.bravonia.alrbea.R;
import com.bravonia.alrbea.features.settings.ui.SettingsNavigator;
import com.bravonia.alrbea.features.settings_sync.ui.SyncFragment;
import com.bravonia.alrbea.hawk.HawkSettings;
import com.bravonia.alrbea.utils.core.locale.LocaleResources;
import com.bravonia.alrbea.utils.core.text.StringSanitizer;
import com.bravonia.alrbea.utils.prayer.PrayerSession;
import com.bravonia.alrbea.utils.ui.alert.AlertHelper;
import com.bravonia.alrbrea.core_ktx.data.analytics.CrashlyticsUtils;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds only static builders; the private constructor keeps it from being instantiated, and the
 * single mutable static field is the Firebase reference below.
 */
public final class ConfirmDialogs {
    private ConfirmDialogs() {
    }

    /**
     * Log tag used when an icon fails to load; initConfirmDialog reports that failure to
     * Crashlytics only, while the other builders also write it to Logcat with this tag.
     */
    private static final String TAG = "ConfirmDialogs";
    /**
     * Shared, static, reassigned to the database root on every upload click in
     * initConfirmDialogbackup and read only there; two backup dialogs share this one field rather
     * than holding separate references.
     */
    private static DatabaseReference mDatabase;

    /**
     * init Confirm Dialog
     *
     * @param mContext            context for instance that used it in dialog show
     * @param imageResourcesId    resources id for icon that used display in top on dialog
     * @param title               title for dialog using it for display title of dialog
     * @param bodyMessage         body message for description dialog
     * @param isCancelable        the property that used it for can cancel dialog or not
     * @param isShowConfirmDialog for show dialog directly or not
     * @param onSuccessful        event for know using click the button of confirmation or cancel
     */
    public static Dialog initConfirmDialog(final Context mContext
            , @DrawableRes final int imageResourcesId
            , final String title
            , final String bodyMessage
            , final boolean isCancelable
            , final boolean isShowConfirmDialog
            , final OnSuccessful onSuccessful) {
        // A null context or an empty sanitised title or body aborts before any view is inflated,
        // so callers must handle a null return instead of a Dialog; no callback fires in that
        // case.
        if (mContext == null
                || StringSanitizer.getValueWithoutNull(title).isEmpty()
                || StringSanitizer.getValueWithoutNull(bodyMessage).isEmpty()) {
            return null;
        }

        // Inflating with a null root means the layout's own root layout_* attributes are not
        // applied; the view gets its size from the Dialog window once setContentView attaches it.
        final View view = LayoutInflater.from(mContext)
                .inflate(R.layout.layout_dialog_confirm, null, false);
        final ImageView iconImageView = view.findViewById
                (R.id.icon_ImageView_ConfirmationDialog);
        final TextView titleTextView = view.findViewById
                (R.id.title_TextView_ConfirmationDialog);
        final TextView bodyMessageTextView = view.findViewById(R.id.bodyMessage_TextView_ConfirmationDialog);
        final Button confirmButton = view.findViewById
                (R.id.confirm_Button_ConfirmationDialog);
        final Button cancelButton = view.findViewById(R.id.cancel_Button_ConfirmationDialog);
        final EditText username = view.findViewById(R.id.username);
        // The shared layout also carries a text input used by the access-code variant; a plain
        // yes/no confirmation hides it so only the title, body and buttons remain.
        username.setVisibility(View.GONE);

        titleTextView.setText(title);
        bodyMessageTextView.setText(bodyMessage);

        // An icon id that fails to load is reported to Crashlytics and the dialog is still built
        // and returned without that icon, so a bad resource never prevents the confirmation from
        // appearing.
        try {
            iconImageView.setImageResource(imageResourcesId);
        } catch (final Exception e) {
            CrashlyticsUtils.INSTANCE.logException(e);
        }

        //initConfirmDialog and pass view of dialog in below
        final Dialog confirmDialog = new Dialog(mContext, R.style.ConfirmDialogStyle);
        // The inflated view becomes the whole dialog content; the buttons found above are the ones
        // the handlers below act on, so the listeners must be set on these same instances.
        confirmDialog.setContentView(view);
        // When false, the back key and outside touches no longer close the dialog, so the buttons
        // are the only way out and the callback is guaranteed a chance to run.
        confirmDialog.setCancelable(isCancelable);

        // A non-cancelable dialog also loses its cancel button, leaving confirm as the single
        // exit; with isCancelable false the caller will only ever receive true from this dialog.
        if (!isCancelable) {
            cancelButton.setVisibility(View.GONE);
        }

        //set event on click confirm button for get when user click on confirm button
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // The callback is optional: with a null listener the click only dismisses. With a
                // listener, the result is delivered before dismissal, while the dialog is still on
                // screen.
                if (onSuccessful != null) {
                    onSuccessful.onSuccessful(true);
                }
                confirmDialog.dismiss();//dismiss the dialog
            }
        });

        // Cancel mirrors confirm but reports false; when the button is hidden because the dialog
        // is not cancelable, this handler can never run.
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                if (onSuccessful != null) {
                    onSuccessful.onSuccessful(false);
                }
                confirmDialog.dismiss();//dismiss the dialog
            }
        });

        // With isShowConfirmDialog false the dialog is fully wired but not displayed; the caller
        // then owns calling show() on the returned instance.
        if (isShowConfirmDialog) {
            confirmDialog.show();
        }

        return confirmDialog;
    }

    /**
     * Same flow as initConfirmDialog, but it exposes a second input for a sync user name and saves
     * that text when the user confirms; the restore button of the backup dialog calls this when no
     * sync user has been stored yet.
     */
    public static Dialog initConfirmDialogsynce(final Context mContext
            , @DrawableRes final int imageResourcesId
            , final String title
            , final String bodyMessage
            , final boolean isCancelable
            , final boolean isShowConfirmDialog
            , final OnSuccessful onSuccessful) {
        // Same guard as the other builders: a null context or empty sanitised title or body
        // returns null with nothing inflated.
        if (mContext == null
                || StringSanitizer.getValueWithoutNull(title).isEmpty()
                || StringSanitizer.getValueWithoutNull(bodyMessage).isEmpty()) {
            return null;
        }

        final View view = LayoutInflater.from(mContext)
                .inflate(R.layout.layout_dialog_confirm, null, false);
        final ImageView iconImageView = view.findViewById
                (R.id.icon_ImageView_ConfirmationDialog);
        final TextView titleTextView = view.findViewById
                (R.id.title_TextView_ConfirmationDialog);
        final TextView bodyMessageTextView = view.findViewById(R.id.bodyMessage_TextView_ConfirmationDialog);
        final Button confirmButton = view.findViewById
                (R.id.confirm_Button_ConfirmationDialog);
        final Button cancelButton = view.findViewById(R.id.cancel_Button_ConfirmationDialog);
        final EditText username = view.findViewById(R.id.username);
        // The access-code input is hidden here; the separate sync input below is the only field
        // this variant shows.
        username.setVisibility(View.GONE);

        final EditText synceuser = view.findViewById(R.id.synce);
        // Makes the sync input visible; its text is read only when confirm is pressed, so typing
        // alone stores nothing.
        synceuser.setVisibility(View.VISIBLE);

        titleTextView.setText(title);
        bodyMessageTextView.setText(bodyMessage);

        try {
            iconImageView.setImageResource(imageResourcesId);
        } catch (final Exception e) {
            // Loading failures for the icon are logged under TAG and sent to Crashlytics; the
            // dialog continues without the image, which is also the result when the restore path
            // passes 0 as the icon id.
            Log.e(TAG, "Error: " + e.getMessage());
            CrashlyticsUtils.INSTANCE.logException(e);

        }

        //initConfirmDialog and pass view of dialog in below
        final Dialog confirmDialog = new Dialog(mContext, R.style.ConfirmDialogStyle);
        confirmDialog.setContentView(view);
        // Cancelability is taken straight from the caller; the restore path passes true, so that
        // dialog can be closed with back or the cancel button without saving anything.
        confirmDialog.setCancelable(isCancelable);

        if (!isCancelable) {
            cancelButton.setVisibility(View.GONE);
        }

        //set event on click confirm button for get when user click on confirm button
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // The name is only saved when a callback is supplied; with a null listener confirm
                // just dismisses and "synceuser" stays as it was.
                if (onSuccessful != null) {

                    // Stores the trimmed text under "synceuser", even when it is empty; any stored
                    // string makes the backup dialog's restore check see a sync user and open the
                    // sync screen next time instead of this dialog.
                    Hawk.put("synceuser", synceuser.getText().toString().trim());

                    // The callback runs after the name is persisted, so a listener reading
                    // "synceuser" from Hawk already sees the new value.
                    onSuccessful.onSuccessful(true);
                }
                confirmDialog.dismiss();//dismiss the dialog
            }
        });

        // Cancel leaves "synceuser" untouched and reports false; this is the path where the
        // restore flow ends without a stored name.
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                if (onSuccessful != null) {
                    onSuccessful.onSuccessful(false);
                }
                confirmDialog.dismiss();//dismiss the dialog
            }
        });

        // Returned whether or not it is shown, so the caller may show it later; the restore path
        // asks for it to be shown immediately.
        if (isShowConfirmDialog) {
            confirmDialog.show();
        }

        return confirmDialog;
    }


    /**
     * Builds the backup/restore dialog: one card uploads local settings to Firebase, another
     * starts the restore flow, and a premium card prompts non-premium users. It takes an Activity
     * because the restore branch casts the same object to AppCompatActivity to open a fragment.
     */
    public static Dialog initConfirmDialogbackup(final Activity mContext
            , @DrawableRes final int imageResourcesId
            , final String title
            , final String bodyMessage
            , final boolean isCancelable
            , final boolean isShowConfirmDialog
            , final OnSuccessful onSuccessful) {
        // Guard matches the other builders; both title and body must be non-empty after
        // sanitising, or the method returns null.
        if (mContext == null
                || StringSanitizer.getValueWithoutNull(title).isEmpty()
                || StringSanitizer.getValueWithoutNull(bodyMessage).isEmpty()) {
            return null;
        }

        // Uses a separate backup layout whose actions are cards instead of the shared
        // confirm/cancel pair, though it still provides the icon, title and cancel views looked up
        // by the same ids.
        final View view = LayoutInflater.from(mContext)
                .inflate(R.layout.layout_dialog_confirm_backup, null, false);
        final ImageView iconImageView = view.findViewById
                (R.id.icon_ImageView_ConfirmationDialog);
        final TextView titleTextView = view.findViewById
                (R.id.title_TextView_ConfirmationDialog);
        // Tapping this card uploads the stored settings; it stays clickable for as long as the
        // dialog is open, so repeated taps repeat the whole upload.
        final CardView submitCardView = view.findViewById(R.id.submit);
        // Tapping this card starts the restore flow below; it dismisses the backup dialog first.
        final CardView submitBackupCardView = view.findViewById(R.id.submitbackup);
        final Button cancelButton = view.findViewById(R.id.cancel_Button_ConfirmationDialog);

        // A failed icon load is logged and reported, but the rest of the dialog is still built.
        try {
            iconImageView.setImageResource(imageResourcesId);


        } catch (final Exception e) {
            Log.e(TAG, "Error: " + e.getMessage());
            CrashlyticsUtils.INSTANCE.logException(e);
        }

        //initConfirmDialog and pass view of dialog in below
        final Dialog confirmDialog = new Dialog(mContext, R.style.ConfirmDialogStyle);
        confirmDialog.setContentView(view);
        // Cancelability here only affects back-key and outside-touch dismissal; the upload and
        // restore cards are always clickable.
        confirmDialog.setCancelable(isCancelable);

        if (!isCancelable) {
            cancelButton.setVisibility(View.GONE);
        }

        // The loading dialog is built once, up front, and reused by every upload click in this
        // dialog instance.
        final Dialog loadingDialog = LoadingDialogs.initLoadingDialog(mContext);
        // The activation record is read once, when the dialog is built, and captured by the upload
        // handler; a record stored after this point is not seen until a new backup dialog is
        // created.
        final InfoOfCode infoOfCode = Hawk.get("infoOfCode", null);

        //upload the stored settings to Firebase under the activation code
        submitCardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Without an activation record there is no users/<code> path to write to, so the
                // click does nothing: no loading dialog, no writes, no message.
                if (infoOfCode == null) {
                    return;
                }

                // The loading dialog appears before the writes are queued so the user sees
                // activity while the many setValue calls are issued.
                loadingDialog.show();
                // Points the shared static field at the database root; every write below builds
                // its path from here as users, then the activation code, then one child per
                // setting.
                mDatabase = FirebaseDatabase.getInstance().getReference();

                // Writes the whole activation record object under INFO_OF_CODE_KEY; Firebase maps
                // a plain Java object to child values from its public getters and fields.
                mDatabase.child("users").child(infoOfCode.getCode()).child("INFO_OF_CODE_KEY").setValue(Hawk.get("infoOfCode", null));
                // Each setting is one independent setValue; a Hawk key that is absent yields null,
                // and writing null to a Firebase location removes that child instead of storing a
                // value.
                mDatabase.child("users").child(infoOfCode.getCode()).child("PRAYER_METHOD_KEY").setValue(Hawk.get("prayerMethod", null));
                // Latitude and longitude come from HawkSettings accessors instead of raw Hawk
                // keys, so their stored form is whatever those accessors return.
                mDatabase.child("users").child(infoOfCode.getCode()).child("LATITUDE_KEY").setValue(HawkSettings.getLatitude());
                mDatabase.child("users").child(infoOfCode.getCode()).child("LONGITUDE_KEY").setValue(HawkSettings.getLongitude());
                // These child names form the remote layout of a backup; changing one moves that
                // value to a different remote key, so any code reading the backup back must use
                // the same name.
                mDatabase.child("users").child(infoOfCode.getCode()).child("TIME_OF_ATHKAR_AFTER_KEY").setValue(Hawk.get("timeOfAthkarAfter", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("PRAYER_API_KEY").setValue(Hawk.get("prayerApi", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("ADJUST_HIJRI_DATE_KEY").setValue(Hawk.get("adjustHijriDate", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("IS_AM_PM_KEY").setValue(Hawk.get("isAmPm", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("IS_ARABIC_NUMBER").setValue(Hawk.get("isArabicNumber", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("UPDATE_LOCATION_KEY").setValue(Hawk.get("updateLocation", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("LAST_UPDATE_DATA_PRAYER_TIME_KEY").setValue(Hawk.get("lastUpdateDataPrayerTime", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("FUNERAL_MESSAGES_KEY").setValue(Hawk.get("funeralMessages", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("EVENT_IMAGE_KEY").setValue(Hawk.get("imageEvent", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("APPEARANCE_ALTERNATELY_KEY").setValue(Hawk.get("appearanceAlternately", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("IS_CUSTOM_KEY").setValue(Hawk.get("isCustom", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("ATHKARS_AFTER_FAJER_PRAYER_KEY").setValue(Hawk.get("athkarsAfterfajrPrayer", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("ATHKARS_AFTER_DHUHR_PRAYER_KEY").setValue(Hawk.get("athkarsAfterdhuhrPrayer", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("ATHKARS_AFTER_ASER_PRAYER_KEY").setValue(Hawk.get("athkarsAfterasrPrayer", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("ATHKARS_AFTER_MAGHRIB_PRAYER_KEY").setValue(Hawk.get("athkarsAftermaghribPrayer", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("ATHKARS_AFTER_ISHA_PRAYER_KEY").setValue(Hawk.get("athkarsAfterishaPrayer", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("ATHKARS_AFTER_JOMAA_PRAYER_KEY").setValue(Hawk.get("athkarsAfterjomaaPrayer", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("IS_ENABLE_FUNERAL_MESSAGES_KEY").setValue(Hawk.get("isEnableFuneralMessages", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("TYPE_OF_AZHAR_MORNING_EVENING_KEY").setValue(Hawk.get("azharMorningEveningType", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("TYPE_OF_SHOW_DATE_KEY").setValue(Hawk.get("typeOfShowDate", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("LOCK_DURING_PRAYER_KEY").setValue(Hawk.get("lockDuringPrayer", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("NEWS_TICKER_KEY").setValue(Hawk.get("newsTicker", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("ATHKARS_EVNING_PRAYER_KEY").setValue(Hawk.get("athkarsevningPrayer", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("ATHKARS_MORNING_PRAYER_KEY").setValue(Hawk.get("athkarsmorningPrayer", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("CITATION_FOR_EVENING_TIME_KEY").setValue(Hawk.get("citationForEveningTime", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("CITATION_FOR_MORNING_TIME_KEY").setValue(Hawk.get("citationForMorningTime", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("IS_THERE_CITATION_FOR_MORNING_KEY").setValue(Hawk.get("isThereCitationForMorningTime", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("IS_THERE_CITATION_FOR_EVENING_KEY").setValue(Hawk.get("isThereCitationForEveningTime", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("IS_SHOW_CITATION_FOR_MORNING_KEY").setValue(Hawk.get("isShowCitationForMorningTime", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("IS_SHOW_CITATION_FOR_EVENING_KEY").setValue(Hawk.get("isShowCitationForEveningTime", null));
                // These per-prayer entries upload whole stored objects for each prayer (fajr
                // through tahajjud), each read by its own Hawk key and written under an upper-case
                // child name.
                mDatabase.child("users").child(infoOfCode.getCode()).child("FAJR_KEY").setValue(Hawk.get("fajrPrayer", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("DUHA_KEY").setValue(Hawk.get("duhaPrayer", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("SUNRISE_KEY").setValue(Hawk.get("sunrisePrayer", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("DHUHR_KEY").setValue(Hawk.get("dhuhrPrayer", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("ASR_KEY").setValue(Hawk.get("asrPrayer", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("MAGHRIB_KEY").setValue(Hawk.get("maghribPrayer", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("ISHA_KEY").setValue(Hawk.get("ishaPrayer", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("JOMAA_KEY").setValue(Hawk.get("jomaaPrayer", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("TARAWIH_KEY").setValue(Hawk.get("tarawihPrayer", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("TAHAJJUD_KEY").setValue(Hawk.get("tahajjudPrayer", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("TYPE_OF_AL_AHADETH_KEY").setValue(Hawk.get("alAhadethType", null));
                // From here most child names repeat the Hawk key verbatim: a ramadan prefix marks
                // the Ramadan variant, followed by a setting name and a prayer name, for example
                // ramadanlockDuringPrayerfajrPrayer.
                mDatabase.child("users").child(infoOfCode.getCode()).child("ramadanlockDuringPrayerishaPrayer").setValue(Hawk.get("ramadanlockDuringPrayerishaPrayer", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("ramadanlockDuringPrayermaghribPrayer").setValue(Hawk.get("ramadanlockDuringPrayermaghribPrayer", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("ramadanlockDuringPrayerasrPrayer").setValue(Hawk.get("ramadanlockDuringPrayerasrPrayer", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("ramadanlockDuringPrayerdhuhrPrayer").setValue(Hawk.get("ramadanlockDuringPrayerdhuhrPrayer", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("ramadanlockDuringPrayerjomaaPrayer").setValue(Hawk.get("ramadanlockDuringPrayerjomaaPrayer", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("ramadanlockDuringPrayerfajrPrayer").setValue(Hawk.get("ramadanlockDuringPrayerfajrPrayer", null));
                // Non-Ramadan lock flags for the same six prayers, written in the same isha,
                // maghrib, asr, dhuhr, jomaa, fajr order as the Ramadan set above.
                mDatabase.child("users").child(infoOfCode.getCode()).child("lockDuringPrayerishaPrayer").setValue(Hawk.get("lockDuringPrayerishaPrayer", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("lockDuringPrayermaghribPrayer").setValue(Hawk.get("lockDuringPrayermaghribPrayer", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("lockDuringPrayerasrPrayer").setValue(Hawk.get("lockDuringPrayerasrPrayer", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("lockDuringPrayerdhuhrPrayer").setValue(Hawk.get("lockDuringPrayerdhuhrPrayer", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("lockDuringPrayerjomaaPrayer").setValue(Hawk.get("lockDuringPrayerjomaaPrayer", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("lockDuringPrayerfajrPrayer").setValue(Hawk.get("lockDuringPrayerfajrPrayer", null));
                // Adhan-to-iqama intervals, six Ramadan values then six regular ones; the sunrise
                // interval is not in this group and is written later under an upper-case child
                // name.
                mDatabase.child("users").child(infoOfCode.getCode()).child("ramadantimeBetweenAdanAndIkamafajrPrayer").setValue(Hawk.get("ramadantimeBetweenAdanAndIkamafajrPrayer", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("ramadantimeBetweenAdanAndIkamadhuhrPrayer").setValue(Hawk.get("ramadantimeBetweenAdanAndIkamadhuhrPrayer", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("ramadantimeBetweenAdanAndIkamaasrPrayer").setValue(Hawk.get("ramadantimeBetweenAdanAndIkamaasrPrayer", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("ramadantimeBetweenAdanAndIkamamaghribPrayer").setValue(Hawk.get("ramadantimeBetweenAdanAndIkamamaghribPrayer", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("ramadantimeBetweenAdanAndIkamaishaPrayer").setValue(Hawk.get("ramadantimeBetweenAdanAndIkamaishaPrayer", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("ramadantimeBetweenAdanAndIkamajomaaPrayer").setValue(Hawk.get("ramadantimeBetweenAdanAndIkamajomaaPrayer", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("timeBetweenAdanAndIkamafajrPrayer").setValue(Hawk.get("timeBetweenAdanAndIkamafajrPrayer", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("timeBetweenAdanAndIkamadhuhrPrayer").setValue(Hawk.get("timeBetweenAdanAndIkamadhuhrPrayer", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("timeBetweenAdanAndIkamaasrPrayer").setValue(Hawk.get("timeBetweenAdanAndIkamaasrPrayer", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("timeBetweenAdanAndIkamamaghribPrayer").setValue(Hawk.get("timeBetweenAdanAndIkamamaghribPrayer", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("timeBetweenAdanAndIkamaishaPrayer").setValue(Hawk.get("timeBetweenAdanAndIkamaishaPrayer", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("timeBetweenAdanAndIkamajomaaPrayer").setValue(Hawk.get("timeBetweenAdanAndIkamajomaaPrayer", null));
                // Post-or-pre offsets for the six main prayers, Ramadan first; the sunrise, duha,
                // tarawih and tahajjud offsets are written further down under upper-case child
                // names.
                mDatabase.child("users").child(infoOfCode.getCode()).child("ramadanpostOrPreToPrayfajrPrayer").setValue(Hawk.get("ramadanpostOrPreToPrayfajrPrayer", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("ramadanpostOrPreToPraydhuhrPrayer").setValue(Hawk.get("ramadanpostOrPreToPraydhuhrPrayer", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("ramadanpostOrPreToPrayasrPrayer").setValue(Hawk.get("ramadanpostOrPreToPrayasrPrayer", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("ramadanpostOrPreToPraymaghribPrayer").setValue(Hawk.get("ramadanpostOrPreToPraymaghribPrayer", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("ramadanpostOrPreToPrayishaPrayer").setValue(Hawk.get("ramadanpostOrPreToPrayishaPrayer", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("ramadanpostOrPreToPrayjomaaPrayer").setValue(Hawk.get("ramadanpostOrPreToPrayjomaaPrayer", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("postOrPreToPrayfajrPrayer").setValue(Hawk.get("postOrPreToPrayfajrPrayer", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("postOrPreToPraydhuhrPrayer").setValue(Hawk.get("postOrPreToPraydhuhrPrayer", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("postOrPreToPrayasrPrayer").setValue(Hawk.get("postOrPreToPrayasrPrayer", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("postOrPreToPraymaghribPrayer").setValue(Hawk.get("postOrPreToPraymaghribPrayer", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("postOrPreToPrayishaPrayer").setValue(Hawk.get("postOrPreToPrayishaPrayer", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("postOrPreToPrayjomaaPrayer").setValue(Hawk.get("postOrPreToPrayjomaaPrayer", null));
                // Enable flags for the offsets include a sunrise entry, so this group and each
                // enable-flag group below have seven keys per variant rather than six.
                mDatabase.child("users").child(infoOfCode.getCode()).child("isEnablepostOrPreToPrayfajrPrayer").setValue(Hawk.get("isEnablepostOrPreToPrayfajrPrayer", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("isEnablepostOrPreToPraysunrisePrayer").setValue(Hawk.get("isEnablepostOrPreToPraysunrisePrayer", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("isEnablepostOrPreToPraydhuhrPrayer").setValue(Hawk.get("isEnablepostOrPreToPraydhuhrPrayer", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("isEnablepostOrPreToPrayasrPrayer").setValue(Hawk.get("isEnablepostOrPreToPrayasrPrayer", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("isEnablepostOrPreToPraymaghribPrayer").setValue(Hawk.get("isEnablepostOrPreToPraymaghribPrayer", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("isEnablepostOrPreToPrayishaPrayer").setValue(Hawk.get("isEnablepostOrPreToPrayishaPrayer", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("isEnablepostOrPreToPrayjomaaPrayer").setValue(Hawk.get("isEnablepostOrPreToPrayjomaaPrayer", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("ramadanisEnablepostOrPreToPrayfajrPrayer").setValue(Hawk.get("ramadanisEnablepostOrPreToPrayfajrPrayer", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("ramadanisEnablepostOrPreToPraysunrisePrayer").setValue(Hawk.get("ramadanisEnablepostOrPreToPraysunrisePrayer", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("ramadanisEnablepostOrPreToPraydhuhrPrayer").setValue(Hawk.get("ramadanisEnablepostOrPreToPraydhuhrPrayer", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("ramadanisEnablepostOrPreToPrayasrPrayer").setValue(Hawk.get("ramadanisEnablepostOrPreToPrayasrPrayer", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("ramadanisEnablepostOrPreToPraymaghribPrayer").setValue(Hawk.get("ramadanisEnablepostOrPreToPraymaghribPrayer", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("ramadanisEnablepostOrPreToPrayishaPrayer").setValue(Hawk.get("ramadanisEnablepostOrPreToPrayishaPrayer", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("ramadanisEnablepostOrPreToPrayjomaaPrayer").setValue(Hawk.get("ramadanisEnablepostOrPreToPrayjomaaPrayer", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("isEnabletimeBetweenAdanAndIkamafajrPrayer").setValue(Hawk.get("isEnabletimeBetweenAdanAndIkamafajrPrayer", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("isEnabletimeBetweenAdanAndIkamasunrisePrayer").setValue(Hawk.get("isEnabletimeBetweenAdanAndIkamasunrisePrayer", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("isEnabletimeBetweenAdanAndIkamadhuhrPrayer").setValue(Hawk.get("isEnabletimeBetweenAdanAndIkamadhuhrPrayer", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("isEnabletimeBetweenAdanAndIkamaasrPrayer").setValue(Hawk.get("isEnabletimeBetweenAdanAndIkamaasrPrayer", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("isEnabletimeBetweenAdanAndIkamamaghribPrayer").setValue(Hawk.get("isEnabletimeBetweenAdanAndIkamamaghribPrayer", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("isEnabletimeBetweenAdanAndIkamaishaPrayer").setValue(Hawk.get("isEnabletimeBetweenAdanAndIkamaishaPrayer", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("isEnabletimeBetweenAdanAndIkamajomaaPrayer").setValue(Hawk.get("isEnabletimeBetweenAdanAndIkamajomaaPrayer", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("ramadanisEnabletimeBetweenAdanAndIkamafajrPrayer").setValue(Hawk.get("ramadanisEnabletimeBetweenAdanAndIkamafajrPrayer", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("ramadanisEnabletimeBetweenAdanAndIkamasunrisePrayer").setValue(Hawk.get("ramadanisEnabletimeBetweenAdanAndIkamasunrisePrayer", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("ramadanisEnabletimeBetweenAdanAndIkamadhuhrPrayer").setValue(Hawk.get("ramadanisEnabletimeBetweenAdanAndIkamadhuhrPrayer", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("ramadanisEnabletimeBetweenAdanAndIkamaasrPrayer").setValue(Hawk.get("ramadanisEnabletimeBetweenAdanAndIkamaasrPrayer", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("ramadanisEnabletimeBetweenAdanAndIkamamaghribPrayer").setValue(Hawk.get("ramadanisEnabletimeBetweenAdanAndIkamamaghribPrayer", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("ramadanisEnabletimeBetweenAdanAndIkamaishaPrayer").setValue(Hawk.get("ramadanisEnabletimeBetweenAdanAndIkamaishaPrayer", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("ramadanisEnabletimeBetweenAdanAndIkamajomaaPrayer").setValue(Hawk.get("ramadanisEnabletimeBetweenAdanAndIkamajomaaPrayer", null));
                // Enable flags for iqama time follow the same pattern: seven regular keys
                // including sunrise, then seven Ramadan keys.
                mDatabase.child("users").child(infoOfCode.getCode()).child("isEnabletimeOfIkamafajrPrayer").setValue(Hawk.get("isEnabletimeOfIkamafajrPrayer", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("isEnabletimeOfIkamasunrisePrayer").setValue(Hawk.get("isEnabletimeOfIkamasunrisePrayer", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("isEnabletimeOfIkamadhuhrPrayer").setValue(Hawk.get("isEnabletimeOfIkamadhuhrPrayer", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("isEnabletimeOfIkamaasrPrayer").setValue(Hawk.get("isEnabletimeOfIkamaasrPrayer", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("isEnabletimeOfIkamamaghribPrayer").setValue(Hawk.get("isEnabletimeOfIkamamaghribPrayer", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("isEnabletimeOfIkamaishaPrayer").setValue(Hawk.get("isEnabletimeOfIkamaishaPrayer", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("isEnabletimeOfIkamajomaaPrayer").setValue(Hawk.get("isEnabletimeOfIkamajomaaPrayer", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("ramadanisEnabletimeOfIkamafajrPrayer").setValue(Hawk.get("ramadanisEnabletimeOfIkamafajrPrayer", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("ramadanisEnabletimeOfIkamasunrisePrayer").setValue(Hawk.get("ramadanisEnabletimeOfIkamasunrisePrayer", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("ramadanisEnabletimeOfIkamadhuhrPrayer").setValue(Hawk.get("ramadanisEnabletimeOfIkamadhuhrPrayer", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("ramadanisEnabletimeOfIkamaasrPrayer").setValue(Hawk.get("ramadanisEnabletimeOfIkamaasrPrayer", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("ramadanisEnabletimeOfIkamamaghribPrayer").setValue(Hawk.get("ramadanisEnabletimeOfIkamamaghribPrayer", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("ramadanisEnabletimeOfIkamaishaPrayer").setValue(Hawk.get("ramadanisEnabletimeOfIkamaishaPrayer", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("ramadanisEnabletimeOfIkamajomaaPrayer").setValue(Hawk.get("ramadanisEnabletimeOfIkamajomaaPrayer", null));
                // The athkar enable flags are read from isEnable-prefixed Hawk keys but written
                // under upper-case child names; the isha flag comes after jomaa here.
                mDatabase.child("users").child(infoOfCode.getCode()).child("IS_ENABLE_ATHKARS_AFTER_FAJER_PRAYER_KEY").setValue(Hawk.get("isEnableathkarsAfterfajrPrayer", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("IS_ENABLE_ATHKARS_AFTER_DHUHR_PRAYER_KEY").setValue(Hawk.get("isEnableathkarsAfterdhuhrPrayer", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("IS_ENABLE_ATHKARS_AFTER_ASER_PRAYER_KEY").setValue(Hawk.get("isEnableathkarsAfterasrPrayer", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("IS_ENABLE_ATHKARS_AFTER_MAGHRIB_PRAYER_KEY").setValue(Hawk.get("isEnableathkarsAftermaghribPrayer", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("IS_ENABLE_ATHKARS_AFTER_JOMAA_PRAYER_KEY").setValue(Hawk.get("isEnableathkarsAfterjomaaPrayer", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("IS_ENABLE_ATHKARS_AFTER_ISHA_PRAYER_KEY").setValue(Hawk.get("isEnableathkarsAfterishaPrayer", null));
                // The date is stored as three separate children read from Hawk keys literally
                // named yyyy, MM and dd.
                mDatabase.child("users").child(infoOfCode.getCode()).child("YEAR").setValue(Hawk.get("yyyy", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("MONTH").setValue(Hawk.get("MM", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("DAY").setValue(Hawk.get("dd", null));
                // morningkey, eveningkey and tarawihkey hold the spinner positions saved by
                // initConfirmDialogm, initConfirmDialoge and initConfirmDialogt, so the backup
                // keeps which option each spinner showed.
                mDatabase.child("users").child(infoOfCode.getCode()).child("RAMADAN_KEY").setValue(Hawk.get("ramadan", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("MORNING_TIME_KEY").setValue(Hawk.get("morningkey", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("EVENING_TIME_KEY").setValue(Hawk.get("eveningkey", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("TARAWIH_TIME_KEY").setValue(Hawk.get("tarawihkey", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("POST_OR_PRE_TO_SUNRISE_KEY").setValue(Hawk.get("postOrPreToPraysunrisePrayer", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("POST_OR_PRE_TO_DUHA_KEY").setValue(Hawk.get("postOrPreToPrayduhaPrayer", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("RAMADAN_POST_OR_PRE_TO_SUNRISE_KEY").setValue(Hawk.get("ramadanpostOrPreToPraysunrisePrayer", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("RAMADAN_POST_OR_PRE_TO_DUHA_KEY").setValue(Hawk.get("ramadanpostOrPreToPrayduhaPrayer", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("TIME_BETWEEN_ADAN_AND_IKAMA_SUNRISE_KEY").setValue(Hawk.get("timeBetweenAdanAndIkamasunrisePrayer", null));
                // Ramadan and regular sunrise variants are written as pairs under distinct
                // upper-case child names so neither overwrites the other.
                mDatabase.child("users").child(infoOfCode.getCode()).child("RAMADAN_TIME_BETWEEN_ADAN_AND_IKAMA_SUNRISE_KEY").setValue(Hawk.get("ramadantimeBetweenAdanAndIkamasunrisePrayer", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("TIME_OF_IKAMA_SUNRISE_KEY").setValue(Hawk.get("timeOfIkamasunrisePrayer", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("RAMADAN_TIME_OF_IKAMA_SUNRISE_KEY").setValue(Hawk.get("ramadantimeOfIkamasunrisePrayer", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("RAMADAN_POST_OR_PRE_TO_TARAWIH_KEY").setValue(Hawk.get("ramadanpostOrPreToPraytarawihPrayer", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("RAMADAN_POST_OR_PRE_TO_TARAWIH_KEY_H").setValue(Hawk.get("ramadanpostOrPreToPraytarawihPrayerh", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("RAMADAN_POST_OR_PRE_TO_TAHAJJUD_KEY").setValue(Hawk.get("ramadanpostOrPreToPraytahajjudPrayer", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("RAMADAN_POST_OR_PRE_TO_TAHAJJUD_KEY_TIME").setValue(Hawk.get("ramadanpostOrPreToPraytahajjudPrayertimeb", null));
                // The Ramadan tarawih and tahajjud durations are read from camel-case Hawk keys
                // and written under upper-case child names.
                mDatabase.child("users").child(infoOfCode.getCode()).child("RAMADAN_DURATION_OF_TARAWIH_KEY").setValue(Hawk.get("ramadanDurationOfTarawih", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("RAMADAN_DURATION_OF_TAHAJJUD_KEY").setValue(Hawk.get("ramadanDurationOfTahajjud", null));
                // The Hawk key here is the literal label string that initConfirmDialogm writes the
                // chosen morning option under, so this child holds that option's display text.
                mDatabase.child("users").child(infoOfCode.getCode()).child("MORNING_TIME_NAME").setValue(Hawk.get("قبل الشروق", null));
                // Reads the evening label that initConfirmDialoge stores under the same literal
                // key; this is the last write, and the only one given a completion listener.
                mDatabase.child("users").child(infoOfCode.getCode()).child("EVENING_TIME_NAME").setValue(Hawk.get("بعد العصر", null))
                        .addOnCompleteListener(task -> {
                            // Success or failure shown here reflects only this final write;
                            // earlier writes are not checked. On success the user gets both an
                            // alert and a long Toast.
                            if (task.isSuccessful()) {
                                AlertHelper.showSuccessAlert(mContext, "تم النسخ بنجاح");
                                Toast.makeText(mContext, "تم النسخ بنجاح", Toast.LENGTH_LONG).show();
                            } else {
                                AlertHelper.showFailAlert(mContext, "خطأ", "فشل النسخ");
                            }
                        });
                // Runs as soon as the writes are queued, before the completion listener fires,
                // because setValue returns immediately and completes asynchronously.
                loadingDialog.dismiss();

            }
        });
        //restore: ask for the sync user first, otherwise open the sync settings
        submitBackupCardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // The backup dialog closes before either restore path opens, so the sync-user
                // dialog or the sync screen is not drawn underneath it.
                confirmDialog.dismiss();
                // A missing "synceuser" key is the only test; any stored string, including an
                // empty one, takes the else branch to the sync screen.
                if (Hawk.get("synceuser", null) == null) {
                    // Opens the sync-user dialog with icon 0, cancelable and shown at once. The
                    // body is built by concatenation so it is never empty and the guard passes.
                    // The callback does nothing, but being non-null is what lets that dialog save
                    // the typed name on confirm.
                    initConfirmDialogsynce(mContext,
                            0,
                            "أستعادة",
                            "أستعادة" + " \"" + "" + "\" ",
                            true,
                            true, new OnSuccessful() {
                                @Override
                                public void onSuccessful(boolean isSuccessful) {
                                }
                            });
                } else {

                    // Precondition: the Activity passed to this builder must be an
                    // AppCompatActivity, because the sync settings fragment is opened through that
                    // cast.
                    SettingsNavigator.openSub((AppCompatActivity) mContext, SyncFragment.newInstance());


                }

            }

        });

        // The cancel button is relabelled with a localised close string, since this dialog has no
        // confirm action to cancel.
        cancelButton.setText(LocaleResources.getString(R.string.close));
        // Closing reports false to a non-null callback, just as cancel does in the other builders;
        // the upload and restore cards never call the callback.
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                if (onSuccessful != null) {
                    onSuccessful.onSuccessful(false);
                }
                confirmDialog.dismiss();//dismiss the dialog
            }
        });
        // The premium card is looked up by id in the backup layout.
        CardView cvPremium = view.findViewById(R.id.premium);

        // Premium users never see the card; for others it stays visible, and tapping it only shows
        // a failure alert asking them to contact the administrator.
        if (PrayerSession.getIsPremium()) {
            cvPremium.setVisibility(View.GONE);
        } else {
            cvPremium.setOnClickListener(v -> AlertHelper.showFailAlert(mContext, "خطأ", "الرجاء التواصل مع المسؤول لإضافة الميزة"));
        }

        // Shown only on request; either way the wired dialog is returned.
        if (isShowConfirmDialog) {
            confirmDialog.show();
        }
        return confirmDialog;
    }

    /**
     * Access-code variant of the confirmation: the text input stays as the layout sets it, and
     * confirm reports true only for an accepted code.
     */
    public static Dialog initConfirmDialogs(final Context mContext
            , @DrawableRes final int imageResourcesId
            , final String title
            , final String bodyMessage
            , final boolean isCancelable
            , final boolean isShowConfirmDialog
            , final OnSuccessful onSuccessful) {
        // Same null-context and empty-text guard as the other builders.
        if (mContext == null
                || StringSanitizer.getValueWithoutNull(title).isEmpty()
                || StringSanitizer.getValueWithoutNull(bodyMessage).isEmpty()) {
            return null;
        }

        final View view = LayoutInflater.from(mContext)
                .inflate(R.layout.layout_dialog_confirm, null, false);
        final ImageView iconImageView = view.findViewById
                (R.id.icon_ImageView_ConfirmationDialog);
        final TextView titleTextView = view.findViewById
                (R.id.title_TextView_ConfirmationDialog);
        final TextView bodyMessageTextView = view.findViewById(R.id.bodyMessage_TextView_ConfirmationDialog);
        final Button confirmButton = view.findViewById
                (R.id.confirm_Button_ConfirmationDialog);
        final Button cancelButton = view.findViewById(R.id.cancel_Button_ConfirmationDialog);
        // Unlike the other builders, this one does not hide the input, because its text decides
        // whether confirm succeeds.
        final EditText username = view.findViewById(R.id.username);
        titleTextView.setText(title);
        bodyMessageTextView.setText(bodyMessage);

        try {
            iconImageView.setImageResource(imageResourcesId);


        } catch (final Exception e) {
            Log.e(TAG, "Error: " + e.getMessage());
            CrashlyticsUtils.INSTANCE.logException(e);
        }

        //initConfirmDialog and pass view of dialog in below
        final Dialog confirmDialog = new Dialog(mContext, R.style.ConfirmDialogStyle);
        confirmDialog.setContentView(view);
        // When not cancelable, back and outside taps cannot close the dialog and the cancel button
        // is hidden, so the only way out is pressing confirm.
        confirmDialog.setCancelable(isCancelable);

        if (!isCancelable) {
            cancelButton.setVisibility(View.GONE);
        }

        //confirmation succeeds only when the entered code is accepted
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // With a null callback confirm just dismisses; the code is not even read.
                if (onSuccessful != null) {
                    // The trimmed input must equal one of two fixed values; any other text,
                    // including an empty one, dismisses the dialog without calling the callback,
                    // so the caller hears nothing rather than false.
                    if (username.getText().toString().trim().equals("admin") || username.getText().toString().trim().equals("669988")) {
                        System.out.println("jjjj");
                        onSuccessful.onSuccessful(true);
                    }
                }
                // Dismissal happens on every confirm click, accepted or not, so a wrong entry
                // closes the dialog and the user must reopen it to retry.
                confirmDialog.dismiss();//dismiss the dialog
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Cancel always reports false to a non-null callback, which separates an explicit
                // cancel from a rejected code, the case that reports nothing.
                if (onSuccessful != null) {
                    onSuccessful.onSuccessful(false);
                }
                confirmDialog.dismiss();//dismiss the dialog
            }
        });

        if (isShowConfirmDialog) {
            confirmDialog.show();
        }

        return confirmDialog;
    }

    /**
     * Morning citation settings: a spinner picks one of three timing options and a number field
     * holds a stored value. The spinner writes to Hawk as soon as a choice is made, and the number
     * is written only on confirm.
     */
    public static Dialog initConfirmDialogm(final Context mContext
            , @DrawableRes final int imageResourcesId
            , final String title
            , final String bodyMessage
            , final boolean isCancelable
            , final boolean isShowConfirmDialog
            , final OnSuccessful onSuccessful) {
        if (mContext == null
                || StringSanitizer.getValueWithoutNull(title).isEmpty()
                || StringSanitizer.getValueWithoutNull(bodyMessage).isEmpty()) {
            return null;
        }

        final View view = LayoutInflater.from(mContext)
                .inflate(R.layout.layout_dialog_confirm, null, false);
        final ImageView iconImageView = view.findViewById
                (R.id.icon_ImageView_ConfirmationDialog);
        final TextView titleTextView = view.findViewById
                (R.id.title_TextView_ConfirmationDialog);
        final TextView bodyMessageTextView = view.findViewById(R.id.bodyMessage_TextView_ConfirmationDialog);
        final Button confirmButton = view.findViewById
                (R.id.confirm_Button_ConfirmationDialog);
        final Button cancelButton = view.findViewById(R.id.cancel_Button_ConfirmationDialog);
        final EditText username = view.findViewById(R.id.username);
        // Hides the access-code input; this variant uses the container revealed below instead.
        username.setVisibility(View.GONE);
        final LinearLayout linearLayout = view.findViewById(R.id.athkarl);

        // Reveals the container holding the spinner and the number field that only the citation
        // variants use.
        linearLayout.setVisibility(View.VISIBLE);
        final EditText username2 = view.findViewById(R.id.number);
        final Spinner spinner = (Spinner) view.findViewById(R.id.spinner);
        // The option order matters: the saved position indexes this list, so reordering these
        // entries changes what a previously saved position means.
        List<String> list = new ArrayList<String>();
        list.add("بعد الفجر");
        list.add("قبل الشروق");
        list.add("بعد الشروق");
        ArrayAdapter<String> dataAdapter;
        dataAdapter = new ArrayAdapter<String>(mContext, android.R.layout.simple_spinner_item, list);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(dataAdapter);
        // Restores the saved position, defaulting to 1, the second option, when none has been
        // saved; a saved value outside 0 to 2 would not match these three entries.
        spinner.setSelection(Hawk.get("morningkey", 1));
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(final AdapterView<?> parent, final View view, final int position, final long id) {
                // Saves the position and, under a literal key equal to one option's label, the
                // chosen label text; the backup uploads both, the label as MORNING_TIME_NAME.
                Hawk.put("morningkey", position);
                // These writes happen on selection, so a choice made and then cancelled is still
                // kept; only the number depends on confirm.
                Hawk.put("قبل الشروق", parent.getItemAtPosition(position).toString().trim());
            }

            @Override
            public void onNothingSelected(final AdapterView<?> parent) {
            }
        });
        titleTextView.setText(title);
        // Prefills the field with the stored value, 30 when nothing is saved; string concatenation
        // turns the stored Integer into text.
        username2.setText("" + Hawk.get("citationForMorningTime", 30));

        try {
            iconImageView.setImageResource(imageResourcesId);


        } catch (final Exception e) {
            Log.e(TAG, "Error: " + e.getMessage());
            CrashlyticsUtils.INSTANCE.logException(e);
        }

        //initConfirmDialog and pass view of dialog in below
        final Dialog confirmDialog = new Dialog(mContext, R.style.ConfirmDialogStyle);
        confirmDialog.setContentView(view);
        confirmDialog.setCancelable(isCancelable);

        if (!isCancelable) {
            cancelButton.setVisibility(View.GONE);
        }

        //set event on click confirm button for get when user click on confirm button
        confirmButton.setOnClickListener(v -> {
            // With a null callback confirm stores nothing and only dismisses.
            if (onSuccessful != null) {
                try {
                    // Integer.parseInt accepts optional sign and digits only: "45" stores 45, but
                    // "", " 45" (no trim is done), "4.5" or "99999999999" (beyond int range)
                    // throw, and the handler returns without storing, reporting or dismissing, so
                    // the dialog stays open.
                    Hawk.put("citationForMorningTime", Integer.parseInt(username2.getText().toString()));
                } catch (final NumberFormatException e) {
                    return;
                }
                // The enable flag is set only after a valid number was saved, so a failed parse
                // leaves the previous value and flag untouched.
                Hawk.put("isThereCitationForMorningTime", true);
                onSuccessful.onSuccessful(true);
            }
            confirmDialog.dismiss();//dismiss the dialog
        });

        cancelButton.setOnClickListener(v -> {
            // Cancel reports false; any spinner change made before it has already been saved.
            if (onSuccessful != null) {
                onSuccessful.onSuccessful(false);
            }
            confirmDialog.dismiss();//dismiss the dialog
        });

        if (isShowConfirmDialog) {
            confirmDialog.show();
        }

        return confirmDialog;
    }


    /**
     * Tarawih timing dialog: a two-option spinner chooses between the plain option and the one
     * that uses a number, and confirm saves that number into the Ramadan tarawih offset key.
     */
    public static Dialog initConfirmDialogt(final Context mContext
            , @DrawableRes final int imageResourcesId
            , final String title
            , final String bodyMessage
            , final boolean isCancelable
            , final boolean isShowConfirmDialog
            , final OnSuccessful onSuccessful) {
        if (mContext == null
                || StringSanitizer.getValueWithoutNull(title).isEmpty()
                || StringSanitizer.getValueWithoutNull(bodyMessage).isEmpty()) {
            return null;
        }

        final View view = LayoutInflater.from(mContext)
                .inflate(R.layout.layout_dialog_confirm, null, false);
        final ImageView iconImageView = view.findViewById
                (R.id.icon_ImageView_ConfirmationDialog);
        final TextView titleTextView = view.findViewById
                (R.id.title_TextView_ConfirmationDialog);
        final TextView bodyMessageTextView = view.findViewById(R.id.bodyMessage_TextView_ConfirmationDialog);
        final Button confirmButton = view.findViewById
                (R.id.confirm_Button_ConfirmationDialog);
        final Button cancelButton = view.findViewById(R.id.cancel_Button_ConfirmationDialog);
        final EditText username = view.findViewById(R.id.username);
        username.setVisibility(View.GONE);
        // Shows the spinner and number container shared with the citation dialogs.
        final LinearLayout linearLayout = view.findViewById(R.id.athkarl);

        linearLayout.setVisibility(View.VISIBLE);
        final EditText username2 = view.findViewById(R.id.number);
        final Spinner spinner = (Spinner) view.findViewById(R.id.spinner);
        // Two options only, so the saved position is 0 or 1; position 1 is the one that enables
        // the number field.
        List<String> list = new ArrayList<String>();
        list.add("بعد العشاء مباشرة");
        list.add("بعد العشاء بـ");
        ArrayAdapter<String> dataAdapter;
        dataAdapter = new ArrayAdapter<String>(mContext, android.R.layout.simple_spinner_item, list);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        spinner.setAdapter(dataAdapter);
        // Restores the saved position, defaulting to 0 when none has been saved.
        spinner.setSelection(Hawk.get("tarawihkey", 0));
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(final AdapterView<?> parent, final View view, final int position, final long id) {
                // The position is saved immediately on selection, independent of confirm or
                // cancel.
                Hawk.put("tarawihkey", position);
                // The number field is editable only while the second option is selected; with the
                // first it still shows its text but cannot be edited.
                username2.setEnabled(position == 1);
            }

            @Override
            public void onNothingSelected(final AdapterView<?> parent) {
            }
        });
        // Prefills with the stored offset, 0 when none is saved, so the field is never blank at
        // first and parses unless the user clears it.
        username2.setText("" + Hawk.get("ramadanpostOrPreToPraytarawihPrayer", 0));
        titleTextView.setText(title);

        try {
            iconImageView.setImageResource(imageResourcesId);


        } catch (final Exception e) {
            Log.e(TAG, "Error: " + e.getMessage());
            CrashlyticsUtils.INSTANCE.logException(e);
        }

        //initConfirmDialog and pass view of dialog in below
        final Dialog confirmDialog = new Dialog(mContext, R.style.ConfirmDialogStyle);
        confirmDialog.setContentView(view);
        confirmDialog.setCancelable(isCancelable);

        if (!isCancelable) {
            cancelButton.setVisibility(View.GONE);
        }

        //set event on click confirm button for get when user click on confirm button
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Saving happens only when a callback was supplied.
                if (onSuccessful != null) {
                    try {
                        // The field's text is parsed and saved whichever spinner option is
                        // selected, even while the field is disabled; text that is not a plain
                        // int, such as "" or "10 ", returns early and leaves the dialog open.
                        Hawk.put("ramadanpostOrPreToPraytarawihPrayer", Integer.parseInt(username2.getText().toString()));
                    } catch (final NumberFormatException e) {
                        return;
                    }
                    // Reports true only after the offset has been saved.
                    onSuccessful.onSuccessful(true);
                }
                confirmDialog.dismiss();//dismiss the dialog
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Cancel leaves the offset unchanged but keeps any spinner position already saved.
                if (onSuccessful != null) {
                    onSuccessful.onSuccessful(false);
                }
                confirmDialog.dismiss();//dismiss the dialog
            }
        });

        if (isShowConfirmDialog) {
            confirmDialog.show();
        }

        return confirmDialog;
    }

    /**
     * Evening counterpart of initConfirmDialogm: a three-option spinner and a number field, with
     * the number and its enable flag saved under the evening keys on confirm.
     */
    public static Dialog initConfirmDialoge(final Context mContext
            , @DrawableRes final int imageResourcesId
            , final String title
            , final String bodyMessage
            , final boolean isCancelable
            , final boolean isShowConfirmDialog
            , final OnSuccessful onSuccessful) {
        if (mContext == null
                || StringSanitizer.getValueWithoutNull(title).isEmpty()
                || StringSanitizer.getValueWithoutNull(bodyMessage).isEmpty()) {
            return null;
        }

        final View view = LayoutInflater.from(mContext)
                .inflate(R.layout.layout_dialog_confirm, null, false);
        final ImageView iconImageView = view.findViewById
                (R.id.icon_ImageView_ConfirmationDialog);
        final TextView titleTextView = view.findViewById
                (R.id.title_TextView_ConfirmationDialog);
        final TextView bodyMessageTextView = view.findViewById(R.id.bodyMessage_TextView_ConfirmationDialog);
        final Button confirmButton = view.findViewById
                (R.id.confirm_Button_ConfirmationDialog);
        final Button cancelButton = view.findViewById(R.id.cancel_Button_ConfirmationDialog);
        final EditText username = view.findViewById(R.id.username);
        username.setVisibility(View.GONE);
        // The same container as the other spinner variants, revealed below.
        final LinearLayout linearLayout = view.findViewById(R.id.athkarl);

        linearLayout.setVisibility(View.VISIBLE);
        final EditText username2 = view.findViewById(R.id.number);
        final Spinner spinner = (Spinner) view.findViewById(R.id.spinner);
        // Position order defines what the saved eveningkey value means; reordering changes the
        // meaning of values already saved.
        List<String> list = new ArrayList<String>();
        list.add("بعد العصر");
        list.add("قبل المغرب");
        list.add("بعد المغرب");
        ArrayAdapter<String> dataAdapter;
        dataAdapter = new ArrayAdapter<String>(mContext, android.R.layout.simple_spinner_item, list);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(dataAdapter);
        // Restores the saved position, defaulting to 0, the first option, unlike the morning
        // dialog whose default is 1.
        spinner.setSelection(Hawk.get("eveningkey", 0));
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(final AdapterView<?> parent, final View view, final int position, final long id) {
                // Saves the position and, under the literal key that the backup reads for
                // EVENING_TIME_NAME, the chosen label text, both as soon as the selection changes.
                Hawk.put("eveningkey", position);
                Hawk.put("بعد العصر", parent.getItemAtPosition(position).toString().trim());
            }

            @Override
            public void onNothingSelected(final AdapterView<?> parent) {
            }
        });
        titleTextView.setText(title);
        // Prefills with the stored evening value, 30 when none is saved.
        username2.setText("" + Hawk.get("citationForEveningTime", 30));

        try {
            iconImageView.setImageResource(imageResourcesId);


        } catch (final Exception e) {
            Log.e(TAG, "Error: " + e.getMessage());
            CrashlyticsUtils.INSTANCE.logException(e);
        }

        //initConfirmDialog and pass view of dialog in below
        final Dialog confirmDialog = new Dialog(mContext, R.style.ConfirmDialogStyle);
        confirmDialog.setContentView(view);
        confirmDialog.setCancelable(isCancelable);

        if (!isCancelable) {
            cancelButton.setVisibility(View.GONE);
        }

        //set event on click confirm button for get when user click on confirm button
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Nothing is parsed or stored when no callback is supplied.
                if (onSuccessful != null) {
                    try {
                        // A value that fails to parse returns without dismissing, so the user can
                        // correct the text; "30" stores 30, while "" or "3 0" keep the old value.
                        Hawk.put("citationForEveningTime", Integer.parseInt(username2.getText().toString()));
                    } catch (final NumberFormatException e) {
                        return;
                    }
                    // The evening flag becomes true only after a valid number has been written.
                    Hawk.put("isThereCitationForEveningTime", true);
                    onSuccessful.onSuccessful(true);
                }
                confirmDialog.dismiss();//dismiss the dialog
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Cancel reports false and does not touch the citation value or its flag.
                if (onSuccessful != null) {
                    onSuccessful.onSuccessful(false);
                }
                confirmDialog.dismiss();//dismiss the dialog
            }
        });

        if (isShowConfirmDialog) {
            confirmDialog.show();
        }

        return confirmDialog;
    }


    /**
     * init Message Dialog )like Alert( with a single OK button, shown when isShow is true
     */
    public static Dialog initMessageDialog(final Context mContext
            , @DrawableRes final int imageResourcesId
            , final String title
            , final String bodyMessage
            , final boolean isShow
            , final OnSuccessful onSuccessful) {
        // Same guard as the confirmation builders: a null return means nothing was shown.
        if (mContext == null
                || StringSanitizer.getValueWithoutNull(title).isEmpty()
                || StringSanitizer.getValueWithoutNull(bodyMessage).isEmpty()) {
            return null;
        }

        final View view = LayoutInflater.from(mContext)
                .inflate(R.layout.layout_dialog_confirm, null, false);
        final ImageView iconImageView = view.findViewById
                (R.id.icon_ImageView_ConfirmationDialog);
        final TextView titleTextView = view.findViewById
                (R.id.title_TextView_ConfirmationDialog);
        final TextView bodyMessageTextView = view.findViewById(R.id.bodyMessage_TextView_ConfirmationDialog);
        final Button confirmButton = view.findViewById
                (R.id.confirm_Button_ConfirmationDialog);
        final Button cancelButton = view.findViewById(R.id.cancel_Button_ConfirmationDialog);
        final EditText username = view.findViewById(R.id.username);
        // The shared layout's text input is hidden; a message dialog needs no input.
        username.setVisibility(View.GONE);
        titleTextView.setText(title);
        bodyMessageTextView.setText(bodyMessage);
        // The confirm button becomes an OK button, the only action this dialog offers.
        confirmButton.setText(R.string.ok);

        try {
            iconImageView.setImageResource(imageResourcesId);


        } catch (final Exception e) {
            // A failed icon load is logged and reported, and the message still appears.
            Log.e(TAG, "Error: " + e.getMessage());
            CrashlyticsUtils.INSTANCE.logException(e);
        }

        final Dialog messageDialog = new Dialog(mContext
                , R.style.ConfirmDialogStyle);
        // getWindow can return null, hence the check; the layout makes the dialog as wide as the
        // screen, with its height following the content.
        final Window window = messageDialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // No setCancelable call is made, so the Dialog keeps its default: back or an outside tap
        // closes it without any callback.
        messageDialog.setContentView(view);

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                if (onSuccessful != null) {
                    // OK always reports true to a non-null callback; closing by other means
                    // reports nothing.
                    onSuccessful.onSuccessful(true);
                }
                messageDialog.dismiss();//dismiss the dialog
            }
        });

        // Cancel is hidden unconditionally, leaving OK as the only button.
        cancelButton.setVisibility(View.GONE);

        // With isShow false the dialog is returned unshown, so the caller must show it.
        if (isShow) {
            messageDialog.show();
        }

        return messageDialog;
    }
}
