/*
 * Binds the item_focus_on_topic layout, an image view and a text view under a ConstraintLayout
 * root, storing them in final public fields. Inflation goes through bind, which requires both ids
 * to be present before the private constructor runs.
 */
package com.fenleto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenleto.app.R;

/**
 * ItemFocusOnTopicBinding is an implementation of {@link ViewBinding} for
 * {@link R.layout#item_focus_on_topic}.
 */
public final class ItemFocusOnTopicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView topicIcon;

  @NonNull
  public final TextView topicTv;

  private ItemFocusOnTopicBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView topicIcon, @NonNull TextView topicTv) {
    this.rootView = rootView;
    this.topicIcon = topicIcon;
    this.topicTv = topicTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFocusOnTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is not attached and its layout_ attributes are
    // not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFocusOnTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the addView below attaches it, so a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_focus_on_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFocusOnTopicBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // topicIcon is checked before topicTv, so when both are missing only R.id.topicIcon appears in
    // the message.
    missingId: {
      id = R.id.topicIcon;
      AppCompatImageView topicIcon = rootView.findViewById(id);
      if (topicIcon == null) {
        break missingId;
      }

      id = R.id.topicTv;
      TextView topicTv = rootView.findViewById(id);
      if (topicTv == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. Casting a root of another type throws
      // ClassCastException.
      return new ItemFocusOnTopicBinding((ConstraintLayout) rootView, topicIcon, topicTv);
    }
    // The numeric id is mapped back to its resource name for a readable error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
