/*
 * Binds the item_dialog_focus_on_comment layout, collecting seven child views, among them a
 * RecyclerView for replies and a ThumbUpAnimationView, under a ConstraintLayout root. bind checks
 * the views one at a time in a fixed order and builds the object only when all are present; the
 * inflate overloads create the view tree and route it through bind. Fields are public and final,
 * so callers read the views directly and cannot replace them after construction.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenleto.app.R;
import com.fenleto.app.ui.widget.ThumbUpAnimationView;

public final class ItemDialogFocusOnCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView authorTagTv;

  @NonNull
  public final TextView authorZanTagTv;

  @NonNull
  public final AppCompatImageView commentAv;

  @NonNull
  public final TextView commentContent;

  @NonNull
  public final TextView commentNickNameTv;

  @NonNull
  public final RecyclerView replyRv;

  @NonNull
  public final ThumbUpAnimationView thumbUpAnimationView;

  private ItemDialogFocusOnCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView authorTagTv, @NonNull TextView authorZanTagTv,
      @NonNull AppCompatImageView commentAv, @NonNull TextView commentContent,
      @NonNull TextView commentNickNameTv, @NonNull RecyclerView replyRv,
      @NonNull ThumbUpAnimationView thumbUpAnimationView) {
    this.rootView = rootView;
    this.authorTagTv = authorTagTv;
    this.authorZanTagTv = authorZanTagTv;
    this.commentAv = commentAv;
    this.commentContent = commentContent;
    this.commentNickNameTv = commentNickNameTv;
    this.replyRv = replyRv;
    this.thumbUpAnimationView = thumbUpAnimationView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogFocusOnCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogFocusOnCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params suited to that
    // parent; if attachToParent is true and parent is null, the addView call below throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_dialog_focus_on_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogFocusOnCommentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order: authorTagTv, authorZanTagTv, commentAv, commentContent,
      // commentNickNameTv, replyRv, thumbUpAnimationView. If both commentAv and replyRv are
      // missing, id still holds commentAv when the block is left, so only that one is named and
      // the later lookups are skipped.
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

      id = R.id.commentAv;
      // findViewById is generic, so the result is assigned to AppCompatImageView without a visible
      // cast; a view with this id of an incompatible type fails at this assignment with
      // ClassCastException.
      AppCompatImageView commentAv = rootView.findViewById(id);
      if (commentAv == null) {
        break missingId;
      }

      id = R.id.commentContent;
      TextView commentContent = rootView.findViewById(id);
      if (commentContent == null) {
        break missingId;
      }

      id = R.id.commentNickNameTv;
      TextView commentNickNameTv = rootView.findViewById(id);
      if (commentNickNameTv == null) {
        break missingId;
      }

      id = R.id.replyRv;
      RecyclerView replyRv = rootView.findViewById(id);
      if (replyRv == null) {
        break missingId;
      }

      id = R.id.thumbUpAnimationView;
      ThumbUpAnimationView thumbUpAnimationView = rootView.findViewById(id);
      if (thumbUpAnimationView == null) {
        break missingId;
      }

      return new ItemDialogFocusOnCommentBinding((ConstraintLayout) rootView, authorTagTv,
          authorZanTagTv, commentAv, commentContent, commentNickNameTv, replyRv,
          thumbUpAnimationView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
