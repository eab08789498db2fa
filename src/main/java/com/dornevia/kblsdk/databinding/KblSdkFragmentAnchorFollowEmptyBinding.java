/*
 * Wraps the empty state of the anchor-follow list: a ConstraintLayout root holding a titleTv text
 * view and a goToTakeALook text view. The inflate overloads create the view tree and hand it to
 * bind, which resolves both children by id and reports the first missing one by its resource name.
 */
package com.dornevia.kblsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornevia.kblsdk.R;

public final class KblSdkFragmentAnchorFollowEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView goToTakeALook;

  @NonNull
  public final TextView titleTv;

  private KblSdkFragmentAnchorFollowEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView goToTakeALook, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.goToTakeALook = goToTakeALook;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KblSdkFragmentAnchorFollowEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KblSdkFragmentAnchorFollowEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the new root rather than the parent, which bind needs;
    // attaching happens on the next lines instead.
    View root = inflater.inflate(R.layout.kbl_sdk_fragment_anchor_follow_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KblSdkFragmentAnchorFollowEmptyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // goToTakeALook is looked up before titleTv, which decides which id appears in the exception
      // when both are absent.
      id = R.id.goToTakeALook;
      TextView goToTakeALook = rootView.findViewById(id);
      if (goToTakeALook == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // Reaching this line means both lookups succeeded; the cast still requires the root itself
      // to be a ConstraintLayout.
      return new KblSdkFragmentAnchorFollowEmptyBinding((ConstraintLayout) rootView, goToTakeALook,
          titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
