/*
 * Binds one rank item: a RelativeLayout root holding an avatar1 view and a rank1 view, both found
 * by ID below that root. The hot rank binding calls bind on six such subtrees, and each call sees
 * only the subtree passed to it.
 */
package com.dornevia.kblsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornevia.kblsdk.R;

public final class KblSdkPlaceholderItemRankBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View avatar1;

  @NonNull
  public final View rank1;

  private KblSdkPlaceholderItemRankBinding(@NonNull RelativeLayout rootView,
      @NonNull View avatar1, @NonNull View rank1) {
    this.rootView = rootView;
    this.avatar1 = avatar1;
    this.rank1 = rank1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KblSdkPlaceholderItemRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KblSdkPlaceholderItemRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and addView attaches the root when asked; attaching
    // in that case needs a non-null parent.
    View root = inflater.inflate(R.layout.kbl_sdk_placeholder_item_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KblSdkPlaceholderItemRankBinding bind(@NonNull View rootView) {
    int id;
    // After a break, id holds the ID that was not found: avatar1 if the first lookup fails,
    // otherwise rank1.
    missingId: {
      id = R.id.avatar1;
      View avatar1 = rootView.findViewById(id);
      if (avatar1 == null) {
        break missingId;
      }

      id = R.id.rank1;
      View rank1 = rootView.findViewById(id);
      if (rank1 == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws ClassCastException.
      return new KblSdkPlaceholderItemRankBinding((RelativeLayout) rootView, avatar1, rank1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
