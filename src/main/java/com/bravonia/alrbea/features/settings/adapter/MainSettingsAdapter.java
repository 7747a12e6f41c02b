/*
 * Shows a RecyclerView list of setting rows. Each row is described by a SubSettingAlrabeeaTimes
 * item, and the item's view type picks which control the one shared row layout shows: plain text,
 * up to four radio options, a spinner, a switch, a check box, a plus/minus counter, a time picker
 * or a button. The adapter owns a mutable list, and its list-editing methods change that list and
 * send the matching notify calls so the RecyclerView stays in step. Binding first hides every
 * optional control and then shows only what the item needs. User changes go back through
 * SettingsAdapterCallback as view type, row position, value and label, and a few controls also
 * write the new value into the item.
 */
package com.bravonia.alrbea.features.settings.adapter;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bravonia.alrbea.Enum.ViewsAlrabeeaTimes;
import com.bravonia.alrbea.Interface.SettingsAdapterCallback;
import com.bravonia.alrbea.Model.SubSettingAlrabeeaTimes;
import com.bravonia.alrbea.R;
import com.bravonia.alrbea.UI.CustomView.SpinnerAdapter;
import com.bravonia.alrbea.utils.core.time.TimeFormatter;
import com.bravonia.alrbrea.core_ktx.data.analytics.CrashlyticsUtils;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import java.util.ArrayList;
import java.util.List;

public class MainSettingsAdapter extends RecyclerView.Adapter<MainSettingsAdapter.MainSettingsHolder> {

    /**
     * Used as the label argument of the ENABLE_BUTTON and TEXT_VIEW callbacks. The other controls
     * pass the item's title instead.
     */
    public static final String TAG = "PhotoGalleryAdapter";
    /**
     * The list passed to a constructor is stored by reference, so this adapter and the caller work
     * on one shared list. A null argument is replaced by a new empty ArrayList.
     */
    private final List<SubSettingAlrabeeaTimes> arrayListItem;
    private final SettingsAdapterCallback mCallback;
    private final Context context;
    /**
     * When true, every row except the last shows the spacer view below it.
     */
    private final boolean isShowSpace;
    /**
     * Built once from the context and reused for every row that is inflated.
     */
    private final LayoutInflater layoutInflater;

    /**
     * The spacer between rows is turned on.
     */
    public MainSettingsAdapter(Context context, List<SubSettingAlrabeeaTimes> arrayListItem
            , SettingsAdapterCallback settingsCallback) {
        this.context = context;
        this.arrayListItem = (arrayListItem != null) ? arrayListItem : new ArrayList<>();
        this.mCallback = settingsCallback;
        this.isShowSpace = true;
        this.layoutInflater = LayoutInflater.from(this.context);

    }

    /**
     * The only constructor that lets the caller choose whether rows show the spacer.
     */
    public MainSettingsAdapter(Context context, List<SubSettingAlrabeeaTimes> arrayListItem
            , SettingsAdapterCallback settingsCallback, boolean isShowSpace) {
        this.context = context;
        this.arrayListItem = (arrayListItem != null) ? arrayListItem : new ArrayList<>();
        this.mCallback = settingsCallback;
        this.isShowSpace = isShowSpace;
        this.layoutInflater = LayoutInflater.from(this.context);
    }

    public MainSettingsAdapter(Context context, List<SubSettingAlrabeeaTimes> arrayListItem
            , SettingsAdapterCallback settingsCallback, Integer positionDefaultValue) {
        this.context = context;
        this.arrayListItem = (arrayListItem != null) ? arrayListItem : new ArrayList<>();
        this.mCallback = settingsCallback;
        this.isShowSpace = true;
        this.layoutInflater = LayoutInflater.from(this.context);
    }

    public MainSettingsAdapter(Context context, List<SubSettingAlrabeeaTimes> arrayListItem
            , SettingsAdapterCallback settingsCallback, String defaultValueString, int defaultValueInteger) {
        this.context = context;
        this.arrayListItem = (arrayListItem != null) ? arrayListItem : new ArrayList<>();
        this.mCallback = settingsCallback;
        this.isShowSpace = true;
        this.layoutInflater = LayoutInflater.from(this.context);
    }

    @NonNull
    @Override
    public MainSettingsHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row inflates the same layout, whatever the viewType. attachToRoot is false because
        // the RecyclerView attaches the row view itself.
        View view = this.layoutInflater.inflate(R.layout.layout_list_item_sub_setting, parent, false);

