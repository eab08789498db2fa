/*
 * Wraps the discover_recommend_error layout, whose only required view is its LinearLayout root.
 * inflate builds the view detached and adds it to parent on request before calling bind. bind
 * needs no id lookups; it checks the root for null and casts it.
 */
package com.fenleto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenleto.app.R;

/**
 * View binding for discover_recommend_error, the retry view included as error in
 * fragment_discover_recommend. Callers use only the root.
 */
public final class DiscoverRecommendErrorBinding implements ViewBinding {
  /**
   * Typed as LinearLayout rather than View, so getRoot gives callers the layout's own type without
   * a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  private DiscoverRecommendErrorBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoverRecommendErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoverRecommendErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.discover_recommend_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoverRecommendErrorBinding bind(@NonNull View rootView) {
    // A null root is rejected with a NullPointerException whose message is rootView, before the
    // cast runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the layout's root to be a LinearLayout. Any other root class throws
    // ClassCastException here.
    return new DiscoverRecommendErrorBinding((LinearLayout) rootView);
  }
}
