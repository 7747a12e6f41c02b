package com.bravonia.alrbea;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.provider.Settings;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Patterns;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import com.bravonia.alrbea.Enum.ViewsAlrabeeaTimes;
import com.bravonia.alrbea.Interface.AdapterCallback;
import com.bravonia.alrbea.Interface.OnSuccessful;
import com.bravonia.alrbea.Model.PrayerApi;
import com.bravonia.alrbea.UI.CustomView.OptionChooseAdapter;
import com.bravonia.alrbea.hawk.HawkSettings;
import com.bravonia.alrbrea.core_ktx.data.analytics.CrashlyticsUtils;
import com.orhanobut.hawk.Hawk;
import com.squareup.picasso.Picasso;
import com.tapadoo.alerter.Alert;
import com.tapadoo.alerter.Alerter;
import java.util.List;

public class Utils {
    public static Dialog inputLocationDialog(Context mContext, String title, String bodyMessage, boolean isShow, OnSuccessful onSuccessful) {
        // Returns null when there is no context or when title or body is empty. Callers must check
        // for null before showing.
        if (mContext == null || getValueWithoutNull(title).isEmpty() || getValueWithoutNull(bodyMessage).isEmpty()) {
            return null;
        }
        android.view.View view = LayoutInflater.from(mContext)
                .inflate(R.layout.layout_dialog_input_loc, null, false);


        TextView titleTextView = view.findViewById(R.id.title_TextView_ConfirmationDialog);
        TextView bodyMessageTextView = view.findViewById(R.id.bodyMessage_TextView_ConfirmationDialog);
        Button confirmButton = view.findViewById(R.id.confirm_Button_ConfirmationDialog);
        Button cancelButton = view.findViewById(R.id.cancel_Button_ConfirmationDialog);


        EditText LATITUDE = view.findViewById(R.id.LATITUDE);
        EditText LONGITUDE = view.findViewById(R.id.LONGITUDE);
        titleTextView.setText(title);

        confirmButton.setText(R.string.ok);

        Dialog messageDialog = new Dialog(mContext, R.style.ConfirmDialogStyle);

        messageDialog.setContentView(view);

        // The dialog is dismissed after every tap, including when a field is empty and only the
        // toast is shown. Nothing is stored when no callback is given.
        confirmButton.setOnClickListener(v -> {
            if (onSuccessful != null) {
                if (LONGITUDE.getText() != null && LATITUDE.getText() != null
                        && !LONGITUDE.getText().toString().trim().isEmpty()
                        && !LATITUDE.getText().toString().trim().isEmpty()) {
                    // Both fields must be non-blank before the coordinates and the three setup
                    // flags are written, and only then is the callback told true.
                    HawkSettings.putLatLong(Double.parseDouble(LATITUDE.getText().toString()), Double.parseDouble(LONGITUDE.getText().toString()));
                    Hawk.put("isInitialSetup", false);
                    Hawk.put("isCustom", false);
                    Hawk.put("isUpdatePrayTime", true);
                    onSuccessful.onSuccessful(true);
                } else {
                    Toast.makeText(mContext, "يجب ادخال قيمة", Toast.LENGTH_SHORT).show();
                }
            }
            messageDialog.dismiss();
        });
        // With cancel hidden, confirm is the only button in the dialog.
        cancelButton.setVisibility(View.GONE);
        // When isShow is false, the caller is responsible for calling show().
        if (isShow) {
            messageDialog.show();
        }
        return messageDialog;
    }

    public static void setColorStateListToSwitchCompat(Context mContext, SwitchCompat switchCompat) {

        // A ColorStateList picks the first state set that matches, so the disabled entry must stay
        // ahead of the checked one, or a disabled checked switch would take the checked colour.
        // The empty set matches everything and must stay last as the fallback.
        int[][] states = {
                new int[]{-android.R.attr.state_enabled},
                new int[]{android.R.attr.state_checked},
                new int[]{}
        };
        // Each colour pairs by index with the state set above, so both arrays must keep the same
        // length and order. The same list tints both thumb and track.
        int[] thumbColors = {
                ContextCompat.getColor(mContext, R.color.colorPrimaryDark),
                ContextCompat.getColor(mContext, R.color.colorPrimary),
                ContextCompat.getColor(mContext, R.color.grey_light)
        };

        switchCompat.setThumbTintList(new ColorStateList(states, thumbColors));
        switchCompat.setTrackTintList(new ColorStateList(states, thumbColors));

    }

