package com.bravonia.alrbea;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.util.Base64;
import android.util.Log;
import android.view.WindowManager;
import androidx.core.content.FileProvider;

import com.bravonia.alrbea.APIs.ConstantsOfApp;
import com.bravonia.alrbea.Enum.AthkarType;
import com.bravonia.alrbea.Model.TimingsAlrabeeaTimes;
import com.bravonia.alrbea.Model.TimingsAlrabeeaTimesList;
import com.bravonia.alrbea.database.OmanCitiesDb;
import com.bravonia.alrbea.hawk.HawkSettings;
import com.bravonia.alrbrea.core_ktx.data.analytics.CrashlyticsUtils;
import com.github.msarhan.ummalqura.calendar.UmmalquraCalendar;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.orhanobut.hawk.Hawk;

import io.realm.Realm;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.IOException;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.poifs.filesystem.POIFSFileSystem;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.Row;
import org.json.JSONObject;

public class Utils {

    // =====================================================================
    // Image helpers
    // =====================================================================
    public static Bitmap decodeSampledBitmapFromResource(byte[] res, int reqWidth, int reqHeight) {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass only fills outWidth and outHeight, without allocating pixels.
        options.inJustDecodeBounds = true;
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        BitmapFactory.decodeByteArray(res, 0, res.length, options);
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
        // This must be reset before the second decode, or no bitmap would be returned.
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeByteArray(res, 0, res.length, options);
    }

