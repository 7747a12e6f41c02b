/*
 * Binds the splash screen layout. inflate builds the tree from R.layout.splashscreen, and bind
 * looks up an image, a text view and a GifImageView under the root, passing them with the root
 * ConstraintLayout to the private constructor. The first missing id ends bind with a
 * NullPointerException naming it, so a returned binding has every field set.
 */
package com.bravonia.alrbea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravonia.alrbea.R;

import pl.droidsonroids.gif.GifImageView;

/**
 * View binding for the {@code splashscreen} layout.
 */
public final class SplashscreenBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView alrabeeaTimesImageViewMainActivity;

    @NonNull
    public final TextView dateNowTextViewMainActivity12;

    /**
     * Typed as GifImageView from the pl.droidsonroids.gif package, so the element under this id
     * must be that class or a subclass, or bind throws ClassCastException.
     */
    @NonNull
    public final GifImageView loadingann;

    private SplashscreenBinding(ConstraintLayout rootView, ImageView alrabeeaTimesImageViewMainActivity, TextView dateNowTextViewMainActivity12, GifImageView loadingann) {
        this.rootView = rootView;
        this.alrabeeaTimesImageViewMainActivity = alrabeeaTimesImageViewMainActivity;
        this.dateNowTextViewMainActivity12 = dateNowTextViewMainActivity12;
        this.loadingann = loadingann;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SplashscreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SplashscreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns the ConstraintLayout itself, which bind
        // casts. parent, when given, only shapes its layout params.
        View root = inflater.inflate(R.layout.splashscreen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SplashscreenBinding bind(@NonNull View rootView) {
        int id;
        // Three lookups run in order. id is set before each one, so a break leaves it naming the
        // missing view for the message after the block.
        missingId: {
            id = R.id.alrabeeaTimes_ImageView_MainActivity;
            ImageView alrabeeaTimesImageViewMainActivity = ViewBindings.findChildViewById(rootView, id);
            if (alrabeeaTimesImageViewMainActivity == null) {
                break missingId;
            }

            id = R.id.dateNow_TextView_MainActivity12;
            TextView dateNowTextViewMainActivity12 = ViewBindings.findChildViewById(rootView, id);
            if (dateNowTextViewMainActivity12 == null) {
                break missingId;
            }

            id = R.id.loadingann;
            GifImageView loadingann = ViewBindings.findChildViewById(rootView, id);
            if (loadingann == null) {
                break missingId;
            }

            // The cast requires the root to be a ConstraintLayout or a subclass; otherwise it
            // throws ClassCastException even though all three children were found.
            return new SplashscreenBinding((ConstraintLayout) rootView, alrabeeaTimesImageViewMainActivity,
                    dateNowTextViewMainActivity12, loadingann);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