    public static Dialog initShowMapsViewDialog(Context mContext, ViewsAlrabeeaTimes viewsAlrabeeaTimes, List<Object> optionTitleList, String titleDialog, String descriptionDialog, final OnSuccessful<Integer> onSuccessful) {
        // Returns null for a missing context or type, or for a null or empty option list.
        if (mContext == null || viewsAlrabeeaTimes == null || optionTitleList == null || optionTitleList.size() == 0) {
            return null;
        }
        final android.view.View view = LayoutInflater.from(mContext)
                .inflate(R.layout.layout_show_maps_view, null, false);

        RecyclerView optionChooseRecyclerView = view.findViewById(R.id.optionChoose_RecyclerView_ShowMapsViewDialog);

        Dialog showMapsView = new Dialog(mContext);

        OptionChooseAdapter optionChooseAdapter = new OptionChooseAdapter(mContext,
                optionTitleList, viewsAlrabeeaTimes
                ,
                titleDialog,
                descriptionDialog,
                new AdapterCallback() {
                    @Override
                    public void onItemClick(int position, String tag) {
                        if (onSuccessful != null) {
                            // Passes the adapter position of the chosen option.
                            onSuccessful.onSuccessful(true, position);
                            showMapsView.dismiss();
                        }
                    }
                });

        optionChooseRecyclerView.setAdapter(optionChooseAdapter);

        showMapsView.setContentView(view);

        // Back press and outside touches cannot close this dialog. Only an item click with a
        // non-null callback dismisses it. The dialog is returned without being shown.
        showMapsView.setCancelable(false);
        return showMapsView;
    }

    public static Point getSizeScreen(AppCompatActivity mAppCompatActivity) {
        // Returns null without an activity. Otherwise it returns the size reported by
        // Display.getSize.
        if (mAppCompatActivity == null) return null;
        Display display = mAppCompatActivity.getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        return size;
    }

    public static void showFailAlert(Activity activity, String title, String text) {
        // Failure and warning alerts align to the end, while the single-message success alert
        // aligns to the start. Each stays for 3000 ms.
        Alerter.create(activity)
                .setTitle(title)
                .setText(text)
                .setBackgroundColorInt(ContextCompat.getColor(activity, R.color.red))
                .enableInfiniteDuration(false)
                .setDuration(3000)
                .setContentGravity(Gravity.END)
                .show();
    }


    public static void showWarningAlert(Activity activity, String title) {
        Alerter.create(activity)
                .setTitle(title)
                .setBackgroundColorInt(ContextCompat.getColor(activity, R.color.warning))
                .enableInfiniteDuration(false)
                .setDuration(3000)
                .setContentGravity(Gravity.END)
                .show();
    }

    public static void showSuccessAlert(Activity activity, String msg) {
        Alerter.create(activity)
                .setTitle(msg)
                .setBackgroundColorInt(ContextCompat.getColor(activity, R.color.green_light))
                .enableInfiniteDuration(false)
                .setDuration(3000)
                .setContentGravity(Gravity.START)
                .show();
    }

    public static Alert showEventAlert(Activity activity, String msg, long duration, int color) {
        return Alerter.create(activity)
                .setTitle(msg)
                .setBackgroundColorInt(getTransparentColor(color, 60))
                .enableInfiniteDuration(false)
                .setDuration(duration)
                .setContentGravity(Gravity.START)
                .show();
    }

    /**
     * Keeps the RGB channels and replaces the alpha. For example, 0xFFFF0000 with alpha 60 gives
     * 0x3CFF0000. Alpha must be in the range 0 to 255.
     */
    public static int getTransparentColor(int color, int alpha) {
        int aColor = Color.alpha(color);
        int rColor = Color.red(color);
        int gColor = Color.green(color);
        int bColor = Color.blue(color);
        return Color.argb(alpha, rColor, gColor, bColor);
    }

