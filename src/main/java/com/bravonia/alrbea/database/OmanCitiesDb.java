/*
 * Gives access to a prebuilt SQLite database of Oman cities that ships as an app asset. init
 * copies the asset into the app's databases folder when no copy is there yet, and CopyDBFromAssets
 * always replaces the file. getAllCities opens that file, reads every row of the cities table into
 * OmanCity objects, and returns them; the filtered overload then keeps the matching rows. onCreate
 * and onUpgrade are empty because the schema and data come from the copied file.
 */
package com.bravonia.alrbea.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.bravonia.alrbea.AppController;
import com.bravonia.alrbrea.core_ktx.data.analytics.CrashlyticsUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class OmanCitiesDb extends SQLiteOpenHelper {

    /**
     * Appended to the app data directory, it gives the same path that GetDBFile builds.
     */
    public static final String DB_SUB_PATH = "/databases/oman.db";
    private static final String DATABASE_NAME = "oman.db";
    private static final int DATABASE_VERSION = 4;

    private SQLiteDatabase dataBase;


    private String APP_DATA_PATH = "";


    /**
     * Depends on AppController.baseContext being set before construction.
     */
    public OmanCitiesDb() {
        super(AppController.baseContext, DATABASE_NAME, null, DATABASE_VERSION);
        APP_DATA_PATH = AppController.baseContext.getApplicationInfo().dataDir;
    }

    public static File GetDBFolder() {
        String dataPath = AppController.baseContext.getApplicationInfo().dataDir;
        File dbPath = new File(dataPath + "/databases");
        return dbPath;
    }

    public static File GetDBFile() {
        return new File(GetDBFolder(), DATABASE_NAME);
    }

    /**
     * Deletes any existing copy and then streams the asset over in 1024-byte chunks. mkdir creates
     * only the final databases folder, and any failure is logged rather than thrown, which can
     * leave a partial or missing file.
     */
    public static void CopyDBFromAssets() {
        File dbFile = GetDBFile();
        if (dbFile.exists()) {
            dbFile.delete();
        }

        File dirFile = GetDBFolder();
        dirFile.mkdir();

        //open your local db as the input stream
        InputStream myInput = null;
        OutputStream myOutput = null;
        try {
            myInput = AppController.baseContext.getAssets().open(DATABASE_NAME);

            //open the empty db as the output stream
            myOutput = new FileOutputStream(GetDBFile());

            //transfer bytes from the input file to the output file
            byte[] buffer = new byte[1024];
            int length;
            // read returns -1 at end of stream, so the loop stops there and writes only the bytes
            // actually read in each pass.
            while ((length = myInput.read(buffer)) > 0) {
                myOutput.write(buffer, 0, length);
            }

            //close the streams
            myOutput.flush();
            myOutput.close();
            myInput.close();
        } catch (Exception exc) {
            CrashlyticsUtils.INSTANCE.logException(exc);
        } finally {
            try {
                if (myOutput != null) myOutput.close();
            } catch (Exception ignored) {
            }
            try {
                if (myInput != null) myInput.close();
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Copies only when the file is missing, so an existing copy is kept even if the asset has
     * changed.
     */
    public static void init() {
        File dbFile = GetDBFile();
        if (!dbFile.exists()) {
            CopyDBFromAssets();
        }
    }

    @Override
    public void onCreate(SQLiteDatabase db) {

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    /**
     * Closes the handle opened by openDataBase as well as the helper's own connection.
     */
    @Override
    public synchronized void close() {
        if (dataBase != null)
            dataBase.close();
        super.close();
    }

    /**
     * Columns 1 to 6 are read by position into the city fields, and column 0 is skipped. The
     * try-with-resources block closes the helper. On an exception, the rows collected so far are
     * returned, which may be an empty list.
     */
    public static List<OmanCity> getAllCities() {
        List<OmanCity> result = new ArrayList<>();
        try (OmanCitiesDb db = new OmanCitiesDb()) {
            db.openDataBase();
            db.close();
            SQLiteDatabase sqLiteDatabase = db.getReadableDatabase();
            String sql = "SELECT * FROM cities";

            Cursor cursor = sqLiteDatabase.rawQuery(sql, null);

            if (cursor.moveToFirst()) {
                do {
                    OmanCity city = new OmanCity();
                    city.city = cursor.getString(1);
                    city.cityname = cursor.getString(2);
                    city.lat1 = cursor.getDouble(3);
                    city.lat2 = cursor.getDouble(4);
                    city.long1 = cursor.getDouble(5);
                    city.long2 = cursor.getDouble(6);
                    result.add(city);
                } while (cursor.moveToNext());
            }
            cursor.close();
        } catch (Exception exc) {
            CrashlyticsUtils.INSTANCE.logException(exc);
        }
        return result;
    }

    /**
     * Case-sensitive substring match on either name. An empty filter keeps every city, and a null
     * filter makes String.contains throw.
     */
    public static List<OmanCity> getAllCities(String filterStr) {
        List<OmanCity> result = new ArrayList<>();
        List<OmanCity> all = getAllCities();

        for (OmanCity c : all)
            if (c.cityname.contains(filterStr) || c.city.contains(filterStr))
                result.add(c);

        return result;
    }

    //region opening the database
    public boolean openDataBase() {
        // Opened read-write straight from the copied file path rather than through the helper's
        // own database management.
        String mPath = APP_DATA_PATH + DB_SUB_PATH;
        dataBase = SQLiteDatabase.openDatabase(mPath, null, SQLiteDatabase.OPEN_READWRITE);
        return dataBase != null;
    }
//endregion
}
