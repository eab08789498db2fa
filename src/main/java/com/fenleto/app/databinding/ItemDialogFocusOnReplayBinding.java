/*
 * Binds the item_dialog_focus_on_replay layout: six child views, from author tags and reply text
 * to an image and a ThumbUpAnimationView, are found under a ConstraintLayout root and stored as
 * public final fields. Every path to an instance ends in bind, which either returns an object with
 * all six views set or throws naming the first missing id.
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
import com.fenleto.app.ui.widget.ThumbUpAnimationView;

public final class ItemDialogFocusOnReplayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView authorTagTv;

  @NonNull
  public final TextView authorZanTagTv;

  @NonNull
  public final TextView replyContentTv;

  @NonNull
  public final AppCompatImageView replyIv;

  @NonNull
  public final TextView replyNickNameTv;

  @NonNull
  public final ThumbUpAnimationView thumbUpAnimationView;

  private ItemDialogFocusOnReplayBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView authorTagTv, @NonNull TextView authorZanTagTv,
      @NonNull TextView replyContentTv, @NonNull AppCompatImageView replyIv,
      @NonNull TextView replyNickNameTv, @NonNull ThumbUpAnimationView thumbUpAnimationView) {
    this.rootView = rootView;
    this.authorTagTv = authorTagTv;
    this.authorZanTagTv = authorZanTagTv;
    this.replyContentTv = replyContentTv;
    this.replyIv = replyIv;
    this.replyNickNameTv = replyNickNameTv;
    this.thumbUpAnimationView = thumbUpAnimationView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogFocusOnReplayBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form builds a detached root with no parent, leaving it to the caller to
    // add it to a view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogFocusOnReplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false here and done by addView afterwards, so the inflater returns the
    // inflated root rather than the parent, and the root is what bind needs.
    View root = inflater.inflate(R.layout.item_dialog_focus_on_replay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogFocusOnReplayBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is one exit for all six failures; id is updated before each search, so
    // the statement after the block always sees the id of the lookup that returned null. For
    // example, if only replyNickNameTv is missing, the first four lookups pass and the message
    // names replyNickNameTv.
    missingId: {
      id = R.id.authorTagTv;
      TextView authorTagTv = rootView.findViewById(id);
      if (authorTagTv == null) {
        break missingId;
      }

      id = R.id.authorZanTagTv;
      TextView authorZanTagTv = rootView.findViewById(id);
      if (authorZanTagTv == null) {
        break missingId;
      }

      id = R.id.replyContentTv;
      TextView replyContentTv = rootView.findViewById(id);
      if (replyContentTv == null) {
        break missingId;
      }

      id = R.id.replyIv;
      AppCompatImageView replyIv = rootView.findViewById(id);
      if (replyIv == null) {
        break missingId;
      }

      id = R.id.replyNickNameTv;
      TextView replyNickNameTv = rootView.findViewById(id);
      if (replyNickNameTv == null) {
        break missingId;
      }

      id = R.id.thumbUpAnimationView;
      ThumbUpAnimationView thumbUpAnimationView = rootView.findViewById(id);
      if (thumbUpAnimationView == null) {
        break missingId;
      }

      return new ItemDialogFocusOnReplayBinding((ConstraintLayout) rootView, authorTagTv,
          authorZanTagTv, replyContentTv, replyIv, replyNickNameTv, thumbUpAnimationView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