    public static void showSuccessAlert(Activity activity, String title, String msg, int duration) {
        Alerter.create(activity)
                .setTitle(title)
                .setText(msg)
                .setBackgroundColorInt(ContextCompat.getColor(activity, R.color.green_light))
                .enableInfiniteDuration(false)
                .setDuration(duration)
                .setContentGravity(Gravity.END)
                .show();
    }

    public static boolean isEmailValid(String email) {
        // matches() requires the whole string to be an address, not just a part of it.
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }


    /**
     * Failure is reported with false when the URL is null or empty, or when loading throws. A
     * started Picasso load does not call the callback.
     */
    public static void setPhotoWithCallBack(Context context, ImageView imageView, String url, OnSuccessful onSuccessful) {
        try {
            if (url != null && !url.isEmpty()) {
                Picasso.get().load(url).into(imageView);
            } else {
                onSuccessful.onSuccessful(false);
            }
        } catch (Exception e) {
            onSuccessful.onSuccessful(false);
            CrashlyticsUtils.INSTANCE.logException(e);
        }
    }

    public static String getAndroidDeviceId(Context mContext) {
        // A missing context gives an empty string instead of null.
        if (mContext == null) return "";
        return Settings.Secure.getString(mContext.getContentResolver(), Settings.Secure.ANDROID_ID);
    }


    public static boolean isArabicString(String string) {
        // Null or empty text counts as Arabic.
        if (string == null || string.isEmpty()) {
            return true;
        }
        // Steps by code point rather than by char, so surrogate pairs are skipped whole. One
        // character in U+0600 to U+06E0 is enough to return true.
        for (int i = 0; i < string.length(); ) {
            int c = string.codePointAt(i);
            if (c >= 0x0600 && c <= 0x06E0)
                return true;
            i += Character.charCount(c);
        }
        return false;
    }


    public static void putPrayerTimesForYear(PrayerApi prayerApi) {
        // Existing timings are cleared before the new set is inserted. Keep this order.
        deleteAllTimings();
        insertTimings(prayerApi.getAllTimings());
    }

    /**
     * The key changes whenever latitude, longitude, method or hijri adjustment changes, e.g.
     * "prayerApilatitude=10.5&longitude=20.25&method=...&adjustment=0". The printed text and the
     * returned text are built separately and must be kept identical.
     */
    public static String getKeyPrayerApi() {
        double latitude = HawkSettings.getLatitude();
        double longitude = HawkSettings.getLongitude();
        int adjustHijriDate = Hawk.get("adjustHijriDate", 0);
        System.out.println("prayerApi" + "latitude=" + latitude
                + "&" + "longitude=" + longitude
                + "&" + "method=" + HawkSettings.getCurrentPrayerMethod().value
                + "&" + "adjustment=" + adjustHijriDate);
        return "prayerApi" + "latitude=" + latitude
                + "&" + "longitude=" + longitude
                + "&" + "method=" + HawkSettings.getCurrentPrayerMethod().value
                + "&" + "adjustment=" + adjustHijriDate;
    }

    /**
     * Only the value "ar" selects Arabic-Indic digits. Any other setting converts to Western
     * digits.
     */
    public static String replaceNumberWithSettings(String number) {
        if (HawkSettings.getTypeNumber().equals("ar")) {
            return replaceEnglishNumberToArabicNumber(number);
        } else {
            return replaceArabicNumberToEnglishNumber(number);
        }

    }

    /**
     * Replaces each digit independently, so text that mixes both digit sets comes out in one set.
     */
    public static String replaceArabicNumberToEnglishNumber(String number) {
        return number
                .replace("٠", "0")
                .replace("١", "1")
                .replace("٢", "2")
                .replace("٣", "3")
                .replace("٤", "4")
                .replace("٥", "5")
                .replace("٦", "6")
                .replace("٧", "7")
                .replace("٨", "8")
                .replace("٩", "9");

    }

