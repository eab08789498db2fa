/*
 * Holds typed references to two TextViews and an AppCompatImageView under a ConstraintLayout root.
 * inflate builds the tree from kbl_sdk_item_similar_empty and delegates to bind. bind checks the
 * three IDs in order and raises an exception naming the first absent one. Only when all are
 * present does it construct the binding.
 */
package com.dornevia.kblsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornevia.kblsdk.R;

public final class KblSdkItemSimilarEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView emptyTitle;

  @NonNull
  public final AppCompatImageView iconIv;

  @NonNull
  public final TextView otherTv;

  /**
   * Private; only bind calls it, after every argument has passed its null check.
   */
  private KblSdkItemSimilarEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView emptyTitle, @NonNull AppCompatImageView iconIv, @NonNull TextView otherTv) {
    this.rootView = rootView;
    this.emptyTitle = emptyTitle;
    this.iconIv = iconIv;
    this.otherTv = otherTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KblSdkItemSimilarEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KblSdkItemSimilarEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned View is the new root. The parent, if non-null, only
    // sets its layout params.
    View root = inflater.inflate(R.layout.kbl_sdk_item_similar_empty, parent, false);
    // attachToParent true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KblSdkItemSimilarEmptyBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the shared error path below.
    int id;
    // Lookups run emptyTitle, iconIv, otherTv. For example, if only otherTv is missing, the first
    // two succeed and the message names otherTv.
    missingId: {
      id = R.id.emptyTitle;
      TextView emptyTitle = rootView.findViewById(id);
      if (emptyTitle == null) {
        break missingId;
      }

      id = R.id.iconIv;
      AppCompatImageView iconIv = rootView.findViewById(id);
      if (iconIv == null) {
        break missingId;
      }

      id = R.id.otherTv;
      TextView otherTv = rootView.findViewById(id);
      if (otherTv == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException at this cast.
      return new KblSdkItemSimilarEmptyBinding((ConstraintLayout) rootView, emptyTitle, iconIv,
          otherTv);
    }
    // Only reached by a break, so the saved id names the first child that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
