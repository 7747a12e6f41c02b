/*
 * Shows the images of one photo gallery in a RecyclerView, each row displaying an image from its
 * stored URI string, with a delete control. Deleting asks for confirmation through
 * Utils.initConfirmDialog and removes the row only when the dialog reports success, using the
 * holder's current adapter position. The screen that owns the adapter can replace the list, clear
 * it, append to it or read it back.
 */
package com.bravonia.alrbea.UI.Fragment.settings.content.photoGallery;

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
import com.bravonia.alrbea.Utils;

import java.util.ArrayList;

public class PhotoGalleryImageAdapter extends RecyclerView.Adapter<PhotoGalleryImageAdapter.ViewHolder> {

    /**
     * Replaced as a whole by setImages. getImages returns whichever list is current, so callers
     * see removals made here.
     */
    private ArrayList<PhotoGalleryImage> images = new ArrayList<>();

    @NonNull
    @Override
    public PhotoGalleryImageAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.photo_gallery_image_list_item, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PhotoGalleryImageAdapter.ViewHolder viewHolder, int i) {
        // The holder keeps the bound item so loadBackground can read it.
        viewHolder.image = images.get(i);

        viewHolder.loadBackground();

        viewHolder.deleteButton.setOnClickListener(view -> {
            Utils.initConfirmDialog(viewHolder.itemView.getContext(), 0, Utils.getString(R.string.delete_photo),
                    Utils.getString(R.string.do_you_sure_want_to_delete_the_photo), true,
                    true, new OnSuccessful() {
                        @Override
                        public void onSuccessful(boolean isSuccessful) {
                            if (isSuccessful) {
                                // The position is read when the dialog answers rather than at bind
                                // time, so earlier removals that shifted this row are taken into
                                // account.
                                removeImage(viewHolder.getBindingAdapterPosition());
                            }
                            super.onSuccessful(isSuccessful);
                        }
                    });
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private final ImageView backgroundImageView;
        private final TextView deleteButton;
        public PhotoGalleryImage image;

        public ViewHolder(View view) {
            super(view);

            deleteButton = view.findViewById(R.id.delete_Button_PhotoGalleryHolder);
            backgroundImageView = view.findViewById(R.id.iv_gallery_photo_list_item);
        }


        public void loadBackground() {
            // A null image leaves the view unchanged. A null URI clears the view so a reused row
            // drops its old picture.
            if (image != null) {
                if (image.imageUri != null) {
                    backgroundImageView.setImageURI(Uri.parse(image.imageUri));
                } else {
                    backgroundImageView.setImageDrawable(null);
                }
            }
        }
    }

    public ArrayList<PhotoGalleryImage> getImages() {
        return images;
    }

    /**
     * Stores the given list itself, not a copy, and redraws all rows.
     */
    public void setImages(ArrayList<PhotoGalleryImage> images) {
        this.images = images;
        notifyDataSetChanged();
    }

    public void clearImages() {
        images.clear();
        notifyDataSetChanged();
    }

    public void addImage(PhotoGalleryImage image) {
        images.add(image);
        // The new item is last, so its index is size-1 after the add.
        notifyItemInserted(images.size() - 1);
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    public void removeImage(int position) {
        // Only this row is reported removed, so the rows after it shift up without a full redraw.
        images.remove(position);
        notifyItemRemoved(position);
    }

}
