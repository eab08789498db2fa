/*
 * Binds the kbl_sdk_item_famous_brand_item layout, a ConstraintLayout root holding two image
 * views, to final typed fields. Inflation always goes through bind. bind looks up coverIv and then
 * platformIv, and throws with the first missing id, so callers get either a complete binding or an
 * exception.
 */
package com.dornevia.kblsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornevia.kblsdk.R;

public final class KblSdkItemFamousBrandItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView coverIv;

  @NonNull
  public final AppCompatImageView platformIv;

  private KblSdkItemFamousBrandItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView coverIv, @NonNull AppCompatImageView platformIv) {
    this.rootView = rootView;
    this.coverIv = coverIv;
    this.platformIv = platformIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KblSdkItemFamousBrandItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KblSdkItemFamousBrandItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached even when a parent is given, so the parent only shapes the
    // layout params. It is attached by hand afterwards, which keeps the value passed to bind the
    // layout root and not the parent.
    View root = inflater.inflate(R.layout.kbl_sdk_item_famous_brand_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KblSdkItemFamousBrandItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one is reported.
    int id;
    missingId: {
      id = R.id.coverIv;
      // The result is assigned to AppCompatImageView, so a view with this id of another type
      // throws ClassCastException here.
      AppCompatImageView coverIv = rootView.findViewById(id);
      if (coverIv == null) {
        break missingId;
      }

      id = R.id.platformIv;
      // platformIv is only looked up after coverIv is found, so when both are missing only coverIv
      // is reported.
      AppCompatImageView platformIv = rootView.findViewById(id);
      if (platformIv == null) {
        break missingId;
      }

      // Reaching this line means both lookups succeeded, and the root must be a ConstraintLayout
      // or the cast throws.
      return new KblSdkItemFamousBrandItemBinding((ConstraintLayout) rootView, coverIv, platformIv);
    }
    // The break lands here with id set to the view that failed, and its resource name goes into
    // the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
