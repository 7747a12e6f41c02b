/*
 * Turns a prayer timetable file into a TimingsAlrabeeaTimesList, from either an Excel .xls
 * workbook or semicolon-separated text. The Excel reader builds one JSONObject per sheet row,
 * joins the rows into a JSON array, wraps it under a timings key and lets Gson bind it. The text
 * reader fills TimingsAlrabeeaTimes objects directly from a regular expression. Both readers log
 * any exception to Crashlytics and return null instead of throwing, so callers must check for
 * null.
 */
package com.bravonia.alrbea.utils.prayer;

import android.util.Log;

import com.bravonia.alrbea.Model.TimingsAlrabeeaTimes;
import com.bravonia.alrbea.Model.TimingsAlrabeeaTimesList;
import com.bravonia.alrbea.utils.core.text.StringSanitizer;
import com.bravonia.alrbrea.core_ktx.data.analytics.CrashlyticsUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.poifs.filesystem.POIFSFileSystem;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.Row;
import org.json.JSONObject;

public final class PrayerTimingsFileParser {

    private static final String TAG = "PrayerTimingsFileParser";

    private PrayerTimingsFileParser() {}

    /**
     * Reads only the first sheet. Column 0 must hold a date and columns 1 to 6 the Fajr, Sunrise,
     * Dhuhr, Asr, Maghrib and Isha times; other columns are ignored. A used cell that POI cannot
     * read as a date throws, and the catch turns the whole file into null.
     */
    public static TimingsAlrabeeaTimesList getTimingFromExcelFile(String path) {
        try {
            File pathXlsFile = new File(path);
            try (FileInputStream myInput = new FileInputStream(pathXlsFile);
                 POIFSFileSystem myFileSystem = new POIFSFileSystem(myInput);
                 HSSFWorkbook wb = new HSSFWorkbook(myFileSystem)) {
            HSSFSheet sheet = wb.getSheetAt(0);

            ArrayList<JSONObject> jsonRows = new ArrayList<>();
            // Every row, header rows included, adds one object, and a row with no cells in columns
            // 0 to 6 adds an empty {}.
            for (Iterator<Row> it = sheet.iterator(); it.hasNext(); ) {
                JSONObject mylist = new JSONObject();
                Row row = it.next();
                Iterator<Cell> cellIterator = row.cellIterator();
                while (cellIterator.hasNext()) {
                    Cell cell = cellIterator.next();
                    if (cell.getColumnIndex() == 0) {
                        cell.getDateCellValue().toString();
                        Date d = cell.getDateCellValue();
                        Calendar cal = Calendar.getInstance();
                        cal.setTime(d);
                        String.valueOf(d.getDay());
                        mylist.put("Year", cal.get(Calendar.YEAR));
                        // Calendar months count from 0, so a March date is stored as 3 rather than
                        // 2.
                        mylist.put("Month", cal.get(Calendar.MONTH) + 1);
                        mylist.put("Day", cal.get(Calendar.DAY_OF_MONTH));
                    }
                    // Times join the hour and minute without zero padding, read in the default
                    // time zone, so a 04:05 cell is stored as "4:5".
                    if (cell.getColumnIndex() == 1)
                        mylist.put("Fajr", cell.getDateCellValue().getHours() + ":" + cell.getDateCellValue().getMinutes());
                    if (cell.getColumnIndex() == 2)
                        mylist.put("Sunrise", cell.getDateCellValue().getHours() + ":" + cell.getDateCellValue().getMinutes());
                    if (cell.getColumnIndex() == 3)
                        mylist.put("Dhuhr", cell.getDateCellValue().getHours() + ":" + cell.getDateCellValue().getMinutes());
                    if (cell.getColumnIndex() == 4)
                        mylist.put("Asr", cell.getDateCellValue().getHours() + ":" + cell.getDateCellValue().getMinutes());
                    if (cell.getColumnIndex() == 5)
                        mylist.put("Maghrib", cell.getDateCellValue().getHours() + ":" + cell.getDateCellValue().getMinutes());
                    if (cell.getColumnIndex() == 6)
                        mylist.put("Isha", cell.getDateCellValue().getHours() + ":" + cell.getDateCellValue().getMinutes());
                }
                jsonRows.add(mylist);
            }
            // ArrayList.toString joins each object's compact JSON as "[{...}, {...}]".
            String json = jsonRows.toString();
            Log.e(TAG, "json: " + json);
            // Check if json is not empty
            if (!StringSanitizer.getValueWithoutNull(json).isEmpty()) {
                // When this entry text is present, every empty Month line is removed. Then a
                // trailing "}", a trailing "{" and a trailing "," are each cut off, but only if
                // the text ends with that character.
                if (json.contains(",\n" +
                        "\t{\n" +
                        "\t\t\"Month\": \"\"\n" +
                        "\t}")) {
                    json = json.trim().replaceAll("\n" +
                            "\t\t\"Month\": \"\"\n", "").trim();
                    if (json.trim().endsWith("}"))
                        json = json.trim().substring(0, json.trim().lastIndexOf("}")).trim();
                    if (json.trim().endsWith("{"))
                        json = json.trim().substring(0, json.trim().lastIndexOf("{")).trim();
                    if (json.trim().endsWith(","))
                        json = json.trim().substring(0, json.trim().lastIndexOf(",")).trim();
                }
                // A bare array such as [{"Day":1}] becomes {"timings": [{"Day":1}]}, the form
                // handed to Gson. Text that already has a timings key passes through unchanged.
                if (!json.trim().toLowerCase().contains("\"timings\":")) {
                    json = "{\n" +
                            "\t\"timings\": " + json.trim() + "\n" +
                            "}";
                    // A space followed by U+FEFF, the byte-order-mark character, becomes a plain
                    // space.
                    json = json.replaceAll(" \uFEFF", " ");
                }
                GsonBuilder builder = new GsonBuilder();
                Gson mGson = builder.create();
                // Every "aa" becomes "am" and every "pp" becomes "pm" anywhere in the text, keys
                // included.
                TimingsAlrabeeaTimesList timingsAlrabeeaTimesList = mGson.fromJson(json.trim().replaceAll("aa","am").replaceAll("pp","pm"), TimingsAlrabeeaTimesList.class);
                wb.close();
                myFileSystem.close();
                myInput.close();
                return timingsAlrabeeaTimesList;
            }
            }
        } catch (Exception ex) {
            CrashlyticsUtils.INSTANCE.logException(ex);
        }
        return null;
    }

