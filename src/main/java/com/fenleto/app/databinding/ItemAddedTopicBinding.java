/*
 * View binding for one item_added_topic row: a ConstraintLayout root containing a deleteIv image,
 * a titleTv label and a topicLl container. inflate creates the row and passes its root to bind,
 * which resolves the three children in order and throws for the first one missing.
 */
package com.fenleto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenleto.app.R;

public final class ItemAddedTopicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView deleteIv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final LinearLayout topicLl;

  private ItemAddedTopicBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView deleteIv, @NonNull TextView titleTv,
      @NonNull LinearLayout topicLl) {
    this.rootView = rootView;
    this.deleteIv = deleteIv;
    this.titleTv = titleTv;
    this.topicLl = topicLl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddedTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddedTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind starts from the row's own root; when attachToParent is true, the
    // row is then added to parent, which must be non-null.
    View root = inflater.inflate(R.layout.item_added_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddedTopicBinding bind(@NonNull View rootView) {
    int id;
    // The order of the checks decides the message. With titleTv and topicLl both absent, id is set
    // to titleTv and the block is left before topicLl is looked up.
    missingId: {
      // A view that has this id but a different type fails with ClassCastException here, not with
      // the missing-view exception.
      AppCompatImageView deleteIv = rootView.findViewById(R.id.deleteIv);
      if (deleteIv == null) {
        id = R.id.deleteIv;
        break missingId;
      }
      TextView titleTv = rootView.findViewById(R.id.titleTv);
      if (titleTv == null) {
        id = R.id.titleTv;
        break missingId;
      }
      LinearLayout topicLl = rootView.findViewById(R.id.topicLl);
      if (topicLl == null) {
        id = R.id.topicLl;
        break missingId;
      }
      // The cast requires the row's root to be a ConstraintLayout.
      return new ItemAddedTopicBinding((ConstraintLayout) rootView, deleteIv, titleTv, topicLl);
    }
    // Only a break reaches this point, with id holding the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