        MainSettingsAdapter.MainSettingsHolder viewHolder = new MainSettingsAdapter.MainSettingsHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull MainSettingsHolder holder, int position) {
        // The holder reads its item from the list at this position when it binds.
        holder.onBind(position);
    }

    @Override
    public int getItemCount() {
        return arrayListItem.size();
    }

    /**
     * A null item is ignored. The size read before adding is the new item's index: with 3 items
     * the new one lands at index 3 and that index is notified.
     */
    public void add(SubSettingAlrabeeaTimes item) {
        if (item == null) return;
        int lastItemIndex = arrayListItem.size();
        arrayListItem.add(item);
        notifyItemInserted(lastItemIndex);
    }

    /**
     * The parameter has the same name as the field, so this.arrayListItem is the stored list. The
     * start index is taken before adding and the count comes from the incoming list: 5 stored plus
     * 2 new notifies the range starting at 5 with length 2.
     */
    public void addAll(List<SubSettingAlrabeeaTimes> arrayListItem) {
        if (arrayListItem == null || arrayListItem.size() == 0) return;
        final int lastItemIndex = this.arrayListItem.size();
        this.arrayListItem.addAll(arrayListItem);
        notifyItemRangeInserted(lastItemIndex, arrayListItem.size());
    }

    /**
     * Positions outside 0..size-1 are ignored without an exception or a notify.
     */
    public void remove(int position) {
        if (position < 0 || position >= getItemCount()) return;
        arrayListItem.remove(position);
        notifyItemRemoved(position);
    }

    /**
     * On an empty list the index is -1 and nothing is removed.
     */
    public void removeLastItem() {
        final int lastItemIndex = arrayListItem.size() - 1;
        if (lastItemIndex < 0) return;
        arrayListItem.remove(lastItemIndex);
        notifyItemRemoved(lastItemIndex);
    }


    /**
     * Returns null for an out-of-range position instead of throwing.
     */
    public SubSettingAlrabeeaTimes getItem(int position) {
        if (position < 0 || position >= getItemCount()) return null;
        return arrayListItem.get(position);
    }

    /**
     * Tags are compared with ==, so a match needs the same object instance, not just an equal
     * value. The first matching item wins, and null is returned when none matches.
     */
    public SubSettingAlrabeeaTimes getByTag(Object object) {
        for (SubSettingAlrabeeaTimes item : arrayListItem) {
            if (item.getTag() == object) {
                return item;
            }
        }
        return null;
    }

    /**
     * Uses the same identity comparison as getByTag and gives the index of the first match, or -1
     * when there is none.
     */
    public int getPositionByTag(Object object) {
        for (int i = 0; i < arrayListItem.size(); i++) {
            SubSettingAlrabeeaTimes item = arrayListItem.get(i);
            if (item.getTag() == object) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Unlike getPositionByTag, the scan does not stop at the first match. Every row whose tag is
     * the same instance is refreshed.
     */
    public void notifyItemChangedByTag(Object object) {
        for (int i = 0; i < arrayListItem.size(); i++) {
            SubSettingAlrabeeaTimes item = arrayListItem.get(i);
            if (item.getTag() == object) {
                notifyItemChanged(i);
            }

        }


    }

    /**
     * An empty list returns early, so no notify is sent. Otherwise every row goes at once, so the
     * whole data set is reported as changed.
     */
    public void clear() {
        if (arrayListItem.isEmpty()) {
            return;
        }
        arrayListItem.clear();
        notifyDataSetChanged();
    }

    /**
     * The list is always cleared and the adapter always notified, so passing null or an empty list
     * leaves the adapter empty.
     */
    public void replaceAll(List<SubSettingAlrabeeaTimes> items) {
        arrayListItem.clear();
        if (items != null && !items.isEmpty()) {
            arrayListItem.addAll(items);
        }
        notifyDataSetChanged();
    }

    /**
     * Returns null when the list is empty.
     */
    public SubSettingAlrabeeaTimes getLastItem() {
        if (getItemCount() == 0) return null;
        return arrayListItem.get(arrayListItem.size() - 1);
    }


    /**
     * A bad position or a null item leaves the list unchanged and sends no notify.
     */
    public void setItem(int position, SubSettingAlrabeeaTimes subSettingAlrabeeaTimes) {
        if (position < 0 || position >= getItemCount()) return;
        if (subSettingAlrabeeaTimes == null) return;
        arrayListItem.set(position, subSettingAlrabeeaTimes);
        notifyItemChanged(position);
    }

    /**
     * Declared as an inner (non-static) class, so each holder reads the adapter's list, callback,
     * context and isShowSpace flag directly.
     */
    class MainSettingsHolder extends RecyclerView.ViewHolder {
        /**
         * -1 means no spinner selection has been recorded yet. The spinner listener only reports a
         * change when this is 0 or more and differs from the new index.
         */
        public int currentSelectedIndex = -1;
        private final ViewGroup constraintLayout;
        private final Button iconsetting;
        private final TextView titleTextView;
        private final TextView descriptionTextView;
        private final RadioGroup optionsRadioGroup;
        private final RadioButton option1AppCompatRadioButton;
        private final RadioButton option2AppCompatRadioButton;
        private final RadioButton option3AppCompatRadioButton;
        private final RadioButton option4AppCompatRadioButton;
        private final Spinner optionsSpinner;
        private final LinearLayout optionsLinearLayout;
        private final Switch optionSwitch;
        private final TextView optionTextView;
        private final CheckBox optionCheckBox;
        private final LinearLayout viewsLinearLayout;
        private final Button addButton;
        private final CheckBox isEnableCheckBox;
        private final TextView addTimeTextView;
        private final LinearLayout addMinusNumberLayout;
        private final Button addPrayerTimeButton;
        private final TextView editPrayerTimeTextView;
        private final Button minusPrayerTimeButton;
        private final View spaceView;
        /**
         * Kept in a field so that the picker's own result callback can dismiss the dialog.
         */
        private TimePickerDialog timePickerDialog;
        private static final int PERMISSION_CODE = 103;
        private Dialog loadingDialog;

        /**
         * Each view is looked up once per holder and then reused on every bind.
         */
        public MainSettingsHolder(@NonNull View itemView) {
            super(itemView);
            this.titleTextView = itemView.findViewById(R.id.title_TextView_SubSettingsHolder);
            this.descriptionTextView = itemView.findViewById(R.id.description_TextView_SubSettingsHolder);
            this.optionsRadioGroup = itemView.findViewById(R.id.options_RadioGroup_SubSettingsHolder);
            this.option1AppCompatRadioButton = itemView.findViewById(R.id.option1_AppCompatRadioButton_SubSettingsHolder);
            this.option2AppCompatRadioButton = itemView.findViewById(R.id.option2_AppCompatRadioButton_SubSettingsHolder);
            this.option3AppCompatRadioButton = itemView.findViewById(R.id.option3_AppCompatRadioButton_SubSettingsHolder);
            this.option4AppCompatRadioButton = itemView.findViewById(R.id.option4_AppCompatRadioButton_SubSettingsHolder);
            this.optionsSpinner = itemView.findViewById(R.id.options_Spinner_SubSettingsHolder);
            this.optionsLinearLayout = itemView.findViewById(R.id.options_LinearLayout_SubSettingsHolder);
            this.optionSwitch = itemView.findViewById(R.id.option_Switch_SubSettingsHolder);
            this.optionTextView = itemView.findViewById(R.id.option_TextView_SubSettingsHolder);
            this.optionCheckBox = itemView.findViewById(R.id.option_CheckBox_SubSettingsHolder);
            this.viewsLinearLayout = itemView.findViewById(R.id.views_LinearLayout_SubSettingsHolder);
            this.addButton = itemView.findViewById(R.id.add_Button_SubSettingsHolder);
            this.isEnableCheckBox = itemView.findViewById(R.id.isEnable_CheckBox_SubSettingsHolder);
            this.iconsetting = itemView.findViewById(R.id.addPrayerTime_Button_SubSettingsHolderSetting);
            this.addTimeTextView = itemView.findViewById(R.id.addTime_TextView_SubSettingsHolder);
            this.addMinusNumberLayout = itemView.findViewById(R.id.addMinusNumber_LinearLayout_SubSettingsHolder);
            this.addPrayerTimeButton = itemView.findViewById(R.id.addPrayerTime_Button_SubSettingsHolder);
            this.editPrayerTimeTextView = itemView.findViewById(R.id.editPrayerTime_TextView_SubSettingsHolder);
            this.minusPrayerTimeButton = itemView.findViewById(R.id.minusPrayerTime_Button_SubSettingsHolder);
            constraintLayout = itemView.findViewById(R.id.constraintLayoutall);
            this.spaceView = itemView.findViewById(R.id.space_View_SubSettingsHolder);
        }

        public void onBind(int position) {
            // The spacer is shown only when a later row exists and isShowSpace is true. With 4
            // items, rows 0 to 2 get the spacer and row 3 does not.
            if (position + 1 < getItemCount() && isShowSpace) {
                spaceView.setVisibility(View.VISIBLE);
            } else {
                spaceView.setVisibility(View.GONE);
            }
            SubSettingAlrabeeaTimes subSettingAlrabeeaTimes = arrayListItem.get(position);
            titleTextView.setText(subSettingAlrabeeaTimes.getTitle());
            descriptionTextView.setText(subSettingAlrabeeaTimes.getDescription());
            // Holders are recycled between rows of different types, so every optional control is
            // hidden here. Each case of the switch below shows only its own controls again.
            optionsRadioGroup.setVisibility(View.GONE);
            optionsSpinner.setVisibility(View.GONE);
            optionsLinearLayout.setVisibility(View.GONE);
            optionCheckBox.setVisibility(View.GONE);
            addMinusNumberLayout.setVisibility(View.GONE);
            addButton.setVisibility(View.GONE);
            addTimeTextView.setVisibility(View.GONE);
            // Reports the check box state as 1 or 0, with TAG as the label, for the position
            // captured at bind. The item's enable state is not changed here.
            isEnableCheckBox.setOnClickListener(v -> {
                if (mCallback != null) {
                    mCallback.onItemClick(ViewsAlrabeeaTimes.ENABLE_BUTTON, position, isEnableCheckBox.isChecked() ? 1 : 0, TAG);
                }

            });

            // When the enable box is shown and unchecked, the row's views and its description
            // collapse. getDescription must not return null on the paths that call isEmpty on it.
            if (subSettingAlrabeeaTimes.isShowEnableButton()) {
                isEnableCheckBox.setChecked(subSettingAlrabeeaTimes.isEnable());
                isEnableCheckBox.setVisibility(View.VISIBLE);
                if (subSettingAlrabeeaTimes.isEnable()) {
                    viewsLinearLayout.setVisibility(View.VISIBLE);
                    if ((subSettingAlrabeeaTimes.getDescription()).isEmpty()) {
                        descriptionTextView.setVisibility(View.GONE);
                    } else {
                        descriptionTextView.setVisibility(View.VISIBLE);
                    }
                } else {
                    viewsLinearLayout.setVisibility(View.GONE);
                    descriptionTextView.setVisibility(View.GONE);
                }
            } else {
                isEnableCheckBox.setVisibility(View.GONE);
                viewsLinearLayout.setVisibility(View.VISIBLE);
                if ((subSettingAlrabeeaTimes.getDescription()).isEmpty()) {
                    descriptionTextView.setVisibility(View.GONE);
                } else {
                    descriptionTextView.setVisibility(View.VISIBLE);
                }
            }
            // For isPray rows, isEnabled (a separate flag from isEnable above) decides whether the
            // whole row body and the iconsetting button are shown.
            if (subSettingAlrabeeaTimes.isPray()) {
                if (subSettingAlrabeeaTimes.isEnabled()) {
                    constraintLayout.setVisibility(View.VISIBLE);
                    iconsetting.setVisibility(View.VISIBLE);
                } else {
                    constraintLayout.setVisibility(View.GONE);
                    iconsetting.setVisibility(View.GONE);
                }

                // At these fixed positions iconsetting stays hidden even when the row is enabled.
                if (position == 1 || position == 3 || position == 4 || position == 5 || position == 6 || position == 7) {
                    iconsetting.setVisibility(View.GONE);
                }

            } else {
                constraintLayout.setVisibility(View.VISIBLE);
                iconsetting.setVisibility(View.GONE);
            }

            // On click, this item's spacer flag is turned off and the next row is enabled. If the
            // next row's isShowSpace is already false, the row after it is enabled too. The
            // changed rows are notified so they rebind. The row at position + 1 must exist, and
            // the row at position + 2 must exist whenever that second branch runs.
            iconsetting.setOnClickListener(v -> {
                subSettingAlrabeeaTimes.setisShowSpace(false);
                if (!arrayListItem.get(position + 1).isShowSpace()) {
                    arrayListItem.get(position + 2).setEnabled(true);
                    notifyItemChanged(position + 2);
                }
                arrayListItem.get(position + 1).setEnabled(true);
                notifyItemChanged(position);
                notifyItemChanged(position + 1);
            });


            // Clears a row click listener left from an earlier bind. Only TEXT_VIEW rows with
            // isEnableCallback set add a new one.
            this.itemView.setOnClickListener(null);
            // The row's type picks which control is set up. A type with no case here shows only
            // the title and description.
            switch (subSettingAlrabeeaTimes.getViewsAlrabeeaTimes()) {
                case TEXT_VIEW:
                    this.titleTextView.setText(subSettingAlrabeeaTimes.getTitle());
                    this.descriptionTextView.setText(subSettingAlrabeeaTimes.getDescription());
                    if (subSettingAlrabeeaTimes.isEnableCallback()) {
                        this.itemView.setOnClickListener(view -> {
                            if (mCallback != null) {
                                // The row position is passed both as the position and as the
                                // value.
                                mCallback.onItemClick(ViewsAlrabeeaTimes.TEXT_VIEW, position, position, TAG);
                            }
                        });
                    }
                    break;
                case RADIO_BUTTON:
                    List<String> descriptionList = subSettingAlrabeeaTimes.getDescriptionList();
                    int size = descriptionList.size();
                    // With no options the method returns here, so the radio group stays hidden and
                    // nothing after this switch runs.
                    if (size == 0) {
                        return;
                    }
                    optionsRadioGroup.setVisibility(View.VISIBLE);
                    // All four buttons are hidden first, and then one is shown for each entry.
                    // Entries past the fourth are not shown: with 3 entries, options 1 to 3 are
                    // visible and option 4 stays hidden.
                    option1AppCompatRadioButton.setVisibility(View.GONE);
                    option2AppCompatRadioButton.setVisibility(View.GONE);
                    option3AppCompatRadioButton.setVisibility(View.GONE);
                    option4AppCompatRadioButton.setVisibility(View.GONE);
                    option1AppCompatRadioButton.setText(descriptionList.get(0));
                    option1AppCompatRadioButton.setVisibility(View.VISIBLE);
                    if (size > 1) {
                        option2AppCompatRadioButton.setText(descriptionList.get(1));
                        option2AppCompatRadioButton.setVisibility(View.VISIBLE);
                    }
                    if (size > 2) {
                        option3AppCompatRadioButton.setText(descriptionList.get(2));
                        option3AppCompatRadioButton.setVisibility(View.VISIBLE);

                    }
                    if (size > 3) {
                        option4AppCompatRadioButton.setText(descriptionList.get(3));
                        option4AppCompatRadioButton.setVisibility(View.VISIBLE);

                    }
                    // The old listener is removed before restoring the checked button, so the
                    // restore does not fire a callback. Values 0 to 3 select options 1 to 4, and
                    // any other value changes no button.
                    optionsRadioGroup.setOnCheckedChangeListener(null);
                    if (subSettingAlrabeeaTimes.getPositionCheck() == 3) {
                        option4AppCompatRadioButton.setChecked(true);
                    } else if (subSettingAlrabeeaTimes.getPositionCheck() == 2) {
                        option3AppCompatRadioButton.setChecked(true);
                    } else if (subSettingAlrabeeaTimes.getPositionCheck() == 1) {
                        option2AppCompatRadioButton.setChecked(true);
                    } else if (subSettingAlrabeeaTimes.getPositionCheck() == 0) {
                        option1AppCompatRadioButton.setChecked(true);
                    }
                    if (mCallback != null) {
                        // The reported index comes from which button is checked, not from the id
                        // i. The checks run in order, so a later checked button overrides: option3
                        // checked gives 2. The label is the item title.
                        optionsRadioGroup.setOnCheckedChangeListener((radioGroup, i) -> {
                            int subPosition = 0;
                            if (this.option2AppCompatRadioButton.isChecked()) {
                                subPosition = 1;
                            }
                            if (this.option3AppCompatRadioButton.isChecked()) {
                                subPosition = 2;
                            }
                            if (this.option4AppCompatRadioButton.isChecked()) {
                                subPosition = 3;
                            }
                            mCallback.onItemClick(ViewsAlrabeeaTimes.RADIO_BUTTON, position, subPosition, subSettingAlrabeeaTimes.getTitle());

                        });
                    }
                    break;
                case SPINNER:
                    optionsSpinner.setVisibility(View.VISIBLE);
                    // A new SpinnerAdapter is built from the item's object list on every bind.
                    SpinnerAdapter<Object> spinnerAdapter = new SpinnerAdapter<>(context, subSettingAlrabeeaTimes.getObjectList());
                    optionsSpinner.setAdapter(spinnerAdapter);
                    // positionDefaultValue is used as the index of the initially selected entry.
                    int selection = subSettingAlrabeeaTimes.getPositionDefaultValue();
                    optionsSpinner.setSelection(selection);
                    optionsSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> adapter, View view, int subPosition, long arg3) {
                            // Only report real changes, not the selection made while binding.
                            if (mCallback != null && currentSelectedIndex >= 0 && subPosition != currentSelectedIndex) {
                                mCallback.onItemClick(ViewsAlrabeeaTimes.SPINNER, position, subPosition, subSettingAlrabeeaTimes.getTitle());
                            }

                            // The new index is stored so that the next selection event is compared
                            // against it.
                            currentSelectedIndex = subPosition;

                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> adapterView) {
                        }
                    });
                    // Recorded after setSelection, so the selection event the spinner delivers for
                    // that same index matches it and is not reported.
                    currentSelectedIndex = optionsSpinner.getSelectedItemPosition();
                    break;
                case SWITCH:
                    optionsLinearLayout.setVisibility(View.VISIBLE);
                    optionTextView.setText(subSettingAlrabeeaTimes.getDescription());
                    // The listener is detached before the bound state is applied, so restoring it
                    // does not report a change.
                    optionSwitch.setOnCheckedChangeListener(null);
                    optionSwitch.setChecked(subSettingAlrabeeaTimes.isChecked());
                    // The new state is reported as 1 or 0 but is not stored in the item, so a
                    // later bind shows the item's isChecked value.
                    optionSwitch.setOnCheckedChangeListener((compoundButton, b) -> {
                        if (mCallback != null) {
                            mCallback.onItemClick(ViewsAlrabeeaTimes.SWITCH, position, b ? 1 : 0, subSettingAlrabeeaTimes.getTitle());
                        }
                    });
                    break;
                case CHECK_BOX:
                    optionCheckBox.setVisibility(View.VISIBLE);
                    String description1 = subSettingAlrabeeaTimes.getDescription();
                    optionCheckBox.setText(description1);
                    optionCheckBox.setOnCheckedChangeListener(null);
                    optionCheckBox.setChecked(subSettingAlrabeeaTimes.isChecked());
                    optionCheckBox.setOnCheckedChangeListener((btn, isChecked) -> {
                        // Events that match the stored state are skipped. A real change updates
                        // both the item captured at bind and the item now at that position.
                        if (isChecked != subSettingAlrabeeaTimes.isChecked()) {
                            if (mCallback != null) {
                                mCallback.onItemClick(ViewsAlrabeeaTimes.CHECK_BOX, position, isChecked ? 1 : 0, subSettingAlrabeeaTimes.getTitle());
                            }
                            subSettingAlrabeeaTimes.setChecked(isChecked);
                            arrayListItem.get(position).setChecked(isChecked);
                        }

                    });
                    break;
                case ADD_MINUS_NUMBER:
                    addMinusNumberLayout.setVisibility(View.VISIBLE);
                    // A one-element array lets the click lambdas change the count, because lambdas
                    // can only capture effectively final locals. The count starts from
                    // positionDefaultValue on each bind and is not written back to the item.
                    int[] numberPrayerTime = {subSettingAlrabeeaTimes.getPositionDefaultValue()};
                    this.titleTextView.setText(subSettingAlrabeeaTimes.getTitle());
                    this.descriptionTextView.setText(subSettingAlrabeeaTimes.getDescription());
                    this.editPrayerTimeTextView.setText(String.valueOf(numberPrayerTime[0]));
                    this.addPrayerTimeButton.setOnClickListener(view -> {
                        // There is no upper limit, and each click reports the new count.
                        numberPrayerTime[0]++;
                        this.editPrayerTimeTextView.setText(String.valueOf(numberPrayerTime[0]));
                        if (mCallback != null) {
                            mCallback.onItemClick(ViewsAlrabeeaTimes.ADD_MINUS_NUMBER, position, numberPrayerTime[0], subSettingAlrabeeaTimes.getTitle());
                        }
                    });

                    this.minusPrayerTimeButton.setOnClickListener(view -> {
                        // Decrements first, then clamps at zero when isMinus is false. Starting at
                        // 0, a click goes to -1, is reset to 0, and 0 is still reported.
                        numberPrayerTime[0]--;
                        boolean isEnableNegativeNumber = subSettingAlrabeeaTimes.isMinus();
                        if (!isEnableNegativeNumber && numberPrayerTime[0] < 0) {
                            numberPrayerTime[0] = 0;
                        }
                        this.editPrayerTimeTextView.setText(String.valueOf(numberPrayerTime[0]));
                        if (mCallback != null) {
                            mCallback.onItemClick(ViewsAlrabeeaTimes.ADD_MINUS_NUMBER, position, numberPrayerTime[0], subSettingAlrabeeaTimes.getTitle());
                        }
                    });
                    break;
                case TIME_PICKER:
                    this.addTimeTextView.setVisibility(View.VISIBLE);
                    // The stored time string is shown in 12-hour form through TimeFormatter.
                    String[] timePrayerTime = {subSettingAlrabeeaTimes.getPositionDefaultValueString()};
                    this.titleTextView.setText(subSettingAlrabeeaTimes.getTitle());
                    this.descriptionTextView.setText(subSettingAlrabeeaTimes.getDescription());
                    this.addTimeTextView.setText(TimeFormatter.getTimeWith12(timePrayerTime[0]));
                    this.addTimeTextView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            int hour = 0;

                            int minute = 0;
                            // The shown text is converted back to 24-hour form and split on ':'. A
                            // part that cannot be parsed, or a missing minute part, throws inside
                            // its own try, is logged, and leaves that value at 0. If the 24-hour
                            // text were "07:45", the picker would open at hour 7, minute 45.
                            final String time = TimeFormatter.getTimeWith24(addTimeTextView.getText().toString());
                            if (time.split(":").length > 0) {
                                try {
                                    hour = Integer.parseInt(time.split(":")[0]);
                                } catch (Exception e) {
                                    CrashlyticsUtils.INSTANCE.logException(e);
                                }
                                try {
                                    minute = Integer.parseInt(time.split(":")[1]);
                                } catch (Exception e) {
                                    CrashlyticsUtils.INSTANCE.logException(e);
                                }

                            }

                            // The last argument, false, opens the picker in 12-hour mode. The
                            // result is stored as two-digit hour:minute: 7 and 5 become "07:05",
                            // and seconds are ignored. The value is written to the bound item and
                            // to the list entry, the label is refreshed, and the row position is
                            // sent as the callback value.
                            timePickerDialog = TimePickerDialog.newInstance((picker, hourOfDay, minute1, second) -> {
                                timePickerDialog.dismiss();
                                subSettingAlrabeeaTimes.setPositionDefaultValueString(((hourOfDay < 10) ? "0" + hourOfDay : hourOfDay) + ":"
                                        + ((minute1 < 10) ? "0" + minute1 : minute1));
                                addTimeTextView.setText(TimeFormatter.getTimeWith12(subSettingAlrabeeaTimes.getPositionDefaultValueString()));
                                arrayListItem.get(position).setPositionDefaultValueString(subSettingAlrabeeaTimes.getPositionDefaultValueString());
                                if (mCallback != null) {
                                    mCallback.onItemClick(ViewsAlrabeeaTimes.TIME_PICKER, position, position, subSettingAlrabeeaTimes.getTitle());
                                }

                            }, hour, minute, false);

                            // context must be an AppCompatActivity, or the cast throws on click.
                            // The dialog is shown through the support fragment manager.
                            timePickerDialog.show(((AppCompatActivity) context).getSupportFragmentManager(), context.getString(R.string.time_of_ikama));
                        }
                    });
                    break;
                case BUTTON:
                    // Button rows hide the description. Its text becomes the button label instead.
                    descriptionTextView.setVisibility(View.GONE);
                    addButton.setVisibility(View.VISIBLE);
                    titleTextView.setText(subSettingAlrabeeaTimes.getTitle());
                    addButton.setText(subSettingAlrabeeaTimes.getDescription());
                    addButton.setOnClickListener(view -> {
                        if (mCallback != null) {
                            // The value argument is always 0 for button clicks.
                            mCallback.onItemClick(ViewsAlrabeeaTimes.BUTTON, position, 0, subSettingAlrabeeaTimes.getTitle());
                        }
                    });
                    break;
            }
        }
    }
}
