/*
 * Drives a RecyclerView list of options shown as radio buttons or check boxes, picked by the
 * ViewsAlrabeeaTimes value given at construction; only row 0 also shows the dialog title and
 * description. Each bind installs a check listener. In radio mode, choosing a row writes a
 * "method" string to the "MySharedPref" preferences, records the position in
 * positionRadioButtonChecked and posts a full refresh, so only that row stays checked. Row 12 also
 * opens an .xls chooser: readExcelFile turns the first sheet into JSON text, and sendFile parses
 * and stores it, requests the year's prayer times and restarts HomeActivity.
 */
package com.bravonia.alrbea.UI.CustomView;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.recyclerview.widget.RecyclerView;

import com.bravonia.alrbea.APIs.AlrabeeaTimesRequests;
import com.bravonia.alrbea.Enum.PrayerMethod;
import com.bravonia.alrbea.Enum.ViewsAlrabeeaTimes;
import com.bravonia.alrbea.Interface.AdapterCallback;
import com.bravonia.alrbea.Interface.OnCompleteListener;
import com.bravonia.alrbea.Model.PrayerApi;
import com.bravonia.alrbea.Model.PrayerSystemsSchools;
import com.bravonia.alrbea.Model.TimingsAlrabeeaTimesList;
import com.bravonia.alrbea.utils.prayer.PrayerTimingsPersistence;
import com.bravonia.alrbea.R;
import com.bravonia.alrbea.Utils;
import com.bravonia.alrbea.features.home.ui.HomeActivity;
import com.bravonia.alrbrea.core_ktx.data.analytics.CrashlyticsUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.obsez.android.lib.filechooser.ChooserDialog;
import com.orhanobut.hawk.Hawk;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.poifs.filesystem.POIFSFileSystem;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.Row;
import org.json.JSONObject;

