/*
 * Holds the root LinearLayout of layout_show_maps_view and its one required RecyclerView. The
 * inflate overloads inflate the layout and pass its root to bind, and bind can also be called
 * directly on an existing view. bind throws a NullPointerException naming the id if the
 * RecyclerView is missing, and otherwise builds the binding; getRoot returns the root.
 */
package com.bravonia.alrbea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravonia.alrbea.R;

/**
 * A {@link ViewBinding} for the resource {@code @layout/layout_show_maps_view.xml}.
 */
public final class LayoutShowMapsViewBinding implements ViewBinding {

    /**
     * Root of the layout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * RecyclerView id: {@code R.id.optionChoose_RecyclerView_ShowMapsViewDialog}.
     */
    @NonNull
    public final RecyclerView optionChooseRecyclerViewShowMapsViewDialog;

    /**
     * Private, so a binding exists only after bind has found a non-null RecyclerView.
     */
    private LayoutShowMapsViewBinding(
            @NonNull LinearLayout rootView,
            @NonNull RecyclerView optionChooseRecyclerViewShowMapsViewDialog
    ) {
        this.rootView = rootView;
        this.optionChooseRecyclerViewShowMapsViewDialog = optionChooseRecyclerViewShowMapsViewDialog;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate without attaching.
     */
    @NonNull
    public static LayoutShowMapsViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate with optional parent/attach behavior.
     */
    @NonNull
    public static LayoutShowMapsViewBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The inflater never attaches, so bind always receives the layout root and not the parent;
        // addView below attaches instead. attachToParent true with a null parent throws
        // NullPointerException.
        @NonNull final View root = inflater.inflate(R.layout.layout_show_maps_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind an already-inflated view.
     */
    @NonNull
    public static LayoutShowMapsViewBinding bind(@NonNull final View rootView) {
        final RecyclerView optionChooseRecyclerViewShowMapsViewDialog =
                ViewBindings.findChildViewById(
                        rootView,
                        R.id.optionChoose_RecyclerView_ShowMapsViewDialog
                );
        if (optionChooseRecyclerViewShowMapsViewDialog == null) {
            throw new NullPointerException(
                    "Missing required view with ID: "
                            + rootView.getResources().getResourceName(
                            R.id.optionChoose_RecyclerView_ShowMapsViewDialog
                    )
            );
        }

        // The root is cast only after the lookup, so a missing RecyclerView is reported before a
        // root of the wrong type would fail with ClassCastException.
        return new LayoutShowMapsViewBinding(
                (LinearLayout) rootView,
                optionChooseRecyclerViewShowMapsViewDialog
        );
    }
}
