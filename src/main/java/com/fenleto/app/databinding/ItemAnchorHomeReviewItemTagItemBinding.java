/*
 * Holds the item_anchor_home_review_item_tag_item layout's ConstraintLayout root together with its
 * single tagTv TextView. The one-argument inflate creates a detached view, the three-argument form
 * can add it to a parent, and both hand the result to bind.
 */
package com.fenleto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenleto.app.R;

public final class ItemAnchorHomeReviewItemTagItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tagTv;

  private ItemAnchorHomeReviewItemTagItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tagTv) {
    this.rootView = rootView;
    this.tagTv = tagTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnchorHomeReviewItemTagItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the returned root has no parent and gets no layout
    // params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnchorHomeReviewItemTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_anchor_home_review_item_tag_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnchorHomeReviewItemTagItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tagTv;
      TextView tagTv = rootView.findViewById(id);
      if (tagTv == null) {
        break missingId;
      }

      // The cast requires the bound view itself to be a ConstraintLayout; any other root type
      // fails here with ClassCastException rather than with the missing-view exception.
      return new ItemAnchorHomeReviewItemTagItemBinding((ConstraintLayout) rootView, tagTv);
    }
    // Turns the numeric id back into its resource name, so the message reads like "Missing
    // required view with ID: com.fenleto.app:id/tagTv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