public class OptionChooseAdapter
        extends RecyclerView.Adapter {

    public static final String TAG = "OptionChooseAdapter";

    private final Context context;
    /**
     * Backing list shared with the caller: the add methods append into it directly, and getItem
     * and onBind read it by position. Only String and PrayerMethod items get a title in onBind.
     */
    private final List<Object> arrayListItem;
    /**
     * Picks which widget each row shows in onBind, RADIO_BUTTON or CHECK_BOX; any other value
     * leaves both hidden.
     */
    private final ViewsAlrabeeaTimes viewsAlrabeeaTimes;
    /**
     * The radio selection logic in onCheckedChanged runs only when this is non-null.
     */
    private final AdapterCallback mCallback;
    private final String titleDialog;
    private final String descriptionDialog;
    private final LayoutInflater layoutInflater;

    private int id;

    /**
     * Position of the selected radio row, or -1 for none; every radio row is rebound as checked
     * exactly when its position equals this value.
     */
    private int positionRadioButtonChecked;

    /**
     * Reset flag set through setCheckAllFalse. In radio mode the first row bound afterwards
     * unchecks and clears it; in check-box mode each bound box unchecks for as long as it stays
     * true.
     */
    private boolean isCheckAllFalse;

    public OptionChooseAdapter(Context context, List<Object> arrayListItem,
                               ViewsAlrabeeaTimes viewsAlrabeeaTimes,
                               String titleDialog,
                               String descriptionDialog,
                               AdapterCallback mCallback) {
        this.context = context;
        this.arrayListItem = arrayListItem;
        this.viewsAlrabeeaTimes = viewsAlrabeeaTimes;
        this.mCallback = mCallback;
        this.titleDialog = titleDialog;
        this.descriptionDialog = descriptionDialog;
        // -1 so that no row starts checked, since positions begin at 0.
        this.positionRadioButtonChecked = -1;
        isCheckAllFalse = false;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public OptionChooseViewHolder onCreateViewHolder(ViewGroup viewGroup,
                                                     int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View view = layoutInflater.inflate(R.layout.layout_list_item_option_choose,
                viewGroup, false);
        OptionChooseViewHolder viewHolder = new OptionChooseViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Bridges the raw ViewHolder type to the typed overload below; the cast holds because
        // onCreateViewHolder only creates OptionChooseViewHolder.
        onBindViewHolder((OptionChooseViewHolder) holder, position);
    }

    public void onBindViewHolder(OptionChooseViewHolder holder, int position) {
        holder.onBind(position);
    }

    @Override
    public int getItemCount() {
        return arrayListItem.size();
    }

    public void add(Object item) {
        // Null items are dropped without any notification.
        if (item == null) return;

        int lastItemIndex = arrayListItem.size();
        arrayListItem.add(item);
        notifyItemInserted(lastItemIndex);

        // The full refresh after the insert notice makes RecyclerView rebind every row, not just
        // the new one.
        notifyDataSetChanged();
    }

    /**
     * Appends to the shared list; null or empty input does nothing. The range notice starts at the
     * old size, so 3 existing items plus 2 new ones give inserted positions 3 and 4.
     */
    public void addAll(List<Object> arrayListItem) {
        if (arrayListItem == null || arrayListItem.size() == 0)
            return;

        int lastItemIndex = this.arrayListItem.size();
        this.arrayListItem.addAll(arrayListItem);
        notifyItemRangeInserted(lastItemIndex, arrayListItem.size());

        notifyDataSetChanged();
    }

    /**
     * Typed variant of addAll for Strings; the items land in the same Object list and bind as
     * titles.
     */
    public void addStringAll(List<String> arrayListItem) {
        if (arrayListItem == null || arrayListItem.size() == 0)
            return;

        int lastItemIndex = this.arrayListItem.size();
        this.arrayListItem.addAll(arrayListItem);
        notifyItemRangeInserted(lastItemIndex, arrayListItem.size());

        notifyDataSetChanged();
    }

    /**
     * Typed variant of addAll for PrayerSystemsSchools; onBind recognises only String and
     * PrayerMethod, so these rows bind with an empty title.
     */
    public void addPrayerSystemsSchoolsAll(List<PrayerSystemsSchools> arrayListItem) {
        if (arrayListItem == null || arrayListItem.size() == 0)
            return;

        int lastItemIndex = this.arrayListItem.size();
        this.arrayListItem.addAll(arrayListItem);
        notifyItemRangeInserted(lastItemIndex, arrayListItem.size());

        notifyDataSetChanged();
    }

    /**
     * Empties the shared list but keeps positionRadioButtonChecked, so after new items are added
     * the old position still binds as checked.
     */
    public void clear() {
        arrayListItem.clear();

        notifyDataSetChanged();
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * -1 means no radio row has been chosen yet.
     */
    public int getPositionRadioButtonChecked() {
        return positionRadioButtonChecked;
    }

    /**
     * Returns null instead of throwing for positions outside 0 to size minus 1.
     */
    public Object getItem(int position) {
        if (position < 0 || position >= getItemCount())
            return null;

        return arrayListItem.get(position);
    }

    public void setCheckAllFalse(boolean checkAllFalse) {
        isCheckAllFalse = checkAllFalse;
    }

    /**
     * Holds one row's four widgets from layout_list_item_option_choose; onBind decides which of
     * them are visible.
     */
    public class OptionChooseViewHolder extends RecyclerView.ViewHolder {

        private final TextView titleTextView;
        private final TextView descriptionTextView;
        private final CheckBox optionCheckBox;
        private final AppCompatRadioButton optionAppCompatRadioButton;

        public OptionChooseViewHolder(View itemView) {
            super(itemView);
            titleTextView = itemView.findViewById(R.id.title_TextView_OptionChooseViewHolder);
            descriptionTextView = itemView.findViewById(R.id.description_TextView_OptionChooseViewHolder);
            optionCheckBox = itemView.findViewById(R.id.option_CheckBox_OptionChooseViewHolder);
            optionAppCompatRadioButton = itemView.findViewById(R.id.option_AppCompatRadioButton_OptionChooseViewHolder);
        }


        /**
         * Reads the first sheet of an .xls (HSSF) workbook into one JSONObject per row. Column 0
         * is read as a date and split into Month, Day and Year numbers; columns 1 to 6 become the
         * Fajr, Sunrise, Dhuhr, Asr, Maghrib and Isha times. The list text then goes to sendFile.
         * Any exception, such as a cell POI cannot read as a date, ends the import at the catch,
         * and sendFile is not reached.
         */
        private void readExcelFile(Context context, String filename) {
            File file = new File(filename);
            try (FileInputStream myInput = new FileInputStream(file)) {
                // Create a POIFSFileSystem object
                POIFSFileSystem myFileSystem = new POIFSFileSystem(myInput);
                // Create a workbook using the File System
                HSSFWorkbook myWorkBook = new HSSFWorkbook(myFileSystem);
                // Get the first sheet from workbook
                HSSFSheet mySheet = myWorkBook.getSheetAt(0);
                // We now need something to iterate through the cells.
                Iterator  rowIter = mySheet.iterator();
                // Receives one object per sheet row, including rows with none of columns 0 to 6,
                // which become empty objects.
                ArrayList rowList = new ArrayList();
                while(rowIter.hasNext()){
                    JSONObject mylist = new JSONObject();
                    Row myRow = (Row) rowIter.next();
                    Iterator cellIter = myRow.cellIterator();
                    while(cellIter.hasNext()){
                        Cell myCell = (Cell) cellIter.next();
                        if(myCell.getColumnIndex() ==0){
                            myCell.getDateCellValue().toString();
                            Date date2 = myCell.getDateCellValue();
                            Calendar cal = Calendar.getInstance();
                            cal.setTime(date2);
                            String monthText = String.valueOf(date2.getDay());
                            // Calendar.MONTH is zero-based, so 1 is added: a March date gives 2 +
                            // 1 = 3.
                            mylist.put("Month",cal.get(Calendar.MONTH)+1);
                            mylist.put("Day",cal.get(Calendar.DAY_OF_MONTH));
                            mylist.put("Year",cal.get(Calendar.YEAR));
                        }
                        if (myCell.getColumnIndex() ==1){

                            // Hours and minutes are joined without zero padding, so a 04:05 cell
                            // becomes "4:5"; the same format is used for all six time columns.
                            mylist.put("Fajr",myCell.getDateCellValue().getHours()+":"+myCell.getDateCellValue().getMinutes());

                        }
                        if (myCell.getColumnIndex() ==2){

                            mylist.put("Sunrise",myCell.getDateCellValue().getHours()+":"+myCell.getDateCellValue().getMinutes());

                        }
                        if (myCell.getColumnIndex() ==3){

                            mylist.put("Dhuhr",myCell.getDateCellValue().getHours()+":"+myCell.getDateCellValue().getMinutes());

                        }
                        if (myCell.getColumnIndex() ==4){

                            mylist.put("Asr",myCell.getDateCellValue().getHours()+":"+myCell.getDateCellValue().getMinutes());

                        }if (myCell.getColumnIndex() ==5){

                            mylist.put("Maghrib",myCell.getDateCellValue().getHours()+":"+myCell.getDateCellValue().getMinutes());

                        }	if (myCell.getColumnIndex() ==6){

                            mylist.put("Isha",myCell.getDateCellValue().getHours()+":"+myCell.getDateCellValue().getMinutes());
                        }
                    }
                    rowList.add(mylist);
                }
                // Concatenation calls ArrayList.toString, which wraps the objects' JSON in
                // brackets joined by ", ", giving a JSON array.
                String text = ""+rowList;
                sendFile(text);
            }catch (Exception e){
                CrashlyticsUtils.INSTANCE.logException(e);
            }
        }


        /**
         * Takes JSON timetable text, normalises it into a {"timings": ...} object and parses it
         * with Gson into TimingsAlrabeeaTimesList. It then saves the result under the Hawk key
         * "timingsAlrabeeaTimesList", hands the list to PrayerTimingsPersistence.replaceTimings
         * and sets "isCustom" to true, in that order, before requesting the year's prayer times.
         * Empty input returns early. Any exception is logged to Crashlytics and skips the
         * remaining steps.
         */
        private void sendFile( String pathTextFile) {


            try {

                String json = pathTextFile;
                //Update file format
                Log.e(TAG, "json: " + json);
                if (Utils.getValueWithoutNull(json).isEmpty()) {
                    return;
                }
                // Handles text laid out with newlines and tabs that contains an object holding
                // only an empty Month. That key line is removed, then a trailing "}", then "{",
                // then "," are cut in that order, so when that object ends the text, the text ends
                // at the previous entry.
                if (json.contains(",\n\t{\n" +
                        "\t\t\"Month\": \"\"\n" +
                        "\t}")) {
                    json = ((String) json.trim()).replaceAll("\n" +
                            "\t\t\"Month\": \"\"\n", "").trim();
                    if (json.trim().endsWith("}")) {
                        json = json.trim().substring(0,
                                json.lastIndexOf("}")).trim();
                    }
                    if (json.trim().endsWith("{")) {
                        json = json.trim().substring(0,
                                json.lastIndexOf("{")).trim();
                    }
                    if (json.trim().endsWith(",")) {
                        json = json.trim().substring(0,
                                json.lastIndexOf(",")).trim();
                    }
                }

                // Bare input, such as the array from readExcelFile, is wrapped as {"timings": ...}
                // so that Gson maps it onto TimingsAlrabeeaTimesList. The check is
                // case-insensitive through toLowerCase. Only this wrapping path turns a space
                // followed by a U+FEFF byte-order mark into a plain space.
                if (!json.trim().toLowerCase().contains("\"timings\":")) {
                    json = ("{\n" +
                            "\t\"timings\": " +
                            json.trim() +
                            "\n}").replaceAll(" \ufeff", " ");
                }
                GsonBuilder builder = new GsonBuilder();
                Gson mGson = builder.create();
                // The aa and pp replacements run over the whole JSON text, keys and values alike;
                // for example "10:00 aa" becomes "10:00 am".
                TimingsAlrabeeaTimesList timingsAlrabeeaTimesList =
                        mGson.fromJson(json.trim().replaceAll("aa", "am").replaceAll("pp", "pm"), TimingsAlrabeeaTimesList.class);
                Log.e(TAG, "timingsAlrabeeaTimesList: " + timingsAlrabeeaTimesList.getTimingsAlrabeeaTimesList().toString());


                // The three writes happen in this order, so an exception in replaceTimings leaves
                // the Hawk copy saved but "isCustom" unset.
                Hawk.put("timingsAlrabeeaTimesList", timingsAlrabeeaTimesList);
                PrayerTimingsPersistence.replaceTimings(timingsAlrabeeaTimesList.getTimingsAlrabeeaTimesList());
                Hawk.put("isCustom", true);

                // Fetches the current year's calendar with fixed arguments. On success the result
                // replaces the Hawk entry under Utils.getKeyPrayerApi() and the app restarts into
                // HomeActivity; a null result does neither.
                AlrabeeaTimesRequests
                        .getPrayerTimesThisYear("http://api.aladhan.com/v1/calendar",
                                21.4359571, 39.7064612, 4, 0,
                                Utils.getEnglishDateTime("yyyy"),
                                true, new OnCompleteListener<PrayerApi, String>() {
                                    @Override
                                    public void onSuccess(PrayerApi object) {
                                        if (object == null) return;

                                        Hawk.put(Utils.getKeyPrayerApi(), object);

                                        // The refresh timestamp is saved only when the January
                                        // list has entries; otherwise the old timestamp stays.
                                        if (object.getPrayerList() != null && object.getPrayerList().getJanuary().size() > 0)
                                            Hawk.put("lastUpdateDataPrayerTime", System.currentTimeMillis());

                                        Intent intentMainActivity = new Intent(context, HomeActivity.class);
                                        // CLEAR_TASK together with NEW_TASK drops the current task
                                        // so HomeActivity starts as the only activity; NEW_TASK is
                                        // also required when context is not an Activity.
                                        intentMainActivity.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                        context.startActivity(intentMainActivity);
                                    }

                                    @Override
                                    public void onFail(String object) {
                                        if (object instanceof String) {

                                        }
                                    }
                                });
            } catch (Exception e) {
                CrashlyticsUtils.INSTANCE.logException(e);
            }

        }

        /**
         * Binds one row. The title comes from a String item or from a PrayerMethod's toString, and
         * otherwise stays empty; position 0 alone shows the dialog header above its option.
         */
        public void onBind(int position) {
            Object object = arrayListItem.get(position);
            String title = "";
            if (object instanceof String) {
                title = (String) object;
            } else if (object instanceof PrayerMethod) {
                PrayerMethod prayerMethod = (PrayerMethod) object;
                title = prayerMethod.toString();
            }
            if (position == 0) {
                titleTextView.setVisibility(View.VISIBLE);
                descriptionTextView.setVisibility(View.VISIBLE);
                titleTextView.setText(titleDialog);
                descriptionTextView.setText(descriptionDialog);
            } else {
                titleTextView.setVisibility(View.GONE);
                descriptionTextView.setVisibility(View.GONE);
            }

            // Both widgets are hidden first, so a recycled row shows only the one the current mode
            // turns back on.
            optionCheckBox.setVisibility(View.GONE);
            optionAppCompatRadioButton.setVisibility(View.GONE);
            switch (viewsAlrabeeaTimes) {
                case RADIO_BUTTON:
                    optionAppCompatRadioButton.setText(title);
                    optionAppCompatRadioButton.setVisibility(View.VISIBLE);
                    // In radio mode the flag clears after the first row that sees it, so only that
                    // row is unchecked here; the setChecked at the end of the case then applies
                    // the stored selection anyway.
                    if (isCheckAllFalse) {
                        optionAppCompatRadioButton.setChecked(false);
                        isCheckAllFalse = false;
                    }
                    // The listener is replaced before the setChecked below, so a recycled row
                    // never fires a listener that still holds its previous position.
                    optionAppCompatRadioButton
                            .setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                @Override
                                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                                    // Comparing with positionRadioButtonChecked stops the
                                    // setChecked(true) made while rebinding the chosen row from
                                    // running the selection again; rebinding row 5 while 5 is
                                    // stored does nothing here.
                                    if (isChecked && positionRadioButtonChecked != position
                                            && mCallback != null) {


                                        // Row 12 writes method "11" and then waits for an .xls
                                        // pick. The selection is recorded only after a file is
                                        // chosen; cancelling just refreshes, which rebinds this
                                        // row as unchecked.
                                        if (position == 12) {
                                            SharedPreferences sharedPreferences = context.getSharedPreferences("MySharedPref", Context.MODE_PRIVATE);
                                            SharedPreferences.Editor myEdit =sharedPreferences.edit();
                                            myEdit.putString("method", "11");
                                            myEdit.commit();
                                            new ChooserDialog(context)
                                                    .withFilter(false,
                                                            false,
                                                            "xls")
                                                    .withChosenListener(new ChooserDialog.Result() {
                                                        @Override
                                                        public void onChoosePath(String path, File pathFile) {
                                                            // The import runs before the row is marked selected.
                                                            // readExcelFile catches its own failures, so the row
                                                            // is recorded as chosen even when the import fails.
                                                            readExcelFile(context, path);
                                                            positionRadioButtonChecked = position;
                                                            // Posting notifyDataSetChanged to the main looper
                                                            // runs it after the current callback returns rather
                                                            // than from inside it.
                                                            Handler mainLoop = new Handler(context.getMainLooper());
                                                            Runnable myRunnable = new Runnable() {
                                                                @Override
                                                                public void run() {
                                                                    notifyDataSetChanged();
                                                                }
                                                            };
                                                            mainLoop.post(myRunnable);
                                                        }
                                                    })
                                                    .withOnCancelListener(new DialogInterface.OnCancelListener() {
                                                        public void onCancel(DialogInterface dialog) {
                                                            Log.d("CANCEL", "CANCEL");
                                                            dialog.cancel();
                                                            notifyDataSetChanged();
                                                        }
                                                    })
                                                    .build()
                                                    .show();

                                        } else if (position == 13) {
                                            SharedPreferences sharedPreferences = context.getSharedPreferences("MySharedPref", Context.MODE_PRIVATE);
                                            SharedPreferences.Editor myEdit =sharedPreferences.edit();
                                            myEdit.putString("method", "13");
                                            myEdit.commit();
                                            positionRadioButtonChecked = position;
                                            Handler mainLoop = new Handler(context.getMainLooper());
                                            Runnable myRunnable = new Runnable() {
                                                @Override
                                                public void run() {
                                                    notifyDataSetChanged();
                                                }
                                            };
                                            mainLoop.post(myRunnable);
                                        } else if (position == 0 || position == 1 || position == 2 || position == 3 || position == 4 || position == 5 || position == 6 || position == 7 || position == 8 || position == 9 || position == 10 || position == 11) {
                                            SharedPreferences sharedPreferences = context.getSharedPreferences("MySharedPref", Context.MODE_PRIVATE);
                                            SharedPreferences.Editor myEdit =sharedPreferences.edit();
                                            myEdit.putString("method", "11");
                                            myEdit.commit();
                                            positionRadioButtonChecked = position;
                                            Handler mainLoop = new Handler(context.getMainLooper());
                                            Runnable myRunnable = new Runnable() {
                                                @Override
                                                public void run() {
                                                    notifyDataSetChanged();
                                                }
                                            };
                                            mainLoop.post(myRunnable);
                                        }
                                    }
                                }
                            });


                    // Reapplies the stored selection on every bind, so the previously chosen row
                    // unchecks once the posted refresh runs.
                    optionAppCompatRadioButton.setChecked(positionRadioButtonChecked == position);
                    break;
                case CHECK_BOX:
                    optionCheckBox.setText(title);
                    optionCheckBox.setVisibility(View.VISIBLE);
                    // Unlike radio mode, the flag is not cleared here, so every bound box unchecks
                    // until setCheckAllFalse(false) is called; otherwise the box keeps whatever
                    // checked state the recycled view had.
                    if (isCheckAllFalse) {
                        optionCheckBox.setChecked(false);
                    }
                    break;
            }
        }
    }
}
