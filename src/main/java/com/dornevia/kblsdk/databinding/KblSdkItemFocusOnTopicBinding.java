/*
 * Binds the kbl_sdk_item_focus_on_topic layout, a ConstraintLayout root with one image view and
 * one text view, to final typed fields. The inflate overloads create the tree and delegate to
 * bind. bind finds topicIcon and then topicTv, and throws with the first id that is absent.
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

public final class KblSdkItemFocusOnTopicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView topicIcon;

  @NonNull
  public final TextView topicTv;

  private KblSdkItemFocusOnTopicBinding(@NonNull ConstraintLayout rootView,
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
  public static KblSdkItemFocusOnTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KblSdkItemFocusOnTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so the returned View is always the layout root
    // that bind expects. The optional addView below does the attaching.
    View root = inflater.inflate(R.layout.kbl_sdk_item_focus_on_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KblSdkItemFocusOnTopicBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one is reported.
    int id;
    missingId: {
      // findViewById searches the root and its descendants, and assigning the result to
      // AppCompatImageView throws ClassCastException if this id belongs to another view type.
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

      // Reached only after both lookups succeed, and the root must be a ConstraintLayout for the
      // cast.
      return new KblSdkItemFocusOnTopicBinding((ConstraintLayout) rootView, topicIcon, topicTv);
    }
    // The break leaves id at the failed lookup. For example, a missing topicTv yields a message
    // ending in the topicTv resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
