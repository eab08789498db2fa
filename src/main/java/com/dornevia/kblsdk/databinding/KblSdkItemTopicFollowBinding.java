/*
 * Binds the topic-follow item layout: inflate loads R.layout.kbl_sdk_item_topic_follow and bind
 * collects six children, four text views, a RecyclerView and an icon, by id beneath the
 * ConstraintLayout root. Callers reach the children through the public final fields; this class
 * sets no text, images or adapters itself. Construction happens only in bind, after every lookup
 * succeeds.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dornevia.kblsdk.R;

public final class KblSdkItemTopicFollowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView infoTv;

  @NonNull
  public final RecyclerView picRv;

  @NonNull
  public final TextView tagTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final AppCompatImageView topicIcon;

  private KblSdkItemTopicFollowBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contentTv, @NonNull TextView infoTv, @NonNull RecyclerView picRv,
      @NonNull TextView tagTv, @NonNull TextView titleTv, @NonNull AppCompatImageView topicIcon) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.infoTv = infoTv;
    this.picRv = picRv;
    this.tagTv = tagTv;
    this.titleTv = titleTv;
    this.topicIcon = topicIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KblSdkItemTopicFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KblSdkItemTopicFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the item root even when a parent
    // is given, which bind depends on for its cast.
    View root = inflater.inflate(R.layout.kbl_sdk_item_topic_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KblSdkItemTopicFollowBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and id is set before each one so that a null result breaks out
    // with that id; e.g. a layout with contentTv and infoTv but no picRv reports picRv.
    missingId: {
      id = R.id.contentTv;
      TextView contentTv = rootView.findViewById(id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.infoTv;
      TextView infoTv = rootView.findViewById(id);
      if (infoTv == null) {
        break missingId;
      }

      id = R.id.picRv;
      RecyclerView picRv = rootView.findViewById(id);
      if (picRv == null) {
        break missingId;
      }

      id = R.id.tagTv;
      TextView tagTv = rootView.findViewById(id);
      if (tagTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.topicIcon;
      AppCompatImageView topicIcon = rootView.findViewById(id);
      if (topicIcon == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views; the root must be a ConstraintLayout or
      // the cast throws.
      return new KblSdkItemTopicFollowBinding((ConstraintLayout) rootView, contentTv, infoTv, picRv,
          tagTv, titleTv, topicIcon);
    }
    // getResourceName converts the int id to its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
