/*
 * Shows a general settings list whose first three rows open the system settings, date settings and
 * Wi-Fi settings screens, and imports a custom prayer timing table. An import starts either from a
 * text file the user picks (onActivityResult) or from a file name fetched from a remote endpoint
 * and then downloaded. Both routes end in a sendFile overload, which reads the file and reshapes
 * the text into a JSON object with a "timings" list. It then parses that with Gson, stores the
 * result in Hawk with "isCustom" set, requests a year of prayer times and, on success, restarts
 * MainActivity. The single loading dialog is shown at the start of each step and dismissed on each
 * exit, and every network callback first checks isAdded().
 */
package com.bravonia.alrbea.UI.Fragment.settings.content.main.content;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.bravonia.alrbea.APIs.AlrabeeaTimesRequests;
import com.bravonia.alrbea.Enum.ViewsAlrabeeaTimes;
import com.bravonia.alrbea.Interface.OnCompleteListener;
import com.bravonia.alrbea.Interface.SettingsAdapterCallback;
import com.bravonia.alrbea.Model.ImageFilePath;
import com.bravonia.alrbea.Model.PrayFileInfo;
import com.bravonia.alrbea.Model.PrayerApi;
import com.bravonia.alrbea.Model.SubSettingAlrabeeaTimes;
import com.bravonia.alrbea.Model.TimingsAlrabeeaTimesList;
import com.bravonia.alrbea.R;
import com.bravonia.alrbea.UI.Activity.MainActivity;
import com.bravonia.alrbea.UI.Activity.SettingsActivity;
import com.bravonia.alrbea.UI.CustomView.AlrabeeaTimesFragment;
import com.bravonia.alrbea.UI.Fragment.settings.content.main.content.mainSettings.MainSettingsAdapter;
import com.bravonia.alrbea.Utils;
import com.bravonia.alrbrea.core_ktx.data.analytics.CrashlyticsUtils;
import com.google.android.gms.common.util.IOUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.orhanobut.hawk.Hawk;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Implements SettingsAdapterCallback so the adapter reports row taps back through onItemClick; the
 * host activity is always reached through getAppCompatActivity from the base fragment.
 */
public class GeneralSettingsFragment extends AlrabeeaTimesFragment implements SettingsAdapterCallback {

    /**
     * Tag for every Log.e call in this class.
     */
    private static final String TAG = "GeneralSettingsFragment";
    /**
     * Fields
     */

    //Recycler View
    private RecyclerView settingItemRecyclerView;


    /**
     * Created empty in initView and filled by setupGeneralSettings; the row order it holds decides
     * the position passed to onItemClick.
     */
    private MainSettingsAdapter mainSettingsAdapter;

    /**
     * Takes no arguments and sets no Bundle, so the fragment has no arguments to restore.
     */
    public static GeneralSettingsFragment newInstance() {
        GeneralSettingsFragment f = new GeneralSettingsFragment();
        return f;
    }

    /**
     * View
     */
    private View generalSettingsView;
    /**
     * Output URI built in getFile before the picker starts; onActivityResult turns it into a path
     * when the returned URI does not end in txt or text.
     */
    private Uri fileUri;

    /**
     * Built once in initView and reused by every import step, including the handoff from the
     * download callback to sendFile.
     */
    private Dialog loadingDialog;
    /**
     * Request code for the file picker; onActivityResult ignores any other code, such as the 0
     * used when opening system settings screens.
     */
    public static final int RESULT_LOAD_FILE_ON_ACTIVITY_RESULT = 210;
    // Storage Permissions
    private static final int PERMISSION_CODE = 103;

