/*
 * Binds the item_anchor_home_review_item layout: bind looks up four child views by id under a
 * ConstraintLayout root and keeps them as final fields, so callers reach topicDesc, topicIcon,
 * topicRv and topicTv without repeated lookups. Both inflate overloads create the view tree and
 * then pass it to bind, so every path to an instance goes through the same checks.
 */
package com.fenleto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenleto.app.R;

public final class ItemAnchorHomeReviewItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView topicDesc;

  @NonNull
  public final ImageView topicIcon;

  @NonNull
  public final RecyclerView topicRv;

  @NonNull
  public final TextView topicTv;

  private ItemAnchorHomeReviewItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView topicDesc, @NonNull ImageView topicIcon, @NonNull RecyclerView topicRv,
      @NonNull TextView topicTv) {
    this.rootView = rootView;
    this.topicDesc = topicDesc;
    this.topicIcon = topicIcon;
    this.topicRv = topicRv;
    this.topicTv = topicTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnchorHomeReviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnchorHomeReviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater use the parent's layout params while
    // leaving the attach decision to the addView call below.
    View root = inflater.inflate(R.layout.item_anchor_home_review_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnchorHomeReviewItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id into id before searching, so breaking out of the labelled block
    // leaves id holding the first view that was not found; for example, if topicDesc and topicIcon
    // exist but topicRv does not, the message names topicRv and topicTv is never searched.
    missingId: {
      id = R.id.topicDesc;
      TextView topicDesc = rootView.findViewById(id);
      if (topicDesc == null) {
        break missingId;
      }

      id = R.id.topicIcon;
      ImageView topicIcon = rootView.findViewById(id);
      if (topicIcon == null) {
        break missingId;
      }

      id = R.id.topicRv;
      RecyclerView topicRv = rootView.findViewById(id);
      if (topicRv == null) {
        break missingId;
      }

      id = R.id.topicTv;
      TextView topicTv = rootView.findViewById(id);
      if (topicTv == null) {
        break missingId;
      }

      return new ItemAnchorHomeReviewItemBinding((ConstraintLayout) rootView, topicDesc, topicIcon,
          topicRv, topicTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
