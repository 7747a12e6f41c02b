/*
 * Holds typed references to the views of the activity_main layout, whose root is a DrawerLayout.
 * bind requires the absolute layout, the container LinearLayout and the two tv_text_design views,
 * but treats nav_view as optional, so navView is the only field that may be null. As in the other
 * bindings, a missing required id ends in a NullPointerException naming it. The root is exposed
 * both as getRoot() and as drawerLayout.
 */
package com.bravonia.alrbea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravonia.alrbea.R;
import com.google.android.material.navigation.NavigationView;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final AbsoluteLayout absTextDesign;

  @NonNull
  public final LinearLayout containerLinearLayoutMainActivity;

  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * Callers must check this for null before use, because bind stores whatever the lookup returned.
   */
  @Nullable
  public final NavigationView navView;

  /**
   * Typed as plain View, so callers must cast before using any subclass methods.
   */
  @NonNull
  public final View tvTextDesign1;

  @NonNull
  public final View tvTextDesign2;

  private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull AbsoluteLayout absTextDesign,
      @NonNull LinearLayout containerLinearLayoutMainActivity, @NonNull DrawerLayout drawerLayout,
      @Nullable NavigationView navView, @NonNull View tvTextDesign1, @NonNull View tvTextDesign2) {
    this.rootView = rootView;
    this.absTextDesign = absTextDesign;
    this.containerLinearLayoutMainActivity = containerLinearLayoutMainActivity;
    this.drawerLayout = drawerLayout;
    this.navView = navView;
    this.tvTextDesign1 = tvTextDesign1;
    this.tvTextDesign2 = tvTextDesign2;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.abs_text_design;
      AbsoluteLayout absTextDesign = ViewBindings.findChildViewById(rootView, id);
      if (absTextDesign == null) {
        break missingId;
      }

      id = R.id.container_LinearLayout_MainActivity;
      LinearLayout containerLinearLayoutMainActivity = ViewBindings.findChildViewById(rootView, id);
      if (containerLinearLayoutMainActivity == null) {
        break missingId;
      }

      // The root doubles as drawerLayout; the cast throws ClassCastException if bind is handed a
      // view that is not a DrawerLayout.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      // The navigation view is optional in this layout
      id = R.id.nav_view;
      // No null check follows, so this lookup can never reach the throw, and the next assignment
      // to id means nav_view is never named in the error message.
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tv_text_design1;
      View tvTextDesign1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTextDesign1 == null) {
        break missingId;
      }

      id = R.id.tv_text_design2;
      View tvTextDesign2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTextDesign2 == null) {
        break missingId;
      }

      return new ActivityMainBinding((DrawerLayout) rootView, absTextDesign,
          containerLinearLayoutMainActivity, drawerLayout, navView, tvTextDesign1, tvTextDesign2);
    }
    // Only the four required child ids can reach here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
