/*
 * Wraps the home activity layout as a view binding whose root is a ConstraintLayout holding a
 * FragmentContainerView with id nav_host_fragment. inflate creates the layout and delegates to
 * bind, which looks up that single child and throws at once if it is absent.
 */
package com.fenleto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.fenleto.app.R;

public final class HomeActivityLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as the root view, since bind casts rootView for both.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FragmentContainerView navHostFragment;

  private HomeActivityLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull FragmentContainerView navHostFragment) {
    this.rootView = rootView;
    this.container = container;
    this.navHostFragment = navHostFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still uses parent to build layout params, but it returns
    // the layout's own root; attaching by hand afterwards lets bind start from that root instead
    // of from parent.
    View root = inflater.inflate(R.layout.home_activity_layout, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityLayoutBinding bind(@NonNull View rootView) {
    // Throws ClassCastException if the root view is not a ConstraintLayout.
    ConstraintLayout container = (ConstraintLayout) rootView;

    FragmentContainerView navHostFragment = rootView.findViewById(R.id.nav_host_fragment);
    if (navHostFragment == null) {
      // getResourceName turns the numeric id into its resource name, so the message says which
      // view is missing.
      String missingId = rootView.getResources().getResourceName(R.id.nav_host_fragment);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new HomeActivityLayoutBinding((ConstraintLayout) rootView, container, navHostFragment);
  }
}
