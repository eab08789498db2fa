/*
 * Resolves the header of the anchor-follow list, whose ConstraintLayout root holds the followingTv
 * and titleTv text views and the recommendRv list. bind checks the three children in a fixed order
 * and returns a binding only when all of them exist; otherwise it throws a NullPointerException
 * carrying the resource name of the first missing id.
 */
package com.dornevia.kblsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dornevia.kblsdk.R;

public final class KblSdkFragmentAnchorFollowHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView followingTv;

  @NonNull
  public final RecyclerView recommendRv;

  @NonNull
  public final TextView titleTv;

  private KblSdkFragmentAnchorFollowHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView followingTv, @NonNull RecyclerView recommendRv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.followingTv = followingTv;
    this.recommendRv = recommendRv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KblSdkFragmentAnchorFollowHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and layout params cannot be derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KblSdkFragmentAnchorFollowHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.kbl_sdk_fragment_anchor_follow_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KblSdkFragmentAnchorFollowHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The check order followingTv, recommendRv, titleTv fixes which name is reported: a layout
      // lacking both recommendRv and titleTv reports recommendRv.
      id = R.id.followingTv;
      TextView followingTv = rootView.findViewById(id);
      if (followingTv == null) {
        break missingId;
      }

      id = R.id.recommendRv;
      // findViewById searches the whole subtree, so recommendRv need not be a direct child of the
      // root.
      RecyclerView recommendRv = rootView.findViewById(id);
      if (recommendRv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      return new KblSdkFragmentAnchorFollowHeaderBinding((ConstraintLayout) rootView, followingTv,
          recommendRv, titleTv);
    }
    // getResourceName turns the numeric id into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