    /**
     * Ids 1 to 3 give true. Every other id, including 4, 5 and unknown values, gives false.
     */
    public static boolean boolAthkar(int id) {
        switch (id) {
            case 1:
            case 2:
            case 3:
                return true;
            case 4:
            case 5:
                return false;
        }
        return false;
    }

    public static String replaceEnglishNumberToArabicNumber(String number) {
        return number.replace("0", "٠")
                .replace("1", "١")
                .replace("2", "٢")
                .replace("3", "٣")
                .replace("4", "٤")
                .replace("5", "٥")
                .replace("6", "٦")
                .replace("7", "٧")
                .replace("8", "٨")
                .replace("9", "٩");

    }

    public static boolean isLandscape() {
        try {
            WindowManager wm = (WindowManager)
                    AppController.baseContext.getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics m = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(m);
            // A square display counts as portrait. Any exception is logged and also yields false.
            return m.widthPixels > m.heightPixels;
        } catch (Exception e) {
            CrashlyticsUtils.INSTANCE.logException(e);
        }
        return false;
    }

    public static boolean isDayJomaa(String day) {
        if (getValueWithoutNull(day).isEmpty()) {
            return false;
        }
        // Three spellings are accepted, case-insensitively. Null or empty input gives false.
        return day.equalsIgnoreCase("Friday") || day
                .equalsIgnoreCase("Al Juma'a") || day
                .equalsIgnoreCase("الجمعة");
    }

