/*
 * Binds a list of SubSettingAlrabeeaTimes items to a RecyclerView in which every row inflates the
 * same layout holding all possible controls, and onBind reveals only the control chosen by the
 * item's ViewsAlrabeeaTimes kind: text, radio group, spinner, switch, check box, plus/minus
 * counter, time picker or button. User changes leave through SettingsAdapterCallback.onItemClick
 * as the kind, the row position and an int value, with the item title or TAG as the last argument.
 * The adapter works directly on the caller's list, and its add, remove, replace and tag helpers
 * each send the matching RecyclerView notification. Prayer rows can reveal hidden rows below them
 * by setting those rows' enabled flags and rebinding them.
 */
package com.bravonia.alrbea.UI.Fragment.settings.content.main.content.mainSettings;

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
import com.bravonia.alrbea.Utils;
import com.bravonia.alrbrea.core_ktx.data.analytics.CrashlyticsUtils;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import java.util.List;

public class MainSettingsAdapter extends RecyclerView.Adapter<MainSettingsAdapter.MainSettingsHolder> {
    public static final String TAG = "PhotoGalleryAdapter";
    private final List<SubSettingAlrabeeaTimes> arrayListItem;
    private final SettingsAdapterCallback mCallback;
    private final Context context;
    private final boolean isShowSpace;

    private final LayoutInflater layoutInflater;

    /**
     * Keeps the caller's list object itself as the data, so edits made to it elsewhere only appear
     * after a notify call; gaps between rows are on.
     */
    public MainSettingsAdapter(Context context, List<SubSettingAlrabeeaTimes> arrayListItem, SettingsAdapterCallback mCallback) {
        this.context = context;
        this.arrayListItem = arrayListItem;
        this.mCallback = mCallback;
        this.isShowSpace = true;
        this.layoutInflater = LayoutInflater.from(context);
    }

    /**
     * The only constructor that lets the caller turn the gaps between rows off.
     */
    public MainSettingsAdapter(Context context, List<SubSettingAlrabeeaTimes> arrayListItem, SettingsAdapterCallback mCallback, boolean isShowSpace) {
        this.context = context;
        this.arrayListItem = arrayListItem;
        this.mCallback = mCallback;
        this.isShowSpace = isShowSpace;
        this.layoutInflater = LayoutInflater.from(context);
    }

    public MainSettingsAdapter(Context context, List<SubSettingAlrabeeaTimes> arrayListItem, SettingsAdapterCallback mCallback, Integer positionDefaultValue) {
        this.context = context;
        this.arrayListItem = arrayListItem;
        this.mCallback = mCallback;
        this.isShowSpace = true;
        this.layoutInflater = LayoutInflater.from(context);
    }

    public MainSettingsAdapter(Context context, List<SubSettingAlrabeeaTimes> arrayListItem, SettingsAdapterCallback mCallback, String defaultValueString, int defaultValueInteger) {
        this.context = context;
        this.arrayListItem = arrayListItem;
        this.mCallback = mCallback;
        this.isShowSpace = true;
        this.layoutInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public MainSettingsHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every kind shares this one layout and viewType is not consulted, so onBind must reset
        // each control's visibility and listeners on every bind.
        View view = layoutInflater.inflate(R.layout.layout_list_item_sub_setting, parent, false);
        MainSettingsHolder viewHolder = new MainSettingsHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull MainSettingsHolder holder, final int position) {
        holder.onBind(position);
    }
    @Override
    public int getItemCount() {
        return arrayListItem.size();
    }

    /**
     * A null item is dropped; otherwise it is appended and announced at the old size, which is its
     * new index.
     */
    public void add(SubSettingAlrabeeaTimes item) {
        if (item == null) return;
        int lastItemIndex = arrayListItem.size();
        arrayListItem.add(item);
        notifyItemInserted(lastItemIndex);
    }

    public void addAll(List<SubSettingAlrabeeaTimes> arrayListItem) {
        // Null or empty input changes nothing and sends no notification.
        if (arrayListItem == null || arrayListItem.size() == 0) return;
        int lastItemIndex = this.arrayListItem.size();
        this.arrayListItem.addAll(arrayListItem);
        // The count passed is the size of the appended list, so the range covers exactly the new
        // rows.
        notifyItemRangeInserted(lastItemIndex, arrayListItem.size());
    }

