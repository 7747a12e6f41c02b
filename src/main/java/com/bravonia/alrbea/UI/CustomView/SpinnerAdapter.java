/*
 * Supplies Spinner rows from a list, showing a PrayerSystemsSchools item's name and any other
 * item's String.valueOf text. The closed spinner and its drop-down share one row builder and
 * differ only in whether the arrow image shows. Helper methods look up positions and add or remove
 * items by index, refreshing the views after each change.
 */
package com.bravonia.alrbea.UI.CustomView;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bravonia.alrbea.Model.PrayerSystemsSchools;
import com.bravonia.alrbea.R;

import java.util.Objects;

import java.util.List;

public class SpinnerAdapter<T>
        extends ArrayAdapter {

    private final int layoutResourcesId;
    /**
     * The same list is passed to the ArrayAdapter constructor; getCustomView, indexOf, add and
     * remove use it directly.
     */
    private final List<T> listItem;

    public SpinnerAdapter(Context context, List<T> listItem) {
        super(context, R.layout.layout_list_item_spinner_text, listItem);
        this.layoutResourcesId = R.layout.layout_list_item_spinner_text;
        this.listItem = listItem;
    }

    public SpinnerAdapter(Context context, int layoutResourcesId, List listItem) {
        super(context, layoutResourcesId, listItem);
        this.layoutResourcesId = layoutResourcesId;
        this.listItem = listItem;
    }

    public View getDropDownView(int position, View cnvtView, ViewGroup prnt) {
        return getCustomView(position, cnvtView, prnt, true);
    }

    public View getView(int pos, View cnvtView, ViewGroup prnt) {
        View view = getCustomView(pos, cnvtView, prnt, false);
        return view;
    }

    /**
     * Reuses convertView when one is given; otherwise it inflates layout_list_item_spinner_text,
     * whatever layout id was passed to the constructor. isHideImageView is true for drop-down
     * rows, which hide the arrow, and false for the closed spinner.
     */
    public View getCustomView(int position, View convertView, ViewGroup parent, boolean isHideImageView) {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View listItemView = convertView;
        if (listItemView == null) {
            Objects.requireNonNull(inflater);
            listItemView = inflater.inflate(R.layout.layout_list_item_spinner_text, parent, false);
        }

        ImageView arrowImage = listItemView.findViewById(R.id.arrow_image_ImageView_SpinnerAdapter);
        TextView title = listItemView.findViewById(R.id.title_TextView_SpinnerAdapter);
        ImageView iconImage = listItemView.findViewById(R.id.icon_ImageView_SpinnerAdapter);

        if (getItem(position) instanceof PrayerSystemsSchools) {
            PrayerSystemsSchools prayerSystemsSchools = (PrayerSystemsSchools) listItem.get(position);
            title.setText(prayerSystemsSchools.getName());
        } else {
            title.setText(String.valueOf(listItem.get(position)));
        }

        if (isHideImageView) arrowImage.setVisibility(View.GONE);
        else arrowImage.setVisibility(View.VISIBLE);

        return listItemView;
    }

    /**
     * A null argument returns -1 without searching.
     */
    public int indexOf(T object) {
        if (object == null) return -1;

        return listItem.indexOf(object);
    }

    /**
     * Searches the given tag list, not the adapter's items: "Asr" in [Fajr, Dhuhr, Asr] gives 2,
     * while a null, empty or missing tag gives -1.
     */
    public int getPositionOfItem(String prayerTag, List<String> prayerTagList) {
        if (prayerTag == null || prayerTagList == null || prayerTagList.size() == 0) return -1;

        for (int i = 0; i < prayerTagList.size(); i++) {
            if (prayerTag.equals(prayerTagList.get(i))) return i;
        }
        return -1;
    }

    /**
     * location may equal the size to append; values outside 0 to size are ignored without
     * notifying.
     */
    public void add(int location, T object) {
        if (location < 0 || location > listItem.size()) return;

        listItem.add(location, object);
        notifyDataSetChanged();
    }

    /**
     * Out-of-range indexes are ignored instead of throwing.
     */
    public void remove(int location) {
        if (location < 0 || location >= listItem.size()) return;

        listItem.remove(location);
        notifyDataSetChanged();
    }
}
