/*
 * Supplies the rows for an Android spinner whose entries can each be drawn in their own font. The
 * closed view and the dropdown view are both built by getCustomView. It fills a title from the
 * item at the position: a PrayerSystemsSchools shows its name, and any other item shows its
 * String.valueOf text plus the matching font from the fonts list, if there is one. The closed view
 * shows the arrow image, and dropdown rows hide it. The item list is kept by reference and also
 * given to ArrayAdapter; add and remove change it in place and then ask for a redraw.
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
import androidx.core.content.res.ResourcesCompat;

import com.bravonia.alrbea.Model.PrayerSystemsSchools;
import com.bravonia.alrbea.R;

import java.util.Objects;

import java.util.List;

public class SpinnerAdapterFont<T> extends ArrayAdapter {

    private final int layoutResourcesId;
    private final List<T> listItem;
    /**
     * Font resource ids that run parallel to listItem, so entry i is the typeface for item i. It
     * may be null or shorter than the item list.
     */
    private final List<Integer> fonts;

    public SpinnerAdapterFont(@NonNull Context context, List<T> listItem, List<Integer> fonts) {
        super(context, R.layout.layout_list_item_spinner_text, listItem);
        this.layoutResourcesId = R.layout.layout_list_item_spinner_text;
        this.listItem = listItem;
        this.fonts = fonts;
    }

    public SpinnerAdapterFont(@NonNull Context context, int layoutResourcesId, List<T> listItem, List<Integer> fonts) {
        super(context, layoutResourcesId, listItem);
        this.layoutResourcesId = layoutResourcesId;
        this.listItem = listItem;
        this.fonts = fonts;
    }
    @Override
    public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        return getCustomView(position, convertView, parent,true);
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        View view=getCustomView(position, convertView, parent,false);
        return view;
    }

    /**
     * A convertView handed back by the list is reused, so a row is inflated only when none is
     * given. Passing true for isHideImageView hides the arrow; getDropDownView passes true and
     * getView passes false.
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

        // The type test reads the item through ArrayAdapter's getItem, but the text is read from
        // this class's own listItem at the same position.
        if (getItem(position) instanceof PrayerSystemsSchools) {
            PrayerSystemsSchools source = (PrayerSystemsSchools) listItem.get(position);
            title.setText(source.getName());
        } else {
            title.setText(String.valueOf(listItem.get(position)));

            // The bounds check stops a short fonts list from throwing. For example, with three
            // items and a fonts list of size 2, item 2 gets no font set.
            if (fonts != null && fonts.size() > position) {
                title.setTypeface(ResourcesCompat.getFont(getContext(),fonts.get(position)));
            }
        }

        if (isHideImageView){
            arrowImage.setVisibility(View.GONE);
        }else {
            arrowImage.setVisibility(View.VISIBLE);

        }
        return listItemView;
    }
    /**
     * A null value returns -1 without searching. Otherwise matching uses equals and gives the
     * first equal item's position, or -1 if none matches.
     */
    public int indexOf(T findValue){
        if(findValue==null){
            return -1;
        }
        return listItem.indexOf(findValue);
    }

    /**
     * Searches the given tagList, not the adapter's items, and returns the first exact match. For
     * example, "b" in ["a","b","b"] gives 1. A null value, a null list or an empty list gives -1.
     */
    public int getPositionOfItem(String value,List<String> tagList){
        if (value == null || tagList == null || tagList.size() == 0){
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
     * The index may equal the size, which appends. With 3 items, index 3 appends and index 4 is
     * ignored without any error.
     */
    public void add(int index, T object) {

        if (index < 0 || index > listItem.size()) {
            return;
        }

        listItem.add(index, object);
        notifyDataSetChanged();
    }

    /**
     * Out-of-range indexes are ignored silently. A valid index removes that item, and then the
     * adapter redraws.
     */
    public void remove(int index) {
        if (index < 0 || index >= listItem.size()) {
            return;
        }

        listItem.remove(index);
        notifyDataSetChanged();
    }


}
