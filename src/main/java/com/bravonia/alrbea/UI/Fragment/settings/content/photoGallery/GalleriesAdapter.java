/*
 * Lists the saved photo galleries, one row each, showing the gallery's name, its image count and a
 * radio button. The radio button is checked when the gallery's id equals
 * `HawkSettings.getSelectedPhotoGalleryId()`. Clicking it stores or removes `selectedGalleryId` in
 * Hawk and then redraws every row so the checks follow the new choice. Tapping elsewhere on the
 * row passes that row's gallery to the `Listener`. Each holder keeps the gallery it is bound to,
 * and its click handlers read it when clicked.
 */
package com.bravonia.alrbea.UI.Fragment.settings.content.photoGallery;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravonia.alrbea.Model.PhotoGallery;
import com.bravonia.alrbea.R;
import com.bravonia.alrbea.Utils;
import com.bravonia.alrbea.hawk.HawkSettings;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;

public class GalleriesAdapter extends RecyclerView.Adapter<GalleriesAdapter.ViewHolder> {


    public GalleriesAdapter(Listener listener) {
        this.listener = listener;
    }

    public interface Listener {
        void loadGallery(PhotoGallery gallery);
    }

    public Listener listener;

    public static class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Replaced on each bind through `setGallery`, so the click handlers always act on the
         * gallery the row currently shows.
         */
        private PhotoGallery gallery = null;

        private final LinearLayout layout;
        private final TextView galleryName;
        private final TextView imagesCount;
        private final TextView galleryType;
        private final RadioButton enabledSwitch;

        public ViewHolder(View view) {
            super(view);
            layout = view.findViewById(R.id.linear_layout_gallery_container);
            galleryName = view.findViewById(R.id.gallery_name);
            imagesCount = view.findViewById(R.id.gallery_image_count);
            galleryType = view.findViewById(R.id.gallery_image_type);
            enabledSwitch = view.findViewById(R.id.gallery_enabled_switch);
            // Clicking the selected gallery removes the stored id, which deselects it; clicking
            // any other gallery stores its id instead. The refresh is posted to run after the
            // click, and it rebinds all rows so the previously selected row loses its check.
            enabledSwitch.setOnClickListener((v) -> {
                if (isEnabled()) {
                    Hawk.delete("selectedGalleryId");
                } else {
                    Hawk.put("selectedGalleryId", gallery.id);
                }
                itemView.post(() -> {
                    GalleriesAdapter adapter = getAdapter();
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                });

            });
            layout.setOnClickListener(v -> {
                GalleriesAdapter adapter = getAdapter();
                if (adapter != null) {
                    adapter.listener.loadGallery(gallery);
                }
            });
        }

        /**
         * `getBindingAdapter` can be null when the holder is not bound, which is why both callers
         * check before using it.
         */
        private GalleriesAdapter getAdapter() {
            return (GalleriesAdapter) getBindingAdapter();
        }

        public PhotoGallery getGallery() {
            return gallery;
        }

        public void setGallery(PhotoGallery gallery) {
            this.gallery = gallery;
            loadData();
        }

        public void loadData() {
            galleryName.setText(gallery.name);
            // The count is turned into a `String` so that `setText` gets text, not an `int` it
            // would take as a resource id.
            imagesCount.setText(gallery.images.size() + "");
            enabledSwitch.setChecked(isEnabled());
            enabledSwitch.setText(Utils.getString((isEnabled()) ? R.string.enabled : R.string.not_enabled));
        }

        /**
         * The radio state and its label both come from this single comparison.
         */
        public boolean isEnabled() {
            return gallery.id == HawkSettings.getSelectedPhotoGalleryId();
        }

    }

    ArrayList<PhotoGallery> galleries = new ArrayList<>();

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.galleries_layout, parent, false);

        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.setGallery(galleries.get(position));
    }

    /**
     * Keeps the given list itself, so later changes through this adapter also act on the caller's
     * list.
     */
    public void setGalleries(ArrayList<PhotoGallery> galleries) {
        this.galleries = galleries;
        notifyDataSetChanged();
    }

    /**
     * The index must be in range, because `ArrayList.remove` throws otherwise.
     */
    public void removeGallery(int index) {
        galleries.remove(index);
        notifyItemRemoved(index);
    }

    /**
     * Adds the gallery to the end. With 2 galleries, the new one is at index 2, and that row is
     * announced as inserted.
     */
    public void addGallery(PhotoGallery gallery) {
        galleries.add(gallery);
        notifyItemInserted(galleries.size() - 1);
    }

    public void clearGalleries() {
        galleries.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return galleries.size();
    }


}
