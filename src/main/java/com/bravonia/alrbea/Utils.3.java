package com.bravonia.alrbea;

import android.app.Activity;
import android.app.Dialog;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import com.bravonia.alrbea.Interface.OnSuccessful;
import com.bravonia.alrbea.Model.InfoOfCode;
import com.bravonia.alrbea.UI.Fragment.settings.content.MorningOrEvening;
import com.bravonia.alrbea.hawk.HawkSettings;
import com.bravonia.alrbrea.core_ktx.data.analytics.CrashlyticsUtils;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.orhanobut.hawk.Hawk;

/**
 * Static helpers for dialogs. The backup dialog here writes locally stored Hawk settings to
 * Firebase Realtime Database under the current code.
 */
public class Utils {
 /**
  * Shared across all dialogs and reassigned on every sync tap, so it always points at the database
  * root of the default FirebaseDatabase instance.
  */
 private static DatabaseReference mDatabase;


    /**
     * Builds the backup dialog. The sync button copies the locally stored settings to the Firebase
     * node of the current code. The restore button either opens a restore confirmation or, once
     * "synceuser" is stored, opens the MorningOrEvening fragment. The cancel button reports false
     * to onSuccessful. The sync and restore paths never call onSuccessful, so a caller waiting on
     * it only hears about a cancel. With isShow false the dialog comes back unshown, and the
     * caller must show it.
     */
    public static Dialog initConfirmDialogbackup(Activity mContext, int imageResourceID, String title , String message, boolean isCancelable, boolean isShow, OnSuccessful onSuccessful) {


        // Returns null before anything is inflated when there is no activity or either text check
        // fails, so callers must handle a null dialog. The title and message are only checked
        // here; the shown code does not place them in the layout.
        if (null == mContext || getValueWithoutNull(title).isEmpty() || getValueWithoutNull(message).isEmpty())
            return null;

        // Inflated with a null parent, so layout_ attributes on the layout's root view are
        // ignored. The Dialog supplies the window layout once setContentView runs.
        View confirmDialog = LayoutInflater.from(mContext)
                .inflate(R.layout.layout_dialog_confirm_backup, null, false);
        ImageView ivIcon = confirmDialog.findViewById(R.id.icon_ImageView_ConfirmationDialog);
        TextView tvMessage = confirmDialog.findViewById(R.id.title_TextView_ConfirmationDialog);

        CardView btnSync = confirmDialog.findViewById(R.id.submit);
        CardView btnSyncuser = confirmDialog.findViewById(R.id.submitbackup);

        Button btnCancel = confirmDialog.findViewById(R.id.cancel_Button_ConfirmationDialog);

        // A bad resource id is logged and reported to Crashlytics instead of aborting, so the
        // dialog is still built, with no icon.
        try {
            ivIcon.setImageResource(imageResourceID);
        } catch (Exception e){
            Log.e("Utils","Error: " + e.getMessage());
            CrashlyticsUtils.INSTANCE.logException(e);
        }


        Dialog dialog = new Dialog(mContext,R.style.ConfirmDialogStyle);
        dialog.setContentView(confirmDialog);
        // A non-cancelable dialog ignores back presses and outside touches. Hiding the cancel
        // button below then leaves only the sync, restore and premium cards as ways out.
        dialog.setCancelable(isCancelable);
        // The cancel button is the only path that calls onSuccessful. When it is hidden, the
        // callback is never called from this dialog.
        if (!isCancelable){
            btnCancel.setVisibility(View.GONE);
        }


        // One loading dialog is created per backup dialog and reused on every sync tap. Because it
        // is built here rather than in the handler, repeated taps do not stack new loading
        // dialogs.
        Dialog loadingDialog = Utils.initLoadingDialog(mContext);

        // The code is read once, when the dialog is built, and every tap reuses it as the path
        // segment. A code stored after this point is not used until a new dialog is created. Every
        // write in the sync handler dereferences it, so the sync button assumes a code was already
        // saved under "infoOfCode".
        InfoOfCode infoOfCode = Hawk.get("infoOfCode", null);

        btnSync.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Shown before the writes are issued, so it is on screen while the calls run on
                // the main thread.
                loadingDialog.show();
                // Back up the stored settings under the user's code
                mDatabase = FirebaseDatabase.getInstance().getReference();
                // Hawk.get with a null default returns null for a setting that was never stored,
                // and writing null to a Realtime Database location removes that child. A setting
                // missing on this device therefore deletes any value an earlier backup kept under
                // the same node rather than leaving it in place.
                mDatabase.child("users").child(infoOfCode.getCode()).child("INFO_OF_CODE_KEY").setValue(Hawk.get("infoOfCode", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("PRAYER_METHOD_KEY").setValue(Hawk.get("prayerMethod", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("LATITUDE_KEY").setValue(HawkSettings.getLatitude());
                mDatabase.child("users").child(infoOfCode.getCode()).child("LONGITUDE_KEY").setValue(HawkSettings.getLongitude());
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
                // From here to the athkar switches, each node name equals its Hawk key. The keys
                // join a prefix ("ramadan", "isEnable" or both), a setting name and a prayer name,
                // for example "ramadan" + "isEnable" + "timeOfIkama" + "fajrPrayer". A restore can
                // therefore rebuild the key from the node name alone.
                mDatabase.child("users").child(infoOfCode.getCode()).child("ramadanlockDuringPrayerishaPrayer").setValue(Hawk.get("ramadanlockDuringPrayerishaPrayer", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("ramadanlockDuringPrayermaghribPrayer").setValue(Hawk.get("ramadanlockDuringPrayermaghribPrayer", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("ramadanlockDuringPrayerasrPrayer").setValue(Hawk.get("ramadanlockDuringPrayerasrPrayer", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("ramadanlockDuringPrayerdhuhrPrayer").setValue(Hawk.get("ramadanlockDuringPrayerdhuhrPrayer", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("ramadanlockDuringPrayerjomaaPrayer").setValue(Hawk.get("ramadanlockDuringPrayerjomaaPrayer", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("ramadanlockDuringPrayerfajrPrayer").setValue(Hawk.get("ramadanlockDuringPrayerfajrPrayer", null));

                mDatabase.child("users").child(infoOfCode.getCode()).child("lockDuringPrayerishaPrayer").setValue(Hawk.get("lockDuringPrayerishaPrayer", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("lockDuringPrayermaghribPrayer").setValue(Hawk.get("lockDuringPrayermaghribPrayer", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("lockDuringPrayerasrPrayer").setValue(Hawk.get("lockDuringPrayerasrPrayer", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("lockDuringPrayerdhuhrPrayer").setValue(Hawk.get("lockDuringPrayerdhuhrPrayer", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("lockDuringPrayerjomaaPrayer").setValue(Hawk.get("lockDuringPrayerjomaaPrayer", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("lockDuringPrayerfajrPrayer").setValue(Hawk.get("lockDuringPrayerfajrPrayer", null));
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
                // The isEnable groups also include sunrisePrayer, which the value groups above do
                // not. The number of children differs from group to group.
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
                mDatabase.child("users").child(infoOfCode.getCode()).child("IS_ENABLE_ATHKARS_AFTER_FAJER_PRAYER_KEY").setValue(Hawk.get("isEnableathkarsAfterfajrPrayer", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("IS_ENABLE_ATHKARS_AFTER_DHUHR_PRAYER_KEY").setValue(Hawk.get("isEnableathkarsAfterdhuhrPrayer", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("IS_ENABLE_ATHKARS_AFTER_ASER_PRAYER_KEY").setValue(Hawk.get("isEnableathkarsAfterasrPrayer", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("IS_ENABLE_ATHKARS_AFTER_MAGHRIB_PRAYER_KEY").setValue(Hawk.get("isEnableathkarsAftermaghribPrayer", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("IS_ENABLE_ATHKARS_AFTER_JOMAA_PRAYER_KEY").setValue(Hawk.get("isEnableathkarsAfterjomaaPrayer", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("IS_ENABLE_ATHKARS_AFTER_ISHA_PRAYER_KEY").setValue(Hawk.get("isEnableathkarsAfterishaPrayer", null));
                // The date parts sit under the Hawk keys "yyyy", "MM" and "dd" and are backed up
                // as YEAR, MONTH and DAY. Whatever type Hawk returns is written as is.
                mDatabase.child("users").child(infoOfCode.getCode()).child("YEAR").setValue(Hawk.get("yyyy", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("MONTH").setValue(Hawk.get("MM", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("DAY").setValue(Hawk.get("dd", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("RAMADAN_KEY").setValue(Hawk.get("ramadan", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("MORNING_TIME_KEY").setValue(Hawk.get("morningkey", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("EVENING_TIME_KEY").setValue(Hawk.get("eveningkey", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("TARAWIH_TIME_KEY").setValue(Hawk.get("tarawihkey", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("POST_OR_PRE_TO_SUNRISE_KEY").setValue(Hawk.get("postOrPreToPraysunrisePrayer", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("POST_OR_PRE_TO_DUHA_KEY").setValue(Hawk.get("postOrPreToPrayduhaPrayer", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("RAMADAN_POST_OR_PRE_TO_SUNRISE_KEY").setValue(Hawk.get("ramadanpostOrPreToPraysunrisePrayer", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("RAMADAN_POST_OR_PRE_TO_DUHA_KEY").setValue(Hawk.get("ramadanpostOrPreToPraysunrisePrayer", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("TIME_BETWEEN_ADAN_AND_IKAMA_SUNRISE_KEY").setValue(Hawk.get("timeBetweenAdanAndIkamasunrisePrayer", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("RAMADAN_TIME_BETWEEN_ADAN_AND_IKAMA_SUNRISE_KEY").setValue(Hawk.get("ramadantimeBetweenAdanAndIkamasunrisePrayer", null));

                mDatabase.child("users").child(infoOfCode.getCode()).child("TIME_OF_IKAMA_SUNRISE_KEY").setValue(Hawk.get("timeOfIkamasunrisePrayer", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("RAMADAN_TIME_OF_IKAMA_SUNRISE_KEY").setValue(Hawk.get("ramadantimeOfIkamasunrisePrayer", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("RAMADAN_POST_OR_PRE_TO_TARAWIH_KEY").setValue(Hawk.get("ramadanpostOrPreToPraytarawihPrayer", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("RAMADAN_POST_OR_PRE_TO_TARAWIH_KEY_H").setValue(Hawk.get("ramadanpostOrPreToPraytarawihPrayerh", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("RAMADAN_POST_OR_PRE_TO_TAHAJJUD_KEY").setValue(Hawk.get("ramadanpostOrPreToPraytahajjudPrayer", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("RAMADAN_POST_OR_PRE_TO_TAHAJJUD_KEY_TIME").setValue(Hawk.get("ramadanpostOrPreToPraytahajjudPrayertimeb", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("RAMADAN_DURATION_OF_TARAWIH_KEY").setValue(Hawk.get("ramadanDurationOfTarawih", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("RAMADAN_DURATION_OF_TAHAJJUD_KEY").setValue(Hawk.get("ramadanDurationOfTahajjud", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("MORNING_TIME_NAME").setValue(Hawk.get("قبل الشروق", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("EVENING_TIME_NAME").setValue(Hawk.get("بعد العصر", null));
                // This dismiss runs as soon as the writes are queued, not when the server confirms
                // them, so the loading dialog is only visible while the calls are issued. A failed
                // write, or a device without a connection, still reaches the success messages
                // below.
                loadingDialog.dismiss();

                // Both the alert and the toast are shown on every pass through this handler,
                // whatever the outcome of the queued writes.
                Utils.showSuccessAlert(mContext, "تم النسخ بنجاح");
                Toast.makeText(mContext, "تم النسخ بنجاح", Toast.LENGTH_LONG).show();

            }
        });



        // The restore button takes no part in the backup writes above, and it does not report
        // through onSuccessful.
        btnSyncuser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The backup dialog is closed before the next screen opens, so at most one of the
                // two is on screen at a time.
                dialog.dismiss();
                // The key is compared with null, so any stored value, including false, counts as
                // already synced and skips the restore confirmation.
                if (Hawk.get("synceuser", null) == null) {
                    Utils.initConfirmDialogsynce(mContext, 0, "أستعادة", "أستعادة \"" +
                            "\" ", true, true, new OnSuccessful() {
                        @Override
                        public void onSuccessful(boolean isSuccessful) {

                        }
                    });
                }
                else
                {
                    // The cast requires mContext to be an AppCompatActivity. Any other Activity
                    // passed in makes this branch throw ClassCastException, although the sync and
                    // cancel paths work with a plain Activity.
                    Utils.loadFragment(MorningOrEvening.newInstance(), (AppCompatActivity) mContext, 0);
                }
            }
        });

        btnCancel.setText(getString(R.string.close));
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A null callback is allowed. The dialog is dismissed either way, after the
                // callback runs.
                if (onSuccessful != null)
                    onSuccessful.onSuccessful(false);
                dialog.dismiss();
            }
        });

        // Premium devices never see this card. Otherwise a tap only shows a failure alert; it
        // starts no purchase or unlock.
        CardView cvPremium = confirmDialog.findViewById(R.id.premium);
        if (Utils.getIsPremium()){
            cvPremium.setVisibility(View.GONE);
        } else {
            cvPremium.setOnClickListener(v -> {
                Utils.showFailAlert(mContext,"خطأ", "الرجاء التواصل مع المسؤول لإضافة الميزة");
            });
        }

        // With isShow false the dialog is still fully wired, so a caller can show it later without
        // further setup.
        if (isShow)
            dialog.show();

        return dialog;

    }

}
