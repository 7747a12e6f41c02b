/*
 * Shows either a photo-gallery overlay or an athkar overlay in one shared container, based on
 * HomeState. bind gives the gallery precedence over athkar and hides the container only when
 * neither overlay is visible and the display mode is neither PhotoGallery nor Athkar. Both paths
 * reuse the same image view, time layout and time text, and each path sets its own scale type,
 * margins and time-strip visibility. The time layout's background is set to transparent by the
 * gallery path, but the athkar path replaces it only when its overlay gives a non-zero resource.
 */
package com.bravonia.alrbea.features.home.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.palette.graphics.Palette;

import com.bravonia.alrbea.UI.Margin;
import com.bravonia.alrbea.features.home.model.AthkarOverlayState;
import com.bravonia.alrbea.features.home.model.HomeDisplayMode;
import com.bravonia.alrbea.features.home.model.HomeState;
import com.bravonia.alrbea.features.home.model.PhotoGalleryOverlayState;
import com.bravonia.alrbrea.core_ktx.data.analytics.CrashlyticsUtils;

import java.io.File;

public class HomeOverlayBinder {
    private final ViewGroup athkarContainer;
    private final ImageView athkarImageView;
    private final TextView athkarTimeTextView;
    private final ImageView athkarIcon;
    private final LinearLayout athkarTime;
    private final int galleryTimeMarginTopPx;
    private final int athkarIconWidthPx;

    public HomeOverlayBinder(
            ViewGroup athkarContainer,
            ImageView athkarImageView,
            TextView athkarTimeTextView,
            ImageView athkarIcon,
            LinearLayout athkarTime,
            int galleryTimeMarginTopPx,
            int athkarIconWidthPx
    ) {
        this.athkarContainer = athkarContainer;
        this.athkarImageView = athkarImageView;
        this.athkarTimeTextView = athkarTimeTextView;
        this.athkarIcon = athkarIcon;
        this.athkarTime = athkarTime;
        this.galleryTimeMarginTopPx = galleryTimeMarginTopPx;
        this.athkarIconWidthPx = athkarIconWidthPx;
    }

    /**
     * A null state leaves every view as it is.
     */
    public void bind(HomeState state) {
        if (state == null) return;

        // Empty text keeps the text already shown.
        if (!state.getAthkarTimeStripText().isEmpty()) {
            athkarTimeTextView.setText(state.getAthkarTimeStripText());
        }

        if (state.getGalleryOverlay().isVisible()) {
            bindGallery(state.getGalleryOverlay());
        } else if (state.getAthkarOverlay().isVisible()) {
            bindAthkar(state.getAthkarOverlay());
        } else if (state.getDisplayMode() != HomeDisplayMode.PhotoGallery
                && state.getDisplayMode() != HomeDisplayMode.Athkar) {
            athkarContainer.setVisibility(View.GONE);
        }
    }

    public void hideOverlays() {
        athkarContainer.setVisibility(View.GONE);
    }

    private void bindAthkar(AthkarOverlayState overlay) {
        athkarImageView.setScaleType(ImageView.ScaleType.FIT_XY);
        athkarTimeTextView.setVisibility(overlay.isShowTimeStrip() ? View.VISIBLE : View.GONE);
        athkarContainer.setVisibility(View.VISIBLE);

        // A fresh Margin replaces any top margin that the gallery path set earlier.
        Margin margin = new Margin();
        setMargins(athkarTime, margin);
        athkarTime.setVisibility(View.VISIBLE);

        // The width is changed in place on the existing params, so requestLayout is needed for it
        // to take effect.
        athkarIcon.getLayoutParams().width = athkarIconWidthPx;
        athkarIcon.setScaleType(ImageView.ScaleType.FIT_XY);
        athkarIcon.requestLayout();

        // A zero resource id means the current background or color is kept.
        if (overlay.getTimeLayoutBackgroundRes() != 0) {
            athkarTime.setBackgroundResource(overlay.getTimeLayoutBackgroundRes());
        }
        if (overlay.getTimeTextColorRes() != 0) {
            athkarTimeTextView.setTextColor(athkarTime.getResources().getColor(overlay.getTimeTextColorRes()));
        }

        setImagePath(athkarImageView, overlay.getImagePath());
    }

    private void bindGallery(PhotoGalleryOverlayState overlay) {
        athkarContainer.setVisibility(View.VISIBLE);
        athkarTimeTextView.setVisibility(View.GONE);

        // The image's dominant color becomes the image view's background, which fills the area
        // that FIT_CENTER leaves around the picture.
        setBackgroundColorFromImage(athkarImageView, overlay.getImageUri());

        Margin margin = new Margin();
        margin.t = galleryTimeMarginTopPx;
        setMargins(athkarTime, margin);
        athkarTime.setBackgroundColor(0);
        athkarTime.setVisibility(View.VISIBLE);

        athkarImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        setImagePath(athkarImageView, overlay.getImageUri());
    }

    /**
     * If the file does not exist, the view keeps whatever image it already had.
     */
    private void setImagePath(ImageView imageView, String imageUri) {
        File imgFile = new File(imageUri);
        if (imgFile.exists()) {
            imageView.setImageURI(Uri.fromFile(imgFile));
        }
    }

    /**
     * The file is decoded at full size only to pick a color. An undecodable file changes nothing,
     * no dominant swatch gives white, and the bitmap is recycled after the palette is built.
     */
    private void setBackgroundColorFromImage(View view, String imageUri) {
        try {
            File imgFile = new File(imageUri);
            Bitmap dPhoto = BitmapFactory.decodeFile(imgFile.getPath());
            if (dPhoto != null) {
                Palette palette = Palette.from(dPhoto).generate();
                Palette.Swatch swatch = palette.getDominantSwatch();
                if (swatch != null) {
                    view.setBackgroundColor(swatch.getRgb());
                } else {
                    view.setBackgroundColor(Color.WHITE);
                }
                dPhoto.recycle();
            }
        } catch (Exception e) {
            CrashlyticsUtils.INSTANCE.logException(e);
        }
    }

    /**
     * Does nothing when the view's layout params do not support margins.
     */
    private void setMargins(View view, Margin margins) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) layoutParams;
            params.setMargins(margins.l, margins.t, margins.r, margins.b);
            view.setLayoutParams(params);
        }
    }
}
