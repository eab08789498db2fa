/*
 * Wraps an inflated kbl_sdk_item_rank_more_title layout whose only exposed view is its
 * LinearLayout root; inflate builds the tree and bind wraps it with no ID lookups.
 */
package com.dornevia.kblsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornevia.kblsdk.R;

public final class KblSdkItemRankMoreTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private KblSdkItemRankMoreTitleBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KblSdkItemRankMoreTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KblSdkItemRankMoreTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.kbl_sdk_item_rank_more_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Performs no child lookups, so a tree of the right root type never fails here.
   */
  @NonNull
  public static KblSdkItemRankMoreTitleBinding bind(@NonNull View rootView) {
    // Rejects null explicitly despite the annotation, throwing with the parameter name as its
    // message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new KblSdkItemRankMoreTitleBinding((LinearLayout) rootView);
  }
}
