/*
 * Shows photo galleries in a RecyclerView list in which one selected gallery is marked by a radio
 * button. The owner pushes the gallery list and the selected id through submitData, which copies
 * the items and redraws every row. Each row then compares its gallery id with that id to decide
 * its checked state and label. Taps never change the selection inside the adapter: they go to the
 * Listener, as either a row tap or a requested new enabled state, and a new selection appears only
 * once submitData is called again.
 */
package com.bravonia.alrbea.features.settings_photo_gallery.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bravonia.alrbea.Model.PhotoGallery;
import com.bravonia.alrbea.R;
import com.bravonia.alrbea.utils.core.locale.LocaleResources;

import java.util.ArrayList;
import java.util.List;

public class GalleriesAdapter extends RecyclerView.Adapter<GalleriesAdapter.ViewHolder> {

    private final List<PhotoGallery> galleries = new ArrayList<>();
    /**
     * Id of the gallery drawn as enabled: a gallery whose id matches is checked, and every other
     * gallery is unchecked.
     */
    private long selectedGalleryId;
    private final Listener listener;

    public GalleriesAdapter(Listener listener) {
        this.listener = listener;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void submitData(List<PhotoGallery> items, long selectedGalleryId) {
        galleries.clear();
        galleries.addAll(items);
        this.selectedGalleryId = selectedGalleryId;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.galleries_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(galleries.get(position), selectedGalleryId, listener, this);
    }

    @Override
    public int getItemCount() {
        return galleries.size();
    }

    public interface Listener {
        void onGalleryClicked(PhotoGallery gallery);

        void onGallerySelectionChanged(PhotoGallery gallery, boolean enabled);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private final LinearLayout layout;
        private final TextView galleryName;
        private final TextView imagesCount;
        private final RadioButton enabledSwitch;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            layout = itemView.findViewById(R.id.linear_layout_gallery_container);
            galleryName = itemView.findViewById(R.id.gallery_name);
            imagesCount = itemView.findViewById(R.id.gallery_image_count);
            enabledSwitch = itemView.findViewById(R.id.gallery_enabled_switch);
            // The image-type view in the shared layout is hidden in every row this adapter
            // creates.
            itemView.findViewById(R.id.gallery_image_type).setVisibility(View.GONE);
        }

        void bind(PhotoGallery gallery, long selectedGalleryId, Listener listener, GalleriesAdapter adapter) {
            boolean enabled = gallery.id == selectedGalleryId;

            galleryName.setText(gallery.name);
            imagesCount.setText(String.valueOf(gallery.images.size()));

            // Rows are recycled, so any checked-change listener left on the view is cleared before
            // setChecked, and setting the state here cannot trigger it.
            enabledSwitch.setOnCheckedChangeListener(null);
            enabledSwitch.setChecked(enabled);
            enabledSwitch.setText(enabled ? LocaleResources.getString(R.string.enabled) : LocaleResources.getString(R.string.not_enabled));
            // The click reports the opposite of the state computed at bind time, not the button's
            // current state. For example, with selectedGalleryId 5, tapping gallery 5's button
            // reports false and tapping gallery 3's button reports true.
            enabledSwitch.setOnClickListener(v -> {
                listener.onGallerySelectionChanged(gallery, !enabled);
            });

            // A tap on the row container opens the gallery instead of changing the selection.
            layout.setOnClickListener(v -> listener.onGalleryClicked(gallery));
        }
    }
}
