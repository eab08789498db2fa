/*
 * Holds typed references to a ConstraintLayout root and its three children: a plain View and two
 * TextViews. inflate creates them from kbl_sdk_item_search_rank_item and passes the root to bind.
 * bind verifies each ID in order before constructing the instance.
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

public final class KblSdkItemSearchRankItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView rankTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Private; instances exist only after bind has found all three children.
   */
  private KblSdkItemSearchRankItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull TextView rankTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.divider = divider;
    this.rankTv = rankTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KblSdkItemSearchRankItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KblSdkItemSearchRankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent only affects layout params because attachToRoot is false. The explicit
    // addView below handles attaching.
    View root = inflater.inflate(R.layout.kbl_sdk_item_search_rank_item, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KblSdkItemSearchRankItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the shared error path below.
    int id;
    // Lookups run divider, then rankTv, then titleTv. If rankTv is absent, id stays at R.id.rankTv
    // and titleTv is never searched.
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.rankTv;
      TextView rankTv = rootView.findViewById(id);
      if (rankTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new KblSdkItemSearchRankItemBinding((ConstraintLayout) rootView, divider, rankTv,
          titleTv);
    }
    // Only reached by a break, so id is the first ID that findViewById could not resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
