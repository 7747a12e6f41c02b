/*
 * Supplies single-line text rows for an Android spinner. getView and getDropDownView both go
 * through getCustomView, which writes the item's title: a PrayerSystemsSchools shows its name, and
 * any other item shows its String.valueOf text. The closed view shows the arrow image, and
 * dropdown rows hide it. The list passed in is kept by reference and also given to ArrayAdapter;
 * add and remove edit it in place and then call notifyDataSetChanged.
 */
package com.bravonia.alrbea.UI.CustomView;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravonia.alrbea.Model.PrayerSystemsSchools;
import com.bravonia.alrbea.R;

import java.util.Objects;

import java.util.List;

public class SpinnerAdapterShortText<T> extends ArrayAdapter {
    private final int layoutResourcesId;
    private final List<T> listItem;

    public SpinnerAdapterShortText(@NonNull Context context, List<T> listItem) {
        super(context, R.layout.layout_list_item_spinner_text, listItem);
        this.layoutResourcesId = R.layout.layout_list_item_spinner_text;
        this.listItem = listItem;
    }

    /**
     * This overload takes a raw List, so the compiler does not check its elements against T.
     */
    public SpinnerAdapterShortText(@NonNull Context context, int layoutResourcesId, List listItem) {
        super(context, layoutResourcesId, listItem);
        this.layoutResourcesId = layoutResourcesId;
        this.listItem = listItem;
    }

    @Override
    public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        return getCustomView(position, convertView, parent, true);
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        View view = getCustomView(position, convertView, parent, false);
        return view;
    }


    /**
     * A convertView that is given is reused, and a new row is inflated only when none is given.
     * Passing true for isHideImageView marks a dropdown row, which has its arrow set to GONE.
     */
    public View getCustomView(int position, @Nullable View convertView, @NonNull ViewGroup parent, boolean isHideImageView) {

        LayoutInflater inflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View listItemView = convertView;
        if (listItemView == null) {
            listItemView = Objects.requireNonNull(inflater).inflate(
                    R.layout.layout_list_item_spinner_text, parent, false);
        }

        ImageView arrowImage = listItemView
                .findViewById(R.id.arrow_image_ImageView_SpinnerAdapter);
        TextView title = listItemView
                .findViewById(R.id.title_TextView_SpinnerAdapter);

        ImageView imageView = listItemView
                .findViewById(R.id.icon_ImageView_SpinnerAdapter);
        // Limits the title to one line, so long item text does not wrap onto more lines.
        title.setMaxLines(1);

        // The type is tested on ArrayAdapter's getItem, and the cast is then taken from listItem
        // at the same position.
        if (getItem(position) instanceof PrayerSystemsSchools) {
            PrayerSystemsSchools source = (PrayerSystemsSchools) listItem.get(position);
            title.setText(source.getName());
        } else {
            title.setText(String.valueOf(listItem.get(position)));
        }

        if (isHideImageView) {
            arrowImage.setVisibility(View.GONE);
        } else {
            arrowImage.setVisibility(View.VISIBLE);

        }
        return listItemView;
    }

    /**
     * A null value returns -1 at once. Otherwise the search uses equals and gives the first
     * match's position, or -1.
     */
    public int indexOf(T findValue) {
        if (findValue == null) {
            return -1;
        }
        return listItem.indexOf(findValue);
    }

    /**
     * Searches the caller's tagList, not this adapter's items. For example, "x" in ["w","x"] gives
     * 1, and null or empty input gives -1.
     */
    public int getPositionOfItem(String value, List<String> tagList) {
        if (value == null || tagList == null || tagList.size() == 0) {
            return -1;
        }

        for (int i = 0; i < tagList.size(); i++) {
            if (value.equals(tagList.get(i))) {
                return i;
            }
        }

        return -1;
    }


    /**
     * The index may equal the size, which appends. With 2 items, index 2 appends and index 3 is
     * ignored.
     */
    public void add(int index, T object) {

        if (index < 0 || index > listItem.size()) {
            return;
        }

        listItem.add(index, object);
        notifyDataSetChanged();
    }

    /**
     * Indexes below 0 or at or past the size are ignored. A valid index removes that item and
     * triggers a redraw.
     */
    public void remove(int index) {
        if (index < 0 || index >= listItem.size()) {
            return;
        }

        listItem.remove(index);
        notifyDataSetChanged();
    }
}