    public static Object[] putPrayKey(Context context, String nameOfPrayer, boolean isRamadanSettings) {
        if (context == null || getValueWithoutNull(nameOfPrayer).isEmpty()) {
            return null;
        }
        String nameOfPrayerKey = "";
        String postOrPreToPrayKey = "";
        String isEnablePostOrPrePrayKey = "";
        String isEnableTimeBetweenAdanAndIkamaKey = "";
        String isEnableTimeOfIkamaKey = "";
        String timeOfIkamaDefault = "";
        int timeBetweenAdanAndIkamaDefault = 0;

        // Matching ignores case, but the stored key is always the canonical spelling. A name that
        // matches no branch returns the array with empty keys and a default of 0 rather than null.
        if (nameOfPrayer.equalsIgnoreCase("fajrPrayer")) {
            nameOfPrayerKey = "fajrPrayer";
            // Ramadan keys are the normal key with a "ramadan" prefix, so both sets of settings
            // are stored side by side.
            postOrPreToPrayKey = isRamadanSettings ? "ramadanpostOrPreToPrayfajrPrayer" : "postOrPreToPrayfajrPrayer";
            timeBetweenAdanAndIkamaDefault = 25;
            isEnablePostOrPrePrayKey = isRamadanSettings ? "ramadanisEnablepostOrPreToPrayfajrPrayer" : "isEnablepostOrPreToPrayfajrPrayer";
            isEnableTimeBetweenAdanAndIkamaKey = isRamadanSettings ? "ramadanisEnabletimeBetweenAdanAndIkamafajrPrayer" : "isEnabletimeBetweenAdanAndIkamafajrPrayer";
            isEnableTimeOfIkamaKey = isRamadanSettings ? "ramadanisEnabletimeOfIkamafajrPrayer" : "isEnabletimeOfIkamafajrPrayer";
            timeOfIkamaDefault = "00:00";
        } else if (nameOfPrayer.equalsIgnoreCase("dhuhrPrayer")) {
            nameOfPrayerKey = "dhuhrPrayer";
            postOrPreToPrayKey = isRamadanSettings ? "ramadanpostOrPreToPraydhuhrPrayer" : "postOrPreToPraydhuhrPrayer";
            timeBetweenAdanAndIkamaDefault = 20;
            isEnablePostOrPrePrayKey = isRamadanSettings ? "ramadanisEnablepostOrPreToPraydhuhrPrayer" : "isEnablepostOrPreToPraydhuhrPrayer";
            isEnableTimeBetweenAdanAndIkamaKey = isRamadanSettings ? "ramadanisEnabletimeBetweenAdanAndIkamadhuhrPrayer" : "isEnabletimeBetweenAdanAndIkamadhuhrPrayer";
            isEnableTimeOfIkamaKey = isRamadanSettings ? "ramadanisEnabletimeOfIkamadhuhrPrayer" : "isEnabletimeOfIkamadhuhrPrayer";
            timeOfIkamaDefault = "00:00";
        } else if (nameOfPrayer.equalsIgnoreCase("asrPrayer")) {
            nameOfPrayerKey = "asrPrayer";
            postOrPreToPrayKey = isRamadanSettings ? "ramadanpostOrPreToPrayasrPrayer" : "postOrPreToPrayasrPrayer";
            timeBetweenAdanAndIkamaDefault = 20;
            isEnablePostOrPrePrayKey = isRamadanSettings ? "ramadanisEnablepostOrPreToPrayasrPrayer" : "isEnablepostOrPreToPrayasrPrayer";
            isEnableTimeBetweenAdanAndIkamaKey = isRamadanSettings ? "ramadanisEnabletimeBetweenAdanAndIkamaasrPrayer" : "isEnabletimeBetweenAdanAndIkamaasrPrayer";
            isEnableTimeOfIkamaKey = isRamadanSettings ? "ramadanisEnabletimeOfIkamaasrPrayer" : "isEnabletimeOfIkamaasrPrayer";
            timeOfIkamaDefault = "00:00";
        } else if (nameOfPrayer.equalsIgnoreCase("maghribPrayer")) {
            nameOfPrayerKey = "maghribPrayer";
            postOrPreToPrayKey = isRamadanSettings ? "ramadanpostOrPreToPraymaghribPrayer" : "postOrPreToPraymaghribPrayer";
            timeBetweenAdanAndIkamaDefault = 10;
            isEnablePostOrPrePrayKey = isRamadanSettings ? "ramadanisEnablepostOrPreToPraymaghribPrayer" : "isEnablepostOrPreToPraymaghribPrayer";
            isEnableTimeBetweenAdanAndIkamaKey = isRamadanSettings ? "ramadanisEnabletimeBetweenAdanAndIkamamaghribPrayer" : "isEnabletimeBetweenAdanAndIkamamaghribPrayer";
            isEnableTimeOfIkamaKey = isRamadanSettings ? "ramadanisEnabletimeOfIkamamaghribPrayer" : "isEnabletimeOfIkamamaghribPrayer";
            timeOfIkamaDefault = "00:00";
        } else if (nameOfPrayer.equalsIgnoreCase("ishaPrayer")) {
            nameOfPrayerKey = "ishaPrayer";
            postOrPreToPrayKey = isRamadanSettings ? "ramadanpostOrPreToPrayishaPrayer" : "postOrPreToPrayishaPrayer";
            timeBetweenAdanAndIkamaDefault = 20;
            isEnablePostOrPrePrayKey = isRamadanSettings ? "ramadanisEnablepostOrPreToPrayishaPrayer" : "isEnablepostOrPreToPrayishaPrayer";
            isEnableTimeBetweenAdanAndIkamaKey = isRamadanSettings ? "ramadanisEnabletimeBetweenAdanAndIkamaishaPrayer" : "isEnabletimeBetweenAdanAndIkamaishaPrayer";
            isEnableTimeOfIkamaKey = isRamadanSettings ? "ramadanisEnabletimeOfIkamaishaPrayer" : "isEnabletimeOfIkamaishaPrayer";
            timeOfIkamaDefault = "00:00";
        } else if (nameOfPrayer.equalsIgnoreCase("jomaaPrayer")) {
            nameOfPrayerKey = "jomaaPrayer";
            postOrPreToPrayKey = isRamadanSettings ? "ramadanpostOrPreToPrayjomaaPrayer" : "postOrPreToPrayjomaaPrayer";
            // Jomaa is the only prayer whose adhan-to-iqama default changes with Ramadan: 30
            // minutes instead of 15.
            timeBetweenAdanAndIkamaDefault = isRamadanSettings ? 30 : 15;
            isEnablePostOrPrePrayKey = isRamadanSettings ? "ramadanisEnablepostOrPreToPrayjomaaPrayer" : "isEnablepostOrPreToPrayjomaaPrayer";
            isEnableTimeBetweenAdanAndIkamaKey = isRamadanSettings ? "ramadanisEnabletimeBetweenAdanAndIkamajomaaPrayer" : "isEnabletimeBetweenAdanAndIkamajomaaPrayer";
            isEnableTimeOfIkamaKey = isRamadanSettings ? "ramadanisEnabletimeOfIkamajomaaPrayer" : "isEnabletimeOfIkamajomaaPrayer";
            timeOfIkamaDefault = "00:00";
        }
        // Callers read this array by position: 0 prayer key, 1 pre/post key, 2 default minutes
        // between adhan and iqama as an Integer, 3 to 5 the enable keys, 6 the default iqama time.
        // Reordering or inserting entries shifts every caller's index.
        Object[] tempArray = {nameOfPrayerKey, postOrPreToPrayKey, timeBetweenAdanAndIkamaDefault, isEnablePostOrPrePrayKey, isEnableTimeBetweenAdanAndIkamaKey, isEnableTimeOfIkamaKey, timeOfIkamaDefault};

        return tempArray;
    }