    /**
     * The order of the three calls matters: SetParameter uses the recycler view and adapter that
     * initView creates.
     */
    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        // Inflate the layout for this fragment
        generalSettingsView = inflater.inflate(R.layout.fragment_prayer_times_settings, container, false);
        initView();
        SetParameter();
        SetAction();
        return generalSettingsView;
    }

    private void initView() {
        settingItemRecyclerView = generalSettingsView.findViewById(R.id.settingItem_RecyclerView_PrayerTimesSettingsFragment);
        // The dialog is bound to the host activity, so it dies with that activity; this is why the
        // async callbacks check isAdded() before touching it.
        loadingDialog = Utils.initLoadingDialog(getAppCompatActivity());

        // Starts with an empty list and passes this fragment as the click callback.
        mainSettingsAdapter = new MainSettingsAdapter(getContext(), new ArrayList<>(), this);
    }

    /**
     * Sets the title through a static method on SettingsActivity, attaches the adapter, and only
     * then adds the rows.
     */
    private void SetParameter() {
        SettingsActivity.setTextTite(getString(R.string.general_settings_title));
        settingItemRecyclerView.setAdapter(mainSettingsAdapter);
        setupGeneralSettings();
    }


    private void SetAction() {

    }
    private void setupGeneralSettings() {
        // The array must hold at least three entries, or the indexing below throws
        // ArrayIndexOutOfBoundsException.
        String[] generalSettingsTitleArray = getResources().getStringArray(R.array.general_settings);

        // Each row is a TEXT_VIEW with empty text and a true flag; adding them in this order makes
        // them positions 0, 1 and 2.
        SubSettingAlrabeeaTimes subSettingAlrabeeaTimes = new SubSettingAlrabeeaTimes(generalSettingsTitleArray[0], ViewsAlrabeeaTimes.TEXT_VIEW, "", true);
        mainSettingsAdapter.add(subSettingAlrabeeaTimes);

        subSettingAlrabeeaTimes = new SubSettingAlrabeeaTimes(generalSettingsTitleArray[1], ViewsAlrabeeaTimes.TEXT_VIEW, "",  true);
        mainSettingsAdapter.add(subSettingAlrabeeaTimes);


        subSettingAlrabeeaTimes = new SubSettingAlrabeeaTimes(generalSettingsTitleArray[2], ViewsAlrabeeaTimes.TEXT_VIEW, "",  true);
        mainSettingsAdapter.add(subSettingAlrabeeaTimes);
    }


    /**
     * Dispatches on position alone; type, lastPosition and text are not read.
     */
    @Override
    public void onItemClick(ViewsAlrabeeaTimes type, int position, int lastPosition, String text) {
        switch (position) {
            case 0:
                try {
                    // Request code 0 is not handled in onActivityResult, so nothing happens when
                    // the user returns from this screen.
                    startActivityForResult(new Intent(Settings.ACTION_SETTINGS), 0);
                } catch (ActivityNotFoundException e) {
                    // When no activity answers ACTION_SETTINGS, falls back to this app's own
                    // details screen, addressed by a "package" URI built from the package name; if
                    // that is also missing, an alert is shown.
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    Uri uri = Uri.fromParts("package", getAppCompatActivity().getPackageName(), null);
                    intent.setData(uri);
                    try {
                        startActivityForResult(intent, 0);
                    } catch (ActivityNotFoundException ex) {
                        Utils.showFailAlert(getAppCompatActivity(), getString(R.string.there_is_a_problem), getString(R.string.settings_not_available));
                    }
                }
                break;
            // Positions 1 and 2 open the date and Wi-Fi screens and have no fallback: a missing
            // activity goes straight to the alert.
            case 1:
                try {
                    startActivityForResult(new Intent(Settings.ACTION_DATE_SETTINGS), 0);
                } catch (ActivityNotFoundException e) {
                    Utils.showFailAlert(getAppCompatActivity(), getString(R.string.there_is_a_problem), getString(R.string.settings_not_available));
                }
                break;
            case 2:
                try {
                    startActivityForResult(new Intent(Settings.ACTION_WIFI_SETTINGS), 0);
                } catch (ActivityNotFoundException e) {
                    Utils.showFailAlert(getAppCompatActivity(), getString(R.string.there_is_a_problem), getString(R.string.settings_not_available));
                }
                break;
            // Starts the download route: permission check, then the file info request.
            case 3:
                getPrayFileInfoAndGetPermissions();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All four conditions must hold; a cancelled picker (no data or not RESULT_OK) or another
        // request code does nothing.
        if (data != null && data.getData() != null && requestCode == RESULT_LOAD_FILE_ON_ACTIVITY_RESULT && resultCode == Activity.RESULT_OK) {
            Log.e(TAG, "data.getData().toString: " + data.getData().toString());
            // Suffix test on the whole lowercased URI string. Example: a URI ending
            // ".../notes.TXT" goes to sendFile(Intent), while one ending ".../document%3A42" takes
            // the fileUri path branch below.
            if (Utils.getValueWithoutNull(data.getData().toString()).toLowerCase().endsWith("txt")
                    || Utils.getValueWithoutNull(data.getData().toString()).toLowerCase().endsWith("text")) {
                sendFile(data);
            } else {
                String path = "";
                // On Nougat or higher fileUri is a FileProvider content URI, so its path component
                // is re-parsed into a bare URI before the query; below Nougat the file URI is
                // queried as is.
                if (Utils.isNougatOrHigher()) {
                    path = getRealPathFromURI(getAppCompatActivity(), Uri.parse(fileUri.getPath()));
                } else {
                    path = getRealPathFromURI(getAppCompatActivity(), fileUri);
                }

                Log.e(TAG, "path: " + path);
                // The resolved path is read as text by the String overload, with no extension
                // check.
                sendFile(path);
            }
        }

    }

    /**
     * boo picks between copying the template spreadsheet (true) and opening the file picker
     * (false); without both storage permissions it only requests them under PERMISSION_CODE and
     * runs neither action.
     */
    private void goToFileStorage(boolean boo) {
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(getAppCompatActivity(), perms)) {
            if (boo) openExcel();
            else getFile();
        } else {
            EasyPermissions.requestPermissions(
                    getAppCompatActivity(),
                    getString(R.string.get_pic_msg),
                    PERMISSION_CODE,
                    perms);
        }
    }
    /**
     * Copies the bundled spreadsheet template from assets to an output file and hands that file to
     * Utils.openExcel, with the loading dialog shown during the copy.
     */
    private void openExcel() {
        try {
            loadingDialog.show();
            InputStream mInputStream = getAppCompatActivity().getAssets().open("files/preyer_time_template.xlsx");
            File mFile = Utils.getOutputFiles(getAppCompatActivity(), "preyer_time_template.xlsx");
            OutputStream mOutputStream = new FileOutputStream(mFile);
            IOUtils.copyStream(mInputStream, mOutputStream);
            // Guards against a copy that left no file; the dialog is dismissed before returning so
            // it does not stay on screen.
            if (!mFile.exists()) {
                Utils.showFailAlert(getAppCompatActivity(), getString(R.string.there_is_a_problem), getString(R.string.try_again));
                loadingDialog.dismiss();
                return;
            }

            Utils.openExcel(getAppCompatActivity(), mFile);
            loadingDialog.dismiss();
        } catch (IOException e) {
            // A missing asset or a failed write lands here: the user is alerted, the exception is
            // logged to Crashlytics and the dialog is dismissed.
            Utils.showFailAlert(getAppCompatActivity(), getString(R.string.there_is_a_problem), getString(R.string.try_again));
            Log.e(TAG, "Error: " + e.getMessage());
            CrashlyticsUtils.INSTANCE.logException(e);
            loadingDialog.dismiss();
        }
    }

    /**
     * Get File from Storage.
     */
    private void getFile() {
        // Builds an ACTION_GET_CONTENT request limited to text/plain; the chosen file comes back
        // through onActivityResult.
        Intent data = new Intent();
        data.setType("text/plain");
        data.setAction(Intent.ACTION_GET_CONTENT);
        if (Utils.isNougatOrHigher()) {
            // Names a timestamped .txt file in the app's internal "files" directory and exposes it
            // through the package's ".fileprovider" authority; the file itself is not created
            // here.
            File imagePath = new File(getAppCompatActivity().getFilesDir(), "files");
            File newFile = new File(imagePath, "file_" + Utils.getDateTimeNowWithFileName() + ".txt");
            fileUri = FileProvider.getUriForFile(getAppCompatActivity(), this.getContext().getPackageName() + ".fileprovider", newFile);
            // The grant flags let the receiving app read and write the FileProvider URI passed as
            // EXTRA_OUTPUT.
            data.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            data.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        } else {
            // Below Nougat a plain file URI from Utils.getOutputMediaFile is used instead.
            fileUri = Uri.fromFile(Utils.getOutputMediaFile(getAppCompatActivity(), null));
        }
        data.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
        // Uses RESULT_LOAD_FILE_ON_ACTIVITY_RESULT so onActivityResult can recognise the answer.
        startActivityForResult(data, RESULT_LOAD_FILE_ON_ACTIVITY_RESULT);
    }


    /**
     * Decides from the picked URI whether the file is JSON or text, resolves a readable path, then
     * runs the shared parse, store and fetch steps.
     */
    private void sendFile(Intent data) {
        try {
            loadingDialog.show();
            if (data == null || data.getData() == null) {
                Utils.showFailAlert(getAppCompatActivity(), getString(R.string.there_is_a_problem), getString(R.string.try_again));
                loadingDialog.dismiss();
                return;
            }
            // true means read line by line as text, false means read raw bytes as JSON.
            boolean boo = false; //is text, otherwise json
            // The URI string is wrapped in a File only to use getPath and getName on it; no file
            // is opened here.
            final File myFile = new File(data.getData().toString());
            String filePath = "";

            // When the URI text contains "storage", the path is cut from that word onward with
            // encoded slashes restored. Example: ".../storage%2Femulated%2F0%2Ftimes.txt" becomes
            // "storage/emulated/0/times.txt", the extension is "txt" and boo becomes true.
            if (myFile.getPath().contains("storage")) {
                filePath = myFile.getPath().substring(myFile.getPath().indexOf("storage")).replace("%2F", "/");

                Log.e(TAG, "filePath: " + filePath);
                // A path with no dot gives lastIndexOf of -1, so substring throws and the outer
                // catch shows the try-again alert.
                String extension = filePath.substring(filePath.lastIndexOf(".")).replace(".", "");

                // json keeps boo false, txt or text sets it true, and any other extension stops
                // with the unsupported-extension alert.
                if (!Utils.getValueWithoutNull(extension).toLowerCase().endsWith("json")) {
                    if (Utils.getValueWithoutNull(extension).toLowerCase().endsWith("txt")
                            || Utils.getValueWithoutNull(extension).toLowerCase().endsWith("text")) {
                        boo = true;
                    } else {
                        Utils.showFailAlert(getAppCompatActivity(), getString(R.string.there_is_a_problem), getString(R.string.this_file_extension_is_not_supported));
                        loadingDialog.dismiss();
                        return;
                    }
                }
            } else {
                // Without "storage" in the URI, the same extension rules apply to the last name
                // segment, and the path is then resolved with ImageFilePath.getPath.
                if (!Utils.getValueWithoutNull(myFile.getName()).toLowerCase().endsWith("json")) {
                    if (Utils.getValueWithoutNull(myFile.getName()).toLowerCase().endsWith("txt")
                            || Utils.getValueWithoutNull(myFile.getName()).toLowerCase().endsWith("text")) {
                        boo = true;
                    } else {
                        Utils.showFailAlert(getAppCompatActivity(), getString(R.string.there_is_a_problem), getString(R.string.this_file_extension_is_not_supported));
                        loadingDialog.dismiss();
                        return;
                    }
                }
                filePath = ImageFilePath.getPath(getAppCompatActivity(), data.getData());
            }


            // No usable path means nothing can be read, so the import stops here.
            if (Utils.getValueWithoutNull(filePath).isEmpty()) {
                Utils.showFailAlert(getAppCompatActivity(), getString(R.string.there_is_a_problem), getString(R.string.try_again));
                loadingDialog.dismiss();
                return;
            }

            String json = null;
            if (boo) {
                // Text files go through the line reader, which normalises line endings to '\n';
                // JSON files are read as raw bytes.
                json = loadTextFromStorage(getAppCompatActivity(), filePath);
            } else {
                json = loadJSONFromStorage(getAppCompatActivity(), filePath);
            }

            // An empty read aborts before any parsing or storing.
            if (Utils.getValueWithoutNull(json).isEmpty()) {
                Utils.showFailAlert(getAppCompatActivity(), getString(R.string.there_is_a_problem), getString(R.string.try_again));
                loadingDialog.dismiss();
                return;
            }

            // Drop a trailing empty "Month" entry
            if (json.contains(",\n\t{\n" +
                    "\t\t\"Month\": \"\"\n" +
                    "\t}")) {

                // Removes every Month line with an empty value, then trims the tail in three
                // steps. Example: text ending "},\n\t{\n\t\t\"Month\": \"\"\n\t}" first becomes
                // "},\n\t{\t}"; cutting the last '}', then the '{', then the ',' leaves it ending
                // at the previous entry's "}". The pattern only matches tab indentation and '\n'
                // line endings.
                json = json.trim().replaceAll("\n" +
                        "\t\t\"Month\": \"\"\n", "").trim();
                if (json.trim().endsWith("}")) {
                    json = json.trim().substring(0, json.lastIndexOf("}")).trim();
                }
                if (json.trim().endsWith("{")) {
                    json = json.trim().substring(0, json.lastIndexOf("{")).trim();
                }

                if (json.trim().endsWith(",")) {
                    json = json.trim().substring(0, json.lastIndexOf(",")).trim();
                }
            }

            // Wrap a bare list in a "timings" object
            if (!json.trim().toLowerCase().contains("\"timings\":")) {
                // The key test is case-insensitive; when the key is absent, the whole text becomes
                // its value. Example: "[{...}]" becomes "{\n\t\"timings\": [{...}]\n}". A U+FEFF
                // mark that follows a space is also dropped.
                json = ("{\n" +
                        "\t\"timings\": " + json.trim() + "\n}").replaceAll(" \ufeff", " ");
            }

            GsonBuilder builder = new GsonBuilder();
            Gson mGson = builder.create();
            // Every "aa" becomes "am" and every "pp" becomes "pm" anywhere in the text, keys
            // included, before parsing; so "05:10 aa" is read as "05:10 am". Malformed JSON throws
            // and is handled by the outer catch.
            TimingsAlrabeeaTimesList timingsAlrabeeaTimesList = mGson.fromJson(json.trim().replaceAll("aa", "am").replaceAll("pp", "pm"), TimingsAlrabeeaTimesList.class);
            // Stored before the network request, so the custom table and the isCustom flag remain
            // even if the request below fails.
            Hawk.put("timingsAlrabeeaTimesList", timingsAlrabeeaTimesList);
            Hawk.put("isCustom", true);
            // Requests the current year's calendar, with the year formatted by
            // Utils.getEnglishDateTime and fixed coordinates and numeric options passed unchanged;
            // the result arrives through the listener.
            AlrabeeaTimesRequests.getPrayerTimesThisYear("http://api.aladhan.com/v1/calendar", 21.4359571, 39.7064612, 4, 0, Utils.getEnglishDateTime("yyyy"), true, new OnCompleteListener<PrayerApi, String>() {
                        @Override
                        public void onSuccess(PrayerApi prayerApi) {
                            // The screen was left (its activity destroyed, the dialog with it).
                            if (!isAdded()) return;
                            loadingDialog.dismiss();
                            if (prayerApi != null) {
                                // The whole response is stored under the key from
                                // Utils.getKeyPrayerApi, but the update timestamp is only written
                                // when the January list has entries.
                                Hawk.put(Utils.getKeyPrayerApi(), prayerApi);
                                if (prayerApi.getPrayerList() != null && prayerApi.getPrayerList().getJanuary().size() > 0) {
                                    Hawk.put("lastUpdateDataPrayerTime", System.currentTimeMillis());
                                }

                                // These flags clear the existing task, so MainActivity starts as
                                // its only activity and this settings activity is finished.
                                Intent intentMainActivity = new Intent(getAppCompatActivity(), MainActivity.class);
                                intentMainActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(intentMainActivity);
                                getAppCompatActivity().finish();

                                // The success alert is shown with the finishing activity as its
                                // host.
                                Utils.showSuccessAlert(getAppCompatActivity(), getString(R.string.file_was_downloaded_successfully));
                            }
                        }

                        @Override
                        public void onFail(String object) {
                            // The screen was left (its activity destroyed, the dialog with it).
                            if (!isAdded()) return;
                            // A null message shows no alert, but the dialog is still dismissed.
                            if (object instanceof String)
                                Utils.showFailAlert(getAppCompatActivity(), getString(R.string.there_is_a_problem), "" + object);
                            loadingDialog.dismiss();
                        }
                    }
            );
        } catch (Exception e) {
            // Any exception in path handling, reading or parsing ends here: dismiss, log to
            // Crashlytics, then alert.
            loadingDialog.dismiss();
            CrashlyticsUtils.INSTANCE.logException(e);
            Utils.showFailAlert(getAppCompatActivity(), getString(R.string.there_is_a_problem), getString(R.string.try_again));
        }
    }

    /**
     * Same pipeline as the Intent overload, except that the file is always read as text with no
     * extension check; it is called from onActivityResult and from the download callback.
     */
    private void sendFile(String pathTextFile) {
        try {
            Log.e(TAG, "pathTextFile: " + pathTextFile);
            loadingDialog.show();
            // A null or empty path aborts before any reading.
            if (pathTextFile == null
                    || Utils.getValueWithoutNull(pathTextFile).isEmpty()) {
                Utils.showFailAlert(getAppCompatActivity(), getString(R.string.there_is_a_problem), getString(R.string.try_again));
                loadingDialog.dismiss();
                return;
            }

            String json = null;
            // Only the line reader is used, which turns any line ending into '\n' so the Month
            // pattern below can match.
            json = loadTextFromStorage(getAppCompatActivity(), pathTextFile);
            Log.e(TAG, "json: " + json);

            if (Utils.getValueWithoutNull(json).isEmpty()) {
                Utils.showFailAlert(getAppCompatActivity(), getString(R.string.there_is_a_problem), getString(R.string.try_again));
                loadingDialog.dismiss();
                return;
            }

            // Drop a trailing empty "Month" entry
            if (json.contains(",\n\t{\n" +
                    "\t\t\"Month\": \"\"\n" +
                    "\t}")) {

                // Same trailing Month cleanup as the Intent overload.
                json = json.trim().replaceAll("\n" +
                        "\t\t\"Month\": \"\"\n", "").trim();
                if (json.trim().endsWith("}")) {
                    json = json.trim().substring(0, json.lastIndexOf("}")).trim();
                }
                if (json.trim().endsWith("{")) {
                    json = json.trim().substring(0, json.lastIndexOf("{")).trim();
                }

                if (json.trim().endsWith(",")) {
                    json = json.trim().substring(0, json.lastIndexOf(",")).trim();
                }
            }

            // Wrap a bare list in a "timings" object
            if (!json.trim().toLowerCase().contains("\"timings\":")) {
                // Same "timings" wrapping as the Intent overload.
                json = ("{\n" +
                        "\t\"timings\": " + json.trim() + "\n}").replaceAll(" \ufeff", " ");
            }

            GsonBuilder builder = new GsonBuilder();
            Gson mGson = builder.create();
            // Same "aa" to "am" and "pp" to "pm" rewrite over the whole text before Gson parses
            // it.
            TimingsAlrabeeaTimesList timingsAlrabeeaTimesList = mGson.fromJson(json.trim().replaceAll("aa", "am").replaceAll("pp", "pm"), TimingsAlrabeeaTimesList.class);
            Log.e(TAG, "timingsAlrabeeaTimesList: " + timingsAlrabeeaTimesList.getTimingsAlrabeeaTimesList().toString());
            // As in the other overload, the table and isCustom are stored before the request is
            // sent.
            Hawk.put("timingsAlrabeeaTimesList", timingsAlrabeeaTimesList);
            Hawk.put("isCustom", true);
            // Same yearly calendar request and callbacks as the Intent overload.
            AlrabeeaTimesRequests.getPrayerTimesThisYear("http://api.aladhan.com/v1/calendar", 21.4359571, 39.7064612, 4, 0, Utils.getEnglishDateTime("yyyy"), true, new OnCompleteListener<PrayerApi, String>() {
                        @Override
                        public void onSuccess(PrayerApi prayerApi) {
                            // The screen was left (its activity destroyed, the dialog with it).
                            if (!isAdded()) return;
                            loadingDialog.dismiss();
                            if (prayerApi != null) {
                                // The response is saved whenever it is non-null; the timestamp
                                // depends on January having entries.
                                Hawk.put(Utils.getKeyPrayerApi(), prayerApi);
                                if (prayerApi.getPrayerList() != null && prayerApi.getPrayerList().getJanuary().size() > 0) {
                                    Hawk.put("lastUpdateDataPrayerTime", System.currentTimeMillis());
                                }

                                // Restarts MainActivity in a cleared task and finishes this
                                // activity.
                                Intent intentMainActivity = new Intent(getAppCompatActivity(), MainActivity.class);
                                intentMainActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(intentMainActivity);
                                getAppCompatActivity().finish();

                                Utils.showSuccessAlert(getAppCompatActivity(), getString(R.string.file_was_downloaded_successfully));
                            }
                        }

                        @Override
                        public void onFail(String object) {
                            // The screen was left (its activity destroyed, the dialog with it).
                            if (!isAdded()) return;
                            // A null message shows no alert; the dialog is dismissed either way.
                            if (object instanceof String)
                                Utils.showFailAlert(getAppCompatActivity(), getString(R.string.there_is_a_problem), "" + object);
                            loadingDialog.dismiss();
                        }
                    }
            );
        } catch (Exception e) {
            // Parse, read or path failures land here with the same dismiss, log and alert steps.
            loadingDialog.dismiss();
            CrashlyticsUtils.INSTANCE.logException(e);
            Utils.showFailAlert(getAppCompatActivity(), getString(R.string.there_is_a_problem), getString(R.string.try_again));
        }
    }

    /**
     * Reading data from a json file stored on the device
     */
    public String loadJSONFromStorage(Context mContext, String jsonFilePath) {
        // A null context or an empty path returns "" without opening anything; an IOException
        // below returns null instead.
        if (mContext == null || Utils.getValueWithoutNull(jsonFilePath).isEmpty())
            return "";
        String json;
        try {
            InputStream is = new FileInputStream(new File(jsonFilePath));
            // available() is taken as the file size and a single read fills the buffer, which is
            // then decoded as UTF-8.
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, StandardCharsets.UTF_8);
        } catch (IOException ex) {
            CrashlyticsUtils.INSTANCE.logException(ex);
            return null;
        }
        return json;
    }

    public String loadTextFromStorage(Context mContext, String jsonFilePath) {
        // Same empty-input rule as loadJSONFromStorage, returning "".
        if (mContext == null || Utils.getValueWithoutNull(jsonFilePath).isEmpty())
            return "";
        StringBuilder json = new StringBuilder();
        try {
            File mFile = new File(jsonFilePath);
            BufferedReader br = new BufferedReader(new FileReader(mFile));
            String line;
            // readLine strips '\n', '\r' and "\r\n", and each line is re-appended with '\n', so
            // the result always uses '\n' endings, including after the last line.
            while ((line = br.readLine()) != null) {
                json.append(line);
                json.append('\n');
            }
            br.close();
        } catch (IOException ex) {
            // On an IOException the error is logged and whatever was read so far is returned,
            // which may be "".
            CrashlyticsUtils.INSTANCE.logException(ex);
        }
        return json.toString();
    }

    /**
     * Get real file path from URI
     */
    public String getRealPathFromURI(Context mContext, Uri contentURI) {
        // Queries every column for the URI; when the resolver returns no cursor, the URI's own
        // path is used as the file path.
        Cursor cursor = mContext.getContentResolver().query(contentURI, null, null, null, null);
        if (cursor == null) {
            return contentURI.getPath();
        } else {
            // Reads the DATA column of the first row; an empty cursor or a missing column makes
            // getString throw, which returns "".
            cursor.moveToFirst();
            int idx;
            try {
                idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                return cursor.getString(idx);
            } catch (Exception e) {
                Log.e(TAG, "getRealPathFromURI Error: " + e.getMessage());
                CrashlyticsUtils.INSTANCE.logException(e);
                return "";
            } finally {
                // The cursor is closed on both the return and the exception path.
                cursor.close();
            }
        }
    }

    /**
     * Permission
     */
    private void getPrayFileInfoAndGetPermissions() {
        // Both read and write storage permissions must be granted before the remote file info is
        // fetched.
        String[] perms = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(this.getAppCompatActivity(), perms)) {
            getPrayFileInfo();
        } else {
            // Without them, EasyPermissions asks under PERMISSION_CODE and getPrayFileInfo is not
            // called here.
            EasyPermissions.requestPermissions(
                    this.getAppCompatActivity(),
                    getString(R.string.permission_to_allow_access_to_memory_to_store_the_application),
                    PERMISSION_CODE,
                    perms);
        }
    }

    /**
     * Shows the dialog and asks the endpoint which file to download; the dialog stays up while the
     * download and the import run.
     */
    private void getPrayFileInfo() {
        loadingDialog.show();
        AlrabeeaTimesRequests.getPrayFileInfo(getAppCompatActivity(), "https://prayer-files.example/en/api/files", new OnCompleteListener<PrayFileInfo, Object>() {
            @Override
            public void onSuccess(PrayFileInfo prayFileInfo) {
                // The screen was left (its activity destroyed, the dialog with it).
                if (!isAdded()) return;
                // A null answer alerts and stops; a non-empty file name moves on to the download,
                // and an empty one just dismisses the dialog with no message.
                if (prayFileInfo == null) {
                    Utils.showFailAlert(getAppCompatActivity(), getString(R.string.there_is_a_problem), getString(R.string.try_again));
                    loadingDialog.dismiss();
                } else {
                    if (!prayFileInfo.getFile().isEmpty()) {
                        downloadTextFileByAndroidNetworking(prayFileInfo.getFile());
                    } else loadingDialog.dismiss();
                }
            }

            @Override
            public void onFail(Object object) {
                // The screen was left (its activity destroyed, the dialog with it).
                if (!isAdded()) return;
                // With no error object a generic message is shown; otherwise the object's text is
                // used.
                if (object == null)
                    Utils.showFailAlert(getAppCompatActivity(), getString(R.string.there_is_a_problem), getString(R.string.try_again));
                else Utils.showFailAlert(getAppCompatActivity(), getString(R.string.there_is_a_problem), "" + object);
                loadingDialog.dismiss();
            }
        });
    }

    /**
     * Downloads the named file and passes its local path to sendFile(String), which shows the
     * already-visible dialog again and owns dismissing it from then on.
     */
    private void downloadTextFileByAndroidNetworking(String nameFile) {
        AlrabeeaTimesRequests.downloadTextFileByAndroidNetworking(getAppCompatActivity(), "https://prayer-files.example/download/files", nameFile, new OnCompleteListener<String, Object>() {
            @Override
            public void onSuccess(String filePath) {
                // The screen was left (its activity destroyed, the dialog with it).
                if (!isAdded()) return;
                // An empty path from the download stops with an alert and dismisses the dialog
                // itself, since sendFile is never reached.
                if (Utils.getValueWithoutNull(filePath).isEmpty()) {
                    Utils.showFailAlert(getAppCompatActivity(), getString(R.string.there_is_a_problem), getString(R.string.try_again));
                    loadingDialog.dismiss();
                } else {
                    sendFile(filePath);
                }
            }

            @Override
            public void onFail(Object object) {
                // The screen was left (its activity destroyed, the dialog with it).
                if (!isAdded()) return;
                // Same failure handling as getPrayFileInfo: a generic or specific alert, then the
                // dialog is dismissed.
                if (object == null)
                    Utils.showFailAlert(getAppCompatActivity(), getString(R.string.there_is_a_problem), getString(R.string.try_again));
                else Utils.showFailAlert(getAppCompatActivity(), getString(R.string.there_is_a_problem), "" + object);
                loadingDialog.dismiss();
            }
        });
    }
}