    /**
     * Positions outside 0 to size-1 are ignored rather than throwing.
     */
    public void remove(int position) {
        if (position < 0 || position >= getItemCount()) return;
        arrayListItem.remove(position);
        notifyItemRemoved(position);
    }

    public void removeLastItem() {
        // On an empty list this index is -1, so the guard below makes the call a no-op.
        int lastItemIndex = arrayListItem.size() - 1;
        if (lastItemIndex < 0) return;
        arrayListItem.remove(lastItemIndex);
        notifyItemRemoved(lastItemIndex);
    }

    public SubSettingAlrabeeaTimes getItem(int position) {
        // Returns null for any out-of-range position instead of throwing.
        if (position < 0 || position >= getItemCount()) return null;
        return arrayListItem.get(position);
    }

    /**
     * Matches with ==, so only the same tag object that was stored on the item is found; the first
     * match wins and null comes back when none matches.
     */
    public SubSettingAlrabeeaTimes getByTag(Object tag) {
        for (SubSettingAlrabeeaTimes item : arrayListItem) {
            if (item.getTag() == tag) {
                return item;
            }
        }
        return null;
    }

    /**
     * Same reference match as getByTag, giving the first matching index, or -1 when no item
     * carries the tag.
     */
    public int getPositionByTag(Object tag) {
        for (int i = 0; i < arrayListItem.size(); i++) {
            if (arrayListItem.get(i).getTag() == tag) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Unlike the lookups, this notifies every row carrying the tag, so items that share a tag all
     * rebind.
     */
    public void notifyItemChangedByTag(Object tag) {
        for (int i = 0; i < arrayListItem.size(); i++) {
            if (arrayListItem.get(i).getTag() == tag) {
                notifyItemChanged(i);
            }
        }
    }

    /**
     * notifyDataSetChanged is used because every row is gone and no single range describes the
     * change.
     */
    public void clear() {
        arrayListItem.clear();
        notifyDataSetChanged();
    }

    public SubSettingAlrabeeaTimes getLastItem() {
        // Returns null on an empty list.
        if (getItemCount() == 0) return null;
        return arrayListItem.get(arrayListItem.size() - 1);
    }

    /**
     * Out-of-range positions and null items are ignored, so this method never puts a null into the
     * list.
     */
    public void setItem(int position, SubSettingAlrabeeaTimes subSettingAlrabeeaTimes) {
        if (position < 0 || position >= getItemCount()) return;
        if (subSettingAlrabeeaTimes == null) return;
        arrayListItem.set(position, subSettingAlrabeeaTimes);
        notifyItemChanged(position);
    }

    /**
     * A single holder can be rebound to an item of any kind, so it keeps every control of the
     * shared layout and onBind decides which ones show.
     */
    public class MainSettingsHolder extends RecyclerView.ViewHolder {

        private static final int PERMISSION_CODE = 103;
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
        private final Button iconsetting;
        private final TextView addTimeTextView;
        private Dialog loadingDialog;
        private final LinearLayout addMinusNumberLayout;
        private final Button addPrayerTimeButton;
        private final TextView editPrayerTimeTextView;
        private final Button minusPrayerTimeButton;
        private final ViewGroup constraintLayout;
        private final View spaceView;
        /**
         * Kept in a field so the picker's own result callback can dismiss the dialog.
         */
        private TimePickerDialog timePickerDialog;
        /**
         * Last spinner index this holder has seen, used to tell the spinner's own selection event
         * from a real user change; stays -1 until a spinner row is bound.
         */
        public int currentSelectedIndex = -1;

        public MainSettingsHolder(@NonNull View itemView) {
            super(itemView);

            // Each lookup may return null if the layout lacks the id; binding assumes all of them
            // exist.
            titleTextView = itemView.findViewById(R.id.title_TextView_SubSettingsHolder);
            descriptionTextView = itemView.findViewById(R.id.description_TextView_SubSettingsHolder);
            optionsRadioGroup = itemView.findViewById(R.id.options_RadioGroup_SubSettingsHolder);
            option1AppCompatRadioButton = itemView.findViewById(R.id.option1_AppCompatRadioButton_SubSettingsHolder);
            option2AppCompatRadioButton = itemView.findViewById(R.id.option2_AppCompatRadioButton_SubSettingsHolder);
            option3AppCompatRadioButton = itemView.findViewById(R.id.option3_AppCompatRadioButton_SubSettingsHolder);
            option4AppCompatRadioButton = itemView.findViewById(R.id.option4_AppCompatRadioButton_SubSettingsHolder);
            optionsSpinner = itemView.findViewById(R.id.options_Spinner_SubSettingsHolder);
            optionsLinearLayout = itemView.findViewById(R.id.options_LinearLayout_SubSettingsHolder);
            optionSwitch = itemView.findViewById(R.id.option_Switch_SubSettingsHolder);
            optionTextView = itemView.findViewById(R.id.option_TextView_SubSettingsHolder);
            optionCheckBox = itemView.findViewById(R.id.option_CheckBox_SubSettingsHolder);
            viewsLinearLayout = itemView.findViewById(R.id.views_LinearLayout_SubSettingsHolder);
            addButton = itemView.findViewById(R.id.add_Button_SubSettingsHolder);
            isEnableCheckBox = itemView.findViewById(R.id.isEnable_CheckBox_SubSettingsHolder);
            iconsetting = itemView.findViewById(R.id.addPrayerTime_Button_SubSettingsHolderSetting);
            addTimeTextView = itemView.findViewById(R.id.addTime_TextView_SubSettingsHolder);
            addMinusNumberLayout = itemView.findViewById(R.id.addMinusNumber_LinearLayout_SubSettingsHolder);
            addPrayerTimeButton = itemView.findViewById(R.id.addPrayerTime_Button_SubSettingsHolder);
            editPrayerTimeTextView = itemView.findViewById(R.id.editPrayerTime_TextView_SubSettingsHolder);
            minusPrayerTimeButton = itemView.findViewById(R.id.minusPrayerTime_Button_SubSettingsHolder);
            constraintLayout = itemView.findViewById(R.id.constraintLayoutall);
            spaceView = itemView.findViewById(R.id.space_View_SubSettingsHolder);

        }

        public void onBind(int position) {
            // Draws the gap under every row except the last one when gaps are on; with 5 rows,
            // positions 0 to 3 show it and position 4 does not.
            if ((position + 1) < getItemCount() && isShowSpace) {
                spaceView.setVisibility(View.VISIBLE);
            } else {
                spaceView.setVisibility(View.GONE);
            }


            SubSettingAlrabeeaTimes subSettingAlrabeeaTimes = arrayListItem.get(position);
            titleTextView.setText(subSettingAlrabeeaTimes.getTitle());
            descriptionTextView.setText(subSettingAlrabeeaTimes.getDescription());


            // Hides all kind-specific controls first because the holder may have shown a different
            // kind before; the switch below turns on only what this item needs.
            optionsRadioGroup.setVisibility(View.GONE);
            optionsSpinner.setVisibility(View.GONE);
            optionsLinearLayout.setVisibility(View.GONE);
            optionCheckBox.setVisibility(View.GONE);
            addMinusNumberLayout.setVisibility(View.GONE);
            addButton.setVisibility(View.GONE);
            addTimeTextView.setVisibility(View.GONE);

            // Reports the enable check box as 1 or 0 with the adapter TAG; on the next bind the
            // box and the row's controls are drawn from the item's isEnable value.
            isEnableCheckBox.setOnClickListener(v -> {
                if (mCallback != null) {
                    mCallback.onItemClick(ViewsAlrabeeaTimes.ENABLE_BUTTON, position, isEnableCheckBox.isChecked() ? 1 : 0, TAG);
                }
            });
            // With an enable box, a disabled item hides its controls and its description; an
            // enabled item, or one without the box, shows the controls and shows the description
            // only when it is not empty.
            if (subSettingAlrabeeaTimes.isShowEnableButton()) {
                isEnableCheckBox.setChecked(subSettingAlrabeeaTimes.isEnable());
                isEnableCheckBox.setVisibility(View.VISIBLE);
                if (subSettingAlrabeeaTimes.isEnable()) {
                    viewsLinearLayout.setVisibility(View.VISIBLE);
                    if (subSettingAlrabeeaTimes.getDescription().isEmpty()) {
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
                if (subSettingAlrabeeaTimes.getDescription().isEmpty()) {
                    descriptionTextView.setVisibility(View.GONE);
                } else {
                    descriptionTextView.setVisibility(View.VISIBLE);

                }
            }
            // Prayer rows stay hidden until their enabled flag is set, and only a shown one offers
            // the reveal button; the positions checked below never show that button. Rows that are
            // not prayer rows are always shown, without the button.
            if (subSettingAlrabeeaTimes.isPray()) {
                if (subSettingAlrabeeaTimes.isEnabled()) {
                    constraintLayout.setVisibility(View.VISIBLE);
                    iconsetting.setVisibility(View.VISIBLE);

                } else {
                    constraintLayout.setVisibility(View.GONE);
                    iconsetting.setVisibility(View.GONE);

                }
                // Positions 1 and 3 through 7 are matched by index, so this depends on the order
                // of items in the list.
                if (position == 1 || position == 3 || position == 4 ||
                        position == 5 | position == 6 ||
                        position == 7) {
                    iconsetting.setVisibility(View.GONE);
                }
            } else {
                constraintLayout.setVisibility(View.VISIBLE);
                iconsetting.setVisibility(View.GONE);
            }

            // Reveals the following hidden item(s) below this one
            iconsetting.setOnClickListener(v -> {
                // Clears this row's own isShowSpace flag, which is separate from the adapter's gap
                // setting, and enables the next row; when the next row's flag is already cleared,
                // the row two below is enabled as well. At least one row, and in that case two
                // rows, must exist below this position.
                subSettingAlrabeeaTimes.setisShowSpace(false);
                if (!arrayListItem.get(position + 1).isShowSpace()) {
                    arrayListItem.get(position + 2).setEnabled(true);
                    notifyItemChanged(position + 2);
                }
                arrayListItem.get(position + 1).setEnabled(true);
                // Rebinding lets onBind re-evaluate these rows' visibility from the flags that
                // were just changed.
                notifyItemChanged(position);
                notifyItemChanged(position + 1);
            });

            // Removes any row click listener left from a previously bound item; only TEXT_VIEW
            // items with isEnableCallback set one again.
            itemView.setOnClickListener(null);
            switch (subSettingAlrabeeaTimes.getViewsAlrabeeaTimes()) {
                case TEXT_VIEW:
                    titleTextView.setText(subSettingAlrabeeaTimes.getTitle());
                    descriptionTextView.setText(subSettingAlrabeeaTimes.getDescription());
                    if (subSettingAlrabeeaTimes.isEnableCallback()) {
                        itemView.setOnClickListener(v -> {
                            if (mCallback != null) {
                                // The position is sent both as the position and as the value.
                                mCallback.onItemClick(ViewsAlrabeeaTimes.TEXT_VIEW, position, position, TAG);
                            }
                        });
                    }

                    break;
                case RADIO_BUTTON:
                    List<String> descriptionList = subSettingAlrabeeaTimes.getDescriptionList();
                    int size = descriptionList.size();
                    // With no options the rest of onBind is skipped, so the radio group stays
                    // hidden and no kind listener is attached.
                    if (size == 0) return;
                    optionsRadioGroup.setVisibility(View.VISIBLE);
                    option1AppCompatRadioButton.setVisibility(View.GONE);
                    option2AppCompatRadioButton.setVisibility(View.GONE);
                    option3AppCompatRadioButton.setVisibility(View.GONE);
                    option4AppCompatRadioButton.setVisibility(View.GONE);


                    // The first option is always shown; up to three more follow according to the
                    // list size, and entries after the fourth are not displayed.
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
                    // Detached before the stored choice is restored, so restoring it neither
                    // reports a change nor reaches a listener still bound to a previous item's
                    // position.
                    optionsRadioGroup.setOnCheckedChangeListener(null);
                    // A positionCheck of 0 to 3 checks the matching button; any other value leaves
                    // the group's current check as it is.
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
                        // The index comes from which button is checked, not from checkedId, with
                        // later buttons taking precedence; 0 is sent when only the first is
                        // checked.
                        optionsRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {
                            int checkedPosition = 0;
                            if (option2AppCompatRadioButton.isChecked()) {
                                checkedPosition = 1;
                            }
                            if (option3AppCompatRadioButton.isChecked()) {
                                checkedPosition = 2;
                            }
                            if (option4AppCompatRadioButton.isChecked()) {
                                checkedPosition = 3;
                            }
                            mCallback.onItemClick(ViewsAlrabeeaTimes.RADIO_BUTTON, position, checkedPosition, subSettingAlrabeeaTimes.getTitle());

                        });
                    }

                    break;
                case SPINNER:

                    optionsSpinner.setVisibility(View.VISIBLE);
                    // A new SpinnerAdapter is built on each bind from the item's object list.
                    SpinnerAdapter<Object> spinnerAdapter = new SpinnerAdapter<>(context, subSettingAlrabeeaTimes.getObjectList());
                    optionsSpinner.setAdapter(spinnerAdapter);

                    // The item's default value is used as the initial index into that list.
                    int selection = subSettingAlrabeeaTimes.getPositionDefaultValue();
                    optionsSpinner.setSelection(selection);
                    optionsSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int subPosition, long id) {
                            if (mCallback != null) {
                                // Only a change away from the last seen index is reported, so the
                                // selection event the spinner fires for its initial value is not
                                // sent as a user choice.
                                if (currentSelectedIndex >= 0 && subPosition != currentSelectedIndex) {
                                    mCallback.onItemClick(ViewsAlrabeeaTimes.SPINNER, position, subPosition, subSettingAlrabeeaTimes.getTitle());
                                }
                            }
                            currentSelectedIndex = subPosition;
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {

                        }
                    });
                    // Seeds the index with the selection just set: for a default of 2 this is 2,
                    // the spinner's later event for 2 is ignored, and a user pick of 4 sends 4 and
                    // stores 4.
                    currentSelectedIndex = optionsSpinner.getSelectedItemPosition();
                    break;
                case SWITCH:
                    optionsLinearLayout.setVisibility(View.VISIBLE);
                    optionTextView.setText(subSettingAlrabeeaTimes.getDescription());
                    // Cleared before setChecked so restoring the stored state does not call back,
                    // nor fire a listener still holding a previous item's position.
                    optionSwitch.setOnCheckedChangeListener(null);
                    optionSwitch.setChecked(subSettingAlrabeeaTimes.isChecked());
                    optionSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
                        if (mCallback != null) {
                            // The value is 1 for on and 0 for off; the item's own checked flag is
                            // not changed here.
                            mCallback.onItemClick(ViewsAlrabeeaTimes.SWITCH, position, isChecked ? 1 : 0, subSettingAlrabeeaTimes.getTitle());
                        }
                    });
                    break;
                case CHECK_BOX:
                    optionCheckBox.setVisibility(View.VISIBLE);
                    String description = subSettingAlrabeeaTimes.getDescription();
                    optionCheckBox.setText(description);
                    // Because this listener is attached before setChecked below, restoring the
                    // stored state fires it with a value equal to isChecked, which this guard
                    // filters out, so only real changes are reported and saved.
                    optionCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                        if (isChecked != subSettingAlrabeeaTimes.isChecked()) {
                            if (mCallback != null) {
                                mCallback.onItemClick(ViewsAlrabeeaTimes.CHECK_BOX, position, isChecked ? 1 : 0, subSettingAlrabeeaTimes.getTitle());
                            }
                            subSettingAlrabeeaTimes.setChecked(isChecked);
                            // Written both to the item captured by the listener and to the list
                            // entry at this position.
                            arrayListItem.get(position).setChecked(isChecked);
                        }
                    });
                    optionCheckBox.setChecked(subSettingAlrabeeaTimes.isChecked());

                    break;
                case ADD_MINUS_NUMBER:
                    addMinusNumberLayout.setVisibility(View.VISIBLE);
                    // Held in a one-element array so the click lambdas can change it; it starts at
                    // the item's default and is not written back to the item, so the callback is
                    // the only place a new count goes.
                    int[] numberPrayerTime = {subSettingAlrabeeaTimes.getPositionDefaultValue()};
                    titleTextView.setText(subSettingAlrabeeaTimes.getTitle());
                    descriptionTextView.setText(subSettingAlrabeeaTimes.getDescription());
                    editPrayerTimeTextView.setText(String.valueOf(numberPrayerTime[0]));
                    addPrayerTimeButton.setOnClickListener(v -> {
                        // The plus button has no upper bound and reports every new count.
                        numberPrayerTime[0]++;
                        editPrayerTimeTextView.setText(String.valueOf(numberPrayerTime[0]));
                        if (mCallback != null) {
                            mCallback.onItemClick(ViewsAlrabeeaTimes.ADD_MINUS_NUMBER, position, numberPrayerTime[0], subSettingAlrabeeaTimes.getTitle());
                        }

                    });
                    minusPrayerTimeButton.setOnClickListener(v -> {
                        // Without isMinus the count stops at zero: from 0 a press gives -1, which
                        // is clamped back to 0, and the callback still fires with 0. With isMinus
                        // the count can go negative.
                        numberPrayerTime[0]--;
                        if (!subSettingAlrabeeaTimes.isMinus()) {
                            if (numberPrayerTime[0] < 0) {
                                numberPrayerTime[0] = 0;
                            }
                        }
                        editPrayerTimeTextView.setText(String.valueOf(numberPrayerTime[0]));
                        if (mCallback != null) {
                            mCallback.onItemClick(ViewsAlrabeeaTimes.ADD_MINUS_NUMBER, position, numberPrayerTime[0], subSettingAlrabeeaTimes.getTitle());
                        }
                    });
                    break;
                case TIME_PICKER:
                    addTimeTextView.setVisibility(View.VISIBLE);
                    // The stored value is a 24-hour "HH:mm" string that the row shows in 12-hour
                    // form through Utils.
                    String[] timePrayerTime = {subSettingAlrabeeaTimes.getPositionDefaultValueString()};
                    titleTextView.setText(subSettingAlrabeeaTimes.getTitle());
                    descriptionTextView.setText(subSettingAlrabeeaTimes.getDescription());
                    addTimeTextView.setText(Utils.getTimeWith12(timePrayerTime[0]));
                    addTimeTextView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            int hour = 0;
                            int minute = 0;
                            // Presets the picker from the displayed text converted back to 24-hour
                            // form; a part that fails to parse, or is missing, is logged and stays
                            // 0.
                            String timeString = Utils.getTimeWith24(addTimeTextView.getText().toString());
                            if (timeString.split(":").length > 0) {
                                try {
                                    hour = Integer.parseInt(timeString.split(":")[0]);
                                } catch (Exception e) {
                                    CrashlyticsUtils.INSTANCE.logException(e);
                                }
                                try {
                                    minute = Integer.parseInt(timeString.split(":")[1]);
                                } catch (Exception e) {
                                    CrashlyticsUtils.INSTANCE.logException(e);
                                }
                            }
                            // Passing false as the last argument opens the picker in 12-hour mode.
                            timePickerDialog = TimePickerDialog
                                    .newInstance((view, hourOfDay, selectedMinute, second) -> {
                                        timePickerDialog.dismiss();
                                        // Zero-pads both parts, so 9 hours 5 minutes is stored as
                                        // "09:05", the same form the row reads at bind time.
                                        subSettingAlrabeeaTimes.setPositionDefaultValueString(
                                                (hourOfDay < 10 ? ("0" + hourOfDay) : hourOfDay) + ":" + (selectedMinute < 10 ? ("0" + selectedMinute) : selectedMinute)
                                        );
                                        addTimeTextView.setText(Utils.getTimeWith12(subSettingAlrabeeaTimes.getPositionDefaultValueString()));
                                        arrayListItem.get(position).setPositionDefaultValueString(subSettingAlrabeeaTimes.getPositionDefaultValueString());
                                        if (mCallback != null) {
                                            // Only the position is sent, as both position and
                                            // value; the picked time is read from the item's
                                            // stored string.
                                            mCallback.onItemClick(ViewsAlrabeeaTimes.TIME_PICKER, position, position, subSettingAlrabeeaTimes.getTitle());
                                        }

                                    }, hour, minute, false);

                            // The context must be an AppCompatActivity, or this cast throws; the
                            // dialog is shown through that activity's fragment manager with a
                            // string resource as its tag.
                            timePickerDialog.show(((AppCompatActivity) context).getFragmentManager(), context.getString(R.string.time_of_ikama));

                        }
                    });
                    break;
                case BUTTON:
                    // The description becomes the button label, so the description text view is
                    // hidden for this kind.
                    descriptionTextView.setVisibility(View.GONE);
                    addButton.setVisibility(View.VISIBLE);
                    titleTextView.setText(subSettingAlrabeeaTimes.getTitle());
                    addButton.setText(subSettingAlrabeeaTimes.getDescription());
                    addButton.setOnClickListener(v -> {
                        if (mCallback != null) {
                            // The value argument is always 0 for buttons; the receiver tells rows
                            // apart by position and title.
                            mCallback.onItemClick(ViewsAlrabeeaTimes.BUTTON, position, 0, subSettingAlrabeeaTimes.getTitle());
                        }
                    });
                    break;
                default:
                    break;
            }
        }
    }
}
