/*
 * Lists the images of one photo gallery, each with a thumbnail and a delete button. The owner
 * fills the list through submitImages, which replaces the contents and redraws everything, or
 * appends one image with addImage, which notifies only the new last position. Deleting goes
 * through a confirmation dialog, and on confirm the row position is reported to the Listener. The
 * adapter never removes the item itself, so the owner has to update the list.
 */
package com.bravonia.alrbea.features.settings_photo_gallery.adapter;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bravonia.alrbea.Interface.OnSuccessful;
import com.bravonia.alrbea.Model.PhotoGalleryImage;
import com.bravonia.alrbea.R;
import com.bravonia.alrbea.utils.core.locale.LocaleResources;
import com.bravonia.alrbea.utils.ui.dialog.ConfirmDialogs;

import java.util.ArrayList;
import java.util.List;

public class PhotoGalleryImageAdapter extends RecyclerView.Adapter<PhotoGalleryImageAdapter.ViewHolder> {

    /**
     * The adapter's own list: callers' items are copied in, so later changes to a caller's list
     * don't show here until it is submitted again.
     */
    private final List<PhotoGalleryImage> images = new ArrayList<>();
    private final Listener listener;

    public PhotoGalleryImageAdapter(Listener listener) {
        this.listener = listener;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void submitImages(List<PhotoGalleryImage> images) {
        this.images.clear();
        this.images.addAll(images);
        notifyDataSetChanged();
    }

    public void addImage(PhotoGalleryImage image) {
        images.add(image);
        // The new item sits at the last index; after adding to a list of 3, that index is 3, and
        // only that row is inserted.
        notifyItemInserted(images.size() - 1);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.photo_gallery_image_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(images.get(position), position, listener);
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    public interface Listener {
        /**
         * The position is the one captured when the row was last bound.
         */
        void onRemoveImage(int position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView deleteButton;
        private final ImageView backgroundImageView;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            deleteButton = itemView.findViewById(R.id.delete_Button_PhotoGalleryHolder);
            backgroundImageView = itemView.findViewById(R.id.iv_gallery_photo_list_item);
        }

        void bind(PhotoGalleryImage image, int position, Listener listener) {
            // A null URI clears the drawable, so a recycled row does not keep showing the previous
            // image.
            if (image.imageUri != null) {
                backgroundImageView.setImageURI(Uri.parse(image.imageUri));
            } else {
                backgroundImageView.setImageDrawable(null);
            }
            // The dialog callback tells whether the user confirmed, and only a true result reaches
            // the listener.
            deleteButton.setOnClickListener(v -> ConfirmDialogs.initConfirmDialog(itemView.getContext(), 0,
                    LocaleResources.getString(R.string.delete_photo),
                    LocaleResources.getString(R.string.do_you_sure_want_to_delete_the_photo),
                    true, true, new OnSuccessful() {
                        public void onSuccessful(boolean isSuccessful) {
                            if (isSuccessful) {
                                listener.onRemoveImage(position);
                            }
                        }
                    }));
        }
    }
}