    /**
     * Year, month and day come from the first, second and third numbers of the date. Lines that
     * do not match, such as headings, are skipped. Example:
     * "2024-03-15;04:55;06:10;12:05;15:25;17:59;19:29" gives year 2024, month "03" and day "15".
     */
    public static TimingsAlrabeeaTimesList getTimingFromCsvFile(String path) {
        try {
            File pathXlsFile = new File(path);
            FileReader fr = new FileReader(pathXlsFile);
            BufferedReader br = new BufferedReader(fr);
            String line;
            TimingsAlrabeeaTimesList timingsAlrabeeaTimesList = new TimingsAlrabeeaTimesList();
            List<TimingsAlrabeeaTimes> timingsAlrabeeaTimesArrayList = new ArrayList<>();
            // Date parts may have any number of digits, but each time must be exactly two digits,
            // a colon and two digits, so a line holding "4:55" does not match. find() accepts the
            // pattern anywhere in a longer line and ignores the text around it.
            Pattern csvPattern = Pattern.compile("([\\d]+)-([\\d]+)-([\\d]+);(\\d\\d:\\d\\d);(\\d\\d:\\d\\d);(\\d\\d:\\d\\d);(\\d\\d:\\d\\d);(\\d\\d:\\d\\d);(\\d\\d:\\d\\d)", Pattern.CASE_INSENSITIVE);
            while ((line = br.readLine()) != null) {
                Matcher matcher = csvPattern.matcher(line);
                if (matcher.find()) {
                    TimingsAlrabeeaTimes timingsAlrabeeaTimes = new TimingsAlrabeeaTimes();
                    // Only the year is parsed. A digit run too large for int throws
                    // NumberFormatException, which makes the whole file return null. Month and day
                    // keep their text.
                    timingsAlrabeeaTimes.Year = Integer.parseInt(matcher.group(1));
                    timingsAlrabeeaTimes.setMonth(matcher.group(2));
                    timingsAlrabeeaTimes.setDay(matcher.group(3));
                    timingsAlrabeeaTimes.setFajr(matcher.group(4));
                    timingsAlrabeeaTimes.setSunrise(matcher.group(5));
                    timingsAlrabeeaTimes.setDhuhr(matcher.group(6));
                    timingsAlrabeeaTimes.setAsr(matcher.group(7));
                    timingsAlrabeeaTimes.setMaghrib(matcher.group(8));
                    timingsAlrabeeaTimes.setIsha(matcher.group(9));
                    timingsAlrabeeaTimesArrayList.add(timingsAlrabeeaTimes);
                }
            }
            br.close();
            fr.close();
            // A file with no matching line returns null, not an empty list.
            if (timingsAlrabeeaTimesArrayList.size() > 0) {
                timingsAlrabeeaTimesList.setTimingsAlrabeeaTimesList(timingsAlrabeeaTimesArrayList);
                return timingsAlrabeeaTimesList;
            }
        } catch (Exception e) {
            CrashlyticsUtils.INSTANCE.logException(e);
        }
        return null;
    }

    /**
     * For example, "times.csv" gives "csv". With no dot, lastIndexOf returns -1, so the whole path
     * comes back.
     */
    public static String getFileExtension(String path) {
        return path.substring(path.lastIndexOf(".") + 1);
    }
}
