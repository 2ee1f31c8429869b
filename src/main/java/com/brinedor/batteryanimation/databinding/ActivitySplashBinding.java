package com.brinedor.batteryanimation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinedor.batteryanimation.R;

/**
 * Binds activity_splash. The only child is the NavHostFragment container that SplashActivity finds
 * by R.id.splash_nav_container.
 */
public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FragmentContainerView splashNavContainer;

  private ActivitySplashBinding(@NonNull FrameLayout rootView,
      @NonNull FragmentContainerView splashNavContainer) {
    this.rootView = rootView;
    this.splashNavContainer = splashNavContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and attaches by hand, so the binding's root is always this layout's root.
   * attachToParent true with a null parent throws at addView.
   */
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    // id names the view being looked up, so a break leaves it on the first missing one.
    missingId: {
      id = R.id.splash_nav_container;
      FragmentContainerView splashNavContainer = ViewBindings.findChildViewById(rootView, id);
      if (splashNavContainer == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a root of another type throws
      // ClassCastException.
      return new ActivitySplashBinding((FrameLayout) rootView, splashNavContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
