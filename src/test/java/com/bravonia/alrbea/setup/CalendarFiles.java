/*
 * Writes the custom-calendar test files into a given directory and returns each File. The files
 * are a semicolon CSV, an XLS sheet with or without a text heading, and a CSV of another shape.
 * The good files hold the same two days of six times each.
 */
package com.bravonia.alrbea.setup;

import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Calendar;

/** Small custom-calendar files as a user would make them: 15–16 March 2026 in Riyadh. */
final class CalendarFiles {
    private CalendarFiles() {
    }

    static File csv(File dir) throws IOException {
        // A heading line, then one line per day: an ISO date and six "HH:mm" times separated by
        // semicolons.
        return write(new File(dir, "riyadh.csv"), "Date;Fajr;Sunrise;Dhuhr;Asr;Maghrib;Isha\n"
                + "2026-03-15;04:55;06:10;12:05;15:25;17:59;19:29\n"
                + "2026-03-16;04:54;06:09;12:05;15:25;17:59;19:29\n");
    }

    /** First sheet: column 0 the date, columns 1–6 the six times, no heading row. */
    static File xls(File dir) throws IOException {
        return xls(new File(dir, "riyadh.xls"), false);
    }

    /** The same sheet under a heading row of text, which the parser cannot read as a date. */
    static File xlsWithHeading(File dir) throws IOException {
        return xls(new File(dir, "headed.xls"), true);
    }

    private static File xls(File file, boolean heading) throws IOException {
        try (HSSFWorkbook wb = new HSSFWorkbook(); FileOutputStream out = new FileOutputStream(file)) {
            HSSFSheet sheet = wb.createSheet();
            if (heading) sheet.createRow(0).createCell(0).setCellValue("Date");
            // Each day is its day of the month followed by six hour-and-minute pairs in the order
            // Fajr, Sunrise, Dhuhr, Asr, Maghrib, Isha.
            int[][] days = {{15, 4, 55, 6, 10, 12, 5, 15, 25, 17, 59, 19, 29}, {16, 4, 54, 6, 9, 12, 5, 15, 25, 17, 59, 19, 29}};
            for (int r = 0; r < days.length; r++) {
                // A heading takes row 0, so the data rows move down by one.
                HSSFRow row = sheet.createRow(heading ? r + 1 : r);
                Calendar date = Calendar.getInstance();
                // clear zeroes every field, so the date cell holds midnight of that day with no
                // time of day.
                date.clear();
                date.set(2026, Calendar.MARCH, days[r][0]);
                row.createCell(0).setCellValue(date.getTime());
                for (int c = 1; c <= 6; c++) {
                    // Times are stored as fractions of a day, as spreadsheets keep them: column c
                    // takes the pair at 2c-1 and 2c, so Fajr on the 15th is (4 * 60 + 55) / 1440 =
                    // 295 / 1440.
                    row.createCell(c).setCellValue((days[r][2 * c - 1] * 60 + days[r][2 * c]) / 1440.0);
                }
            }
            wb.write(out);
        }
        return file;
    }

    static File badCsv(File dir) throws IOException {
        // Commas, a slash date and a line of words instead of a date, so the file matches neither
        // accepted layout.
        return write(new File(dir, "notes.csv"), "Fajr at dawn, Dhuhr at noon\n15/03/2026 4:55 6:10\n");
    }

    private static File write(File file, String text) throws IOException {
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
        return file;
    }
}
