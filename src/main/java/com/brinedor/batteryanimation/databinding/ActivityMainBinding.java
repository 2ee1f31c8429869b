/*
 * Binds the activity_main layout, which holds the banner bar, the bottom navigation, the dialog
 * container and the navigation host, to typed fields. The inflate overloads build the tree and
 * hand its root to bind. bind looks up the four views in a fixed order. It builds the binding only
 * when every lookup succeeds, and otherwise throws naming the first id that was not found.
 */
package com.brinedor.batteryanimation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.brinedor.batteryanimation.R;

public final class ActivityMainBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final FrameLayout bannerBottomBar;

  public final BottomNavigationView bottomNavigationView;

  public final FrameLayout dialogContainer;

  public final FragmentContainerView navHostFragment;

  private ActivityMainBinding(ConstraintLayout rootView,
      FrameLayout bannerBottomBar,
      BottomNavigationView bottomNavigationView,
      FrameLayout dialogContainer, FragmentContainerView navHostFragment) {
    this.rootView = rootView;
    this.bannerBottomBar = bannerBottomBar;
    this.bottomNavigationView = bottomNavigationView;
    this.dialogContainer = dialogContainer;
    this.navHostFragment = navHostFragment;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is inflated without parent layout params and is left unattached.
   */
  public static ActivityMainBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityMainBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root itself. addView then attaches it
    // when asked; a true flag with a null parent throws at that call.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityMainBinding bind(View rootView) {
    int id;
    // Lookups run in the listed order, and id is updated before each one, so the error names the
    // earliest missing view. For example, if both dialog_container and nav_host_fragment are
    // absent, the message names dialog_container.
    missingId: {
      id = R.id.banner_bottom_bar;
      FrameLayout bannerBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bannerBottomBar == null) {
        break missingId;
      }

      id = R.id.bottomNavigationView;
      BottomNavigationView bottomNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationView == null) {
        break missingId;
      }

      id = R.id.dialog_container;
      FrameLayout dialogContainer = ViewBindings.findChildViewById(rootView, id);
      if (dialogContainer == null) {
        break missingId;
      }

      id = R.id.nav_host_fragment;
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      // The root view must be a ConstraintLayout, or the cast throws ClassCastException. The
      // argument order must match the private constructor.
      return new ActivityMainBinding((ConstraintLayout) rootView, bannerBottomBar,
          bottomNavigationView, dialogContainer, navHostFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