    /**
     * The context is only checked for null. An unknown prayer name gives 0 minutes.
     */
    public static int getAnnouncementShowTimeDefault(Context context, String nameOfPrayer, boolean isRamadanSettings) {
        if (context == null || getValueWithoutNull(nameOfPrayer).isEmpty()) {
            return 0;
        }
        if (nameOfPrayer.equalsIgnoreCase("fajrPrayer")) {
            return isRamadanSettings ? 15 : 10;
        } else if (nameOfPrayer.equalsIgnoreCase("dhuhrPrayer")) {
            return 10;
        } else if (nameOfPrayer.equalsIgnoreCase("asrPrayer")) {
            return 10;
        } else if (nameOfPrayer.equalsIgnoreCase("maghribPrayer")) {
            return isRamadanSettings ? 6 : 5;
        } else if (nameOfPrayer.equalsIgnoreCase("ishaPrayer")) {
            return isRamadanSettings ? 13 : 10;
        } else if (nameOfPrayer.equalsIgnoreCase("jomaaPrayer")) {
            return isRamadanSettings ? 11 : 15;
        }

        return 0;
    }


    public static int getTimeToFinishThePrayer(String nameOfPrayer, boolean isRamadanSettings) {
        // Uses the application-wide base context. If it is null, the result is 0.
        return getTimeToFinishThePrayer(AppController.baseContext, nameOfPrayer, isRamadanSettings);
    }

    /**
     * An unknown prayer name gives 0. Only Fajr differs between Ramadan and normal settings.
     */
    public static int getTimeToFinishThePrayer(Context context, String nameOfPrayer, boolean isRamadanSettings) {

        if (context == null || getValueWithoutNull(nameOfPrayer).isEmpty()) {
            return 0;
        }
        if (nameOfPrayer.equalsIgnoreCase("fajrPrayer")) {
            return isRamadanSettings ? 11 : 10;
        } else if (nameOfPrayer.equalsIgnoreCase("dhuhrPrayer")) {
            return 10;
        } else if (nameOfPrayer.equalsIgnoreCase("asrPrayer")) {
            return 10;
        } else if (nameOfPrayer.equalsIgnoreCase("maghribPrayer")) {
            return 10;
        } else if (nameOfPrayer.equalsIgnoreCase("ishaPrayer")) {
            return 11;
        } else if (nameOfPrayer.equalsIgnoreCase("jomaaPrayer")) {
            return 10;
        }

        return 0;
    }

    public static Bitmap convertImageBase64ToBitmapImage(String imageBase64) {
        if (getValueWithoutNull(imageBase64).isEmpty()) return null;
        // The decoded bytes are handed on with a 1920x1080 target size. Null or empty input
        // returns null before any decoding is attempted.
        byte[] imageAsBytes = Base64.decode(imageBase64, Base64.DEFAULT);

        Bitmap b = decodeSampledBitmapFromResource(imageAsBytes, 1920, 1080);
        return b;
    }


}