    /**
     * The result is always a power of two, and each decoded side stays at or above the requested
     * size. For example, a 4000x3000 source with a 1000x750 request gives halves of 2000x1500. The
     * size goes to 2, then stops because 2000/2 is not above 1000, so the image decodes at
     * 2000x1500.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;
        if (height > reqHeight || width > reqWidth) {
            final int halfHeight = height / 2;
            final int halfWidth = width / 2;
            while ((halfHeight / inSampleSize) > reqHeight && (halfWidth / inSampleSize) > reqWidth) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }

    public static String convertImagePathToImageBase64(String path) {
        if (Utils.getValueWithoutNull(path).isEmpty()) {
            return "";
        }
        Bitmap bm = BitmapFactory.decodeFile(path);
        if (bm == null) {
            return "";
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Re-encodes as JPEG at quality 60. Base64.DEFAULT inserts line breaks into the output.
        bm.compress(Bitmap.CompressFormat.JPEG, 60, baos);
        return Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT);
    }

    public static String convertImageBitmapToImageBase64(Bitmap bitmap) {
        if (bitmap == null) {
            return "";
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // PNG is lossless, so the quality argument has no effect here.
        bitmap.compress(Bitmap.CompressFormat.PNG, 60, baos);
        return Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT);
    }

    // =====================================================================
    // Platform helpers
    // =====================================================================
    public static Realm getInstanceOfRealm() {
        // One Realm is cached in a static field and reused by every caller. Realm instances are
        // tied to the thread that opened them.
        if (ConstantsOfApp.realm == null) {
            ConstantsOfApp.realm = Realm.getDefaultInstance();
        }
        return ConstantsOfApp.realm;
    }

    public static void setScreenBrightnessMax(Activity mActivity) {
        if (mActivity == null) {
            return;
        }
        WindowManager.LayoutParams layout = mActivity.getWindow().getAttributes();
        // A value of 1 is full brightness for this window only; the system brightness setting is
        // left unchanged.
        layout.screenBrightness = 1;
        mActivity.getWindow().setAttributes(layout);
    }

    public static void openExcel(Activity mActivity, File mFile) {
        if (mActivity == null || mFile == null) {
            return;
        }
        try {
            Log.e("Utils", "openExcel mFile.getAbsolutePath: " + mFile.getAbsolutePath());
            Log.e("Utils", "openExcel mFile.getPath: " + mFile.getPath());

            // The authority must match the FileProvider declared for this package, and the file
            // must lie under one of its configured paths. Otherwise getUriForFile throws and the
            // generic error alert is shown.
            Uri uri = FileProvider.getUriForFile(mActivity, "com.bravonia.alrbea.fileprovider", mFile);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.setDataAndType(uri, "application/vnd.ms-excel");
            // The read grant lets the receiving spreadsheet app open the content URI.
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            mActivity.startActivity(intent);
        } catch (android.content.ActivityNotFoundException e) {
            Utils.showFailAlert(mActivity, mActivity.getString(R.string.there_is_a_problem), mActivity.getString(R.string.no_application_supports_opening_of_excel_files));
            Log.e("Utils", "Error: " + e.getMessage());
            CrashlyticsUtils.INSTANCE.logException(e);
        } catch (Exception e) {
            Utils.showFailAlert(mActivity, mActivity.getString(R.string.there_is_a_problem), mActivity.getString(R.string.try_again));
            Log.e("Utils", "Error: " + e.getMessage());
            CrashlyticsUtils.INSTANCE.logException(e);
        }
    }

    /**
     * Only a File handle is returned; the file itself is not created. Null means no context, an
     * empty name, or a folder that could not be made.
     */
    public static File getOutputFiles(Context mContext, String nameFile) {
        if (mContext == null || Utils.getValueWithoutNull(nameFile).isEmpty()) {
            return null;
        }
        File mediaStorageDir = new File(Environment.getExternalStorageDirectory() +
                "/Android/data/" + mContext.getPackageName() + "/AlrabeeaTimes/Files");

        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                return null;
            }
        }
        File mediaFile;
        mediaFile = new File(mediaStorageDir.getPath() + File.separator + nameFile);
        return mediaFile;
    }

    public static File getOutputFiles(Context mContext) {
        if (mContext == null) {
            return null;
        }
        File mediaStorageDir = new File(Environment.getExternalStorageDirectory() +
                "/Android/data/" + mContext.getPackageName() + "/AlrabeeaTimes/Files");

        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                return null;
            }
        }
        // The trailing separator is dropped by File, so this is the folder itself.
        File mediaFile = new File(mediaStorageDir.getPath() + File.separator);
        return mediaFile;
    }

    public static File getOutputFilesForApp(Context mContext) {
        if (mContext == null) {
            return null;
        }
        File mediaStorageDir = new File(Environment.getExternalStorageDirectory() +
                "/Android/data/" + mContext.getPackageName() + "/AlrabeeaTimes/Files");

        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                return null;
            }
        }
        File mediaFile = new File(mediaStorageDir.getPath());
        return mediaFile;
    }

    public static String getDateTimeNowWithFileName() {
        // The English locale keeps the digits ASCII whatever the app language is. "SS" gives
        // milliseconds with at least two digits.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy_MM_dd__HH_mm_ss_SS", new Locale("en"));
        return sdf.format(new Date());
    }

    public static File getOutputMediaImage(Context mContext, String nameImage) {
        if (mContext == null) {
            return null;
        }
        File mediaStorageDir = new File(Environment.getExternalStorageDirectory() +
                "/Android/data/" + mContext.getPackageName() + "/AlrabeeaTimes/Images");

        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                return null;
            }
        }
        File mediaFile;
        String mImageName = "image_" + getDateTimeNowWithFileName() + ".jpg";
        // A caller-supplied name replaces the timestamped default as given, with no extension
        // added.
        mImageName = Utils.getValueWithoutNull(nameImage).isEmpty() ? mImageName : nameImage;
        mediaFile = new File(mediaStorageDir.getPath() + File.separator + mImageName);
        return mediaFile;
    }

    public static void initActivity(Activity mActivity) {
        if (mActivity == null) {
            Log.e("Utils", "initActivity: mActivity==null");
            return;
        }
        // The locale is applied first so any strings loaded afterwards use the saved language.
        Utils.setLocaleLanguage(mActivity, HawkSettings.getLocaleLanguage());
        Utils.setScreenBrightnessMax(mActivity);
        mActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    public static void openUrlByBrowser(Activity mActivity, String url, boolean isShowMessage) {
        if (mActivity != null && !Utils.getValueWithoutNull(url).isEmpty()) {
            try {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                mActivity.startActivity(browserIntent);
            } catch (android.content.ActivityNotFoundException e) {
                Log.e("Utils", "openUrlByBrowser ActivityNotFoundException: " + e.getMessage());
                if (isShowMessage) {
                    Utils.showFailAlert(mActivity, mActivity.getString(R.string.there_is_a_problem), mActivity.getString(R.string.please_install_a_browser));
                }
            } catch (Exception e) {
                Log.e("Utils", "openUrlByBrowser Exception: " + e.getMessage());
                CrashlyticsUtils.INSTANCE.logException(e);
                if (isShowMessage) {
                    Utils.showFailAlert(mActivity, mActivity.getString(R.string.there_is_a_problem), mActivity.getString(R.string.try_again));
                }
            }
        } else {
            if (mActivity != null) {
                Log.e("Utils", "openUrlByBrowser url is null");
                if (isShowMessage) {
                    Utils.showFailAlert(mActivity, mActivity.getString(R.string.there_is_a_problem), mActivity.getString(R.string.try_again));
                }
            } else {
                Log.e("Utils", "openUrlByBrowser mActivity is null");
            }
        }
    }

    public static boolean isNougatOrHigher() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }

    public static File getOutputMediaFile(Context mContext, String nameImage) {
        if (mContext == null) {
            return null;
        }
        String mImageName = "file_" + getDateTimeNowWithFileName() + ".txt";
        mImageName = Utils.getValueWithoutNull(nameImage).isEmpty() ? mImageName : nameImage;
        // This folder is "Alrbea/Files", separate from the "AlrabeeaTimes/Files" folder used by
        // getOutputFiles.
        File mediaStorageDir = new File(Environment.getExternalStorageDirectory() +
                "/Android/data/" + mContext.getPackageName() + "/Alrbea/Files");
        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                return null;
            }
        }
        File mediaFile;
        mediaFile = new File(mediaStorageDir.getPath() + File.separator + mImageName);
        return mediaFile;
    }

    public static UmmalquraCalendar getUmmalquraCalendar() {
        UmmalquraCalendar hijriCalendar = new UmmalquraCalendar();
        // "adjustHijriDate" is a day offset that can be positive or negative. Zero leaves the Umm
        // al-Qura date unchanged.
        int hijriAdjust = Hawk.get("adjustHijriDate", 0);
        if (hijriAdjust != 0) {
            hijriCalendar.add(Calendar.DAY_OF_YEAR, hijriAdjust);
        }
        return hijriCalendar;
    }

    public static Calendar getCalendar() {
        Calendar cal = Calendar.getInstance();
        clearCalendarDate(cal);
        return cal;
    }

    public static Calendar getCalendar(long date) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(date);
        return cal;
    }

    public static String formatUmmalquraCalendar(String pattern, Date time) {
        // The pattern is applied after the Hijri calendar is set, so field names and numbers are
        // formatted in Umm al-Qura terms, in the user's locale.
        SimpleDateFormat sdf = new SimpleDateFormat("", HawkSettings.getLocale());
        sdf.setCalendar(getUmmalquraCalendar());
        sdf.applyPattern(pattern);
        return Utils.replaceNumberWithSettings(sdf.format(time));
    }

    public static String formatCalendar(String pattern, Date time) {
        final SimpleDateFormat sdf = new SimpleDateFormat(pattern, HawkSettings.getLocale());
        return Utils.replaceNumberWithSettings(sdf.format(time));
    }

    public static TimingsAlrabeeaTimesList getTimingFromExcelFile(String path) {
        try {
            File f = new File(path);
            FileInputStream myInput = new FileInputStream(f);
            // Opens the XLS (OLE2) file system
            POIFSFileSystem myFileSystem = new POIFSFileSystem(myInput);

            // Return first sheet from the XLS workbook
            HSSFWorkbook wb = new HSSFWorkbook(myFileSystem);
            HSSFSheet sheet = wb.getSheetAt(0);

            ArrayList<JSONObject> jsonList = new ArrayList<JSONObject>();
            // Get iterator to all the rows in current sheet
            Iterator<Row> rows = sheet.iterator();
            while (rows.hasNext()) {
                JSONObject mylist = new JSONObject();
                Row row = rows.next();
                Iterator<Cell> cellIterator = row.cellIterator();
                while (cellIterator.hasNext()) {
                    Cell cell = cellIterator.next();
                    // Column 0 must be a date cell. It yields Year, Month and Day, with Month plus
                    // one because Calendar.MONTH counts from zero. A text cell here makes
                    // getDateCellValue throw, so the whole import returns null.
                    if (cell.getColumnIndex() == 0) {
                        cell.getDateCellValue().toString();

                        Date date2 = cell.getDateCellValue();
                        Calendar cal = Calendar.getInstance();
                        cal.setTime(date2);
                        String.valueOf(date2.getDay());

                        mylist.put("Year", cal.get(Calendar.YEAR));
                        mylist.put("Month", cal.get(Calendar.MONTH) + 1);
                        mylist.put("Day", cal.get(Calendar.DATE));
                    }
                    if (cell.getColumnIndex() == 1) {
                        // Times are built as hours ":" minutes with no zero padding, so 04:05
                        // becomes "4:5". Columns beyond 6 are ignored.
                        mylist.put("Fajr", cell.getDateCellValue().getHours() + ":" + cell.getDateCellValue().getMinutes());
                    }
                    if (cell.getColumnIndex() == 2) {
                        mylist.put("Sunrise", cell.getDateCellValue().getHours() + ":" + cell.getDateCellValue().getMinutes());
                    }
                    if (cell.getColumnIndex() == 3) {
                        mylist.put("Dhuhr", cell.getDateCellValue().getHours() + ":" + cell.getDateCellValue().getMinutes());
                    }
                    if (cell.getColumnIndex() == 4) {
                        mylist.put("Asr", cell.getDateCellValue().getHours() + ":" + cell.getDateCellValue().getMinutes());
                    }
                    if (cell.getColumnIndex() == 5) {
                        mylist.put("Maghrib", cell.getDateCellValue().getHours() + ":" + cell.getDateCellValue().getMinutes());
                    }
                    if (cell.getColumnIndex() == 6) {
                        mylist.put("Isha", cell.getDateCellValue().getHours() + ":" + cell.getDateCellValue().getMinutes());
                    }
                }
                // Every row is added, including rows with no cells, which become empty objects.
                jsonList.add(mylist);
            }

            String json = jsonList.toString();
            Log.e("Utils", "json: " + json);
            if (Utils.getValueWithoutNull(json).isEmpty()) {
                return null;
            }
            if (json.contains(",\n\t{\n\t\t\"Month\": \"\"\n\t}")) {
                json = json.trim().replaceAll("\n\t\t\"Month\": \"\"\n", "").trim();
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

            if (!json.trim().toLowerCase().contains("\"timings\":")) {
                json = ("{\n" +
                        "\t\"timings\": " +
                        json.trim() + "\n" +
                        "}").replaceAll(" \ufeff", " ");
            }
            GsonBuilder builder = new GsonBuilder();
            Gson mGson = builder.create();
            // Every "aa" in the text becomes "am" and every "pp" becomes "pm", wherever it occurs
            // and not only in time values. Gson then maps the wrapped object onto
            // TimingsAlrabeeaTimesList.
            TimingsAlrabeeaTimesList timingsAlrabeeaTimesList = mGson.fromJson(json.trim().replaceAll("aa", "am").replaceAll("pp", "pm"), TimingsAlrabeeaTimesList.class);
            wb.close();
            myFileSystem.close();
            myInput.close();
            return timingsAlrabeeaTimesList;
        } catch (Exception e) {
            CrashlyticsUtils.INSTANCE.logException(e);
            return null;
        }
    }

    public static TimingsAlrabeeaTimesList getTimingFromCsvFile(String path) {
        try {
            File f = new File(path);
            FileReader reader = new FileReader(f);
            BufferedReader br = new BufferedReader(reader);

            TimingsAlrabeeaTimesList result = new TimingsAlrabeeaTimesList();
            List<TimingsAlrabeeaTimes> times = new ArrayList();
            // A line matches when it contains a dash-separated date followed by six
            // semicolon-separated HH:mm times. For example
            // "1-2-3;04:50;06:10;12:05;15:30;18:00;19:30" matches. Hours must have two digits.
            // Group 1 (the year) is matched but never stored.
            Pattern pattern = Pattern.compile("([\\d]+)-([\\d]+)-([\\d]+);(\\d\\d:\\d\\d);(\\d\\d:\\d\\d);(\\d\\d:\\d\\d);(\\d\\d:\\d\\d);(\\d\\d:\\d\\d);(\\d\\d:\\d\\d)", Pattern.CASE_INSENSITIVE);

            String line;
            while ((line = br.readLine()) != null)
            {
                Matcher matcher = pattern.matcher(line);
                // find() accepts the pattern anywhere in the line, and lines without a match are
                // skipped silently.
                if (matcher.find()) {
                    TimingsAlrabeeaTimes time = new TimingsAlrabeeaTimes();
                    time.setMonth(matcher.group(2));
                    time.setDay(matcher.group(3));
                    time.setFajr(matcher.group(4));
                    time.setSunrise(matcher.group(5));
                    time.setDhuhr(matcher.group(6));
                    time.setAsr(matcher.group(7));
                    time.setMaghrib(matcher.group(8));
                    time.setIsha(matcher.group(9));
                    times.add(time);
                }
            }
            br.close();
            reader.close();

            // A file with no matching line gives null, the same result as a read error.
            if (times.size() <= 0) {
                return null;
            }
            result.setTimingsAlrabeeaTimesList(times);
            return result;
        } catch (Exception e) {
            CrashlyticsUtils.INSTANCE.logException(e);
            return null;
        }
    }

    public static String getFileExtension(String path) {
        // With no dot, lastIndexOf gives -1 and the whole path is returned.
        return path.substring(path.lastIndexOf(".") + 1);
    }

    public static boolean isJomaa() {
        // Uses the device's default time zone and locale.
        GregorianCalendar date = new GregorianCalendar();
        int day = date.get(Calendar.DAY_OF_WEEK);
        // Sunday = 1, Monday = 2, ..., Saturday = 7.
        if (day == Calendar.FRIDAY)
            return true;
        else
            return false;
    }

    public static boolean isRamadan() {
        UmmalquraCalendar um = Utils.getUmmalquraCalendar();
        int month = um.get(Calendar.MONTH);
        // Calendar.MONTH counts from zero, so 8 is the ninth Hijri month.
        return month == 8;
    }

    /**
     * Each timing becomes one row in "timings". The existing rows are not cleared here;
     * deleteAllTimings does that.
     */
    public static void insertTimings(List<TimingsAlrabeeaTimes> timings) {
        try (OmanCitiesDb omanCitiesDb = new OmanCitiesDb()) {
            SQLiteDatabase db = omanCitiesDb.getWritableDatabase();
            for (TimingsAlrabeeaTimes timing : timings) {
                ContentValues values = new ContentValues();
                values.put("isha", timing.getIsha());
                values.put("maghrib", timing.getMaghrib());
                values.put("asr", timing.getAsr());
                values.put("dhuhr", timing.getDhuhr());
                values.put("sunrise", timing.getSunrise());
                values.put("fajr", timing.getFajr());
                values.put("month", timing.getMonth());
                values.put("day", timing.getDay());
                // Year is parsed as an integer. A non-numeric or null year throws and ends the
                // loop, and rows inserted before it stay in the table.
                values.put("year", Integer.valueOf(timing.Year));
                db.insert("timings", null, values);
            }
            db.close();
        } catch (Exception e) {
            CrashlyticsUtils.INSTANCE.logException(e);
        }
    }

    public static void deleteAllTimings() {
        try (OmanCitiesDb omanCitiesDb = new OmanCitiesDb()) {
            SQLiteDatabase db = omanCitiesDb.getWritableDatabase();
            db.delete("timings", null, null);
            db.close();
        } catch (Exception e) {
            CrashlyticsUtils.INSTANCE.logException(e);
        }
    }

    public static boolean getIsPremium() {
        // Any stored premium value, whatever its content, counts as premium.
        if (HawkSettings.getPremiumUser() != null) {
            return true;
        }
        return false;
    }

    /**
     * Only direct children are removed. A subdirectory that still has contents is not deleted, and
     * a path that is not a directory does nothing.
     */
    public static void deleteAllFiles(String path) {
        File file = new File(path);
        if (file.isDirectory() && file.listFiles() != null)
            for (File fileChild : file.listFiles()) {
                if (fileChild != null && fileChild.exists()) {
                    fileChild.delete();
                }
            }
    }

    public static void setSystemProperties(String systemProperty, String value) {
        try {
            // SystemProperties is reached by reflection because it is not part of the public SDK.
            // Any failure is logged and swallowed.
            Class<?> c = Class.forName("android.os.SystemProperties");
            Method set = c.getMethod("set", String.class, String.class);
            set.invoke(c, systemProperty, value);
        } catch (Exception e) {
            CrashlyticsUtils.INSTANCE.logException(e);
        }
    }

    public static String getSystemProperties(String systemProperty) {
        try {
            Class<?> c = Class.forName("android.os.SystemProperties");
            Method get = c.getMethod("get", String.class);
            return (String) get.invoke(c, systemProperty);
        } catch (Exception e) {
            CrashlyticsUtils.INSTANCE.logException(e);
        }
        // An empty string is returned whenever the lookup fails.
        return "";
    }

    public static void createFile(File file) {
        final File parent = file.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        try {
            // An existing file is left as is. Only an IOException escapes, wrapped as unchecked.
            file.createNewFile();
        } catch (final IOException e) {
            throw new RuntimeException(e);
        }
    }

    // =====================================================================
    // Interfaces
    // =====================================================================
    public interface OnAzkarTimeSelected {
        void onTimeSelected(int hourOfDay, int minutes);
    }

    public interface OnUmmalquraCalendarSelected {
        void result(UmmalquraCalendar ummalquraCalendar);
    }

    public static String[] getAzkarTimeTypeTexts(AthkarType type) {
        // Any type other than MorningAthkar uses the evening array.
        Integer resourceId = type == AthkarType.MorningAthkar ? R.array.azkar_time_morning : R.array.azkar_time_evening;
        return Utils.getStringArray(resourceId);
    }

    public static String getAzkarTimeTypeText(AthkarType type) {
        // The stored index must fall within the chosen array, or this throws.
        return Utils.getAzkarTimeTypeTexts(type)[HawkSettings.getAzkarTimeType(type)];
    }

    public static String getDownloadPath() {
        return AppController.baseContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
    }
}
