/*
 * Gives typed access to the two TextViews of the item_comment_focus_on layout, commentContentTv
 * and commentNickName, under its ConstraintLayout root. Instances come only from bind, which
 * either finds both views or throws, so neither field is null on a built object.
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

public final class ItemCommentFocusOnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView commentContentTv;

  @NonNull
  public final TextView commentNickName;

  private ItemCommentFocusOnBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView commentContentTv, @NonNull TextView commentNickName) {
    this.rootView = rootView;
    this.commentContentTv = commentContentTv;
    this.commentNickName = commentNickName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentFocusOnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentFocusOnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_comment_focus_on, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentFocusOnBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The layout ids use underscores, as in comment_contentTv, while the fields use camel case;
      // renaming the id in the layout changes the R.id constant this line refers to.
      id = R.id.comment_contentTv;
      TextView commentContentTv = rootView.findViewById(id);
      if (commentContentTv == null) {
        break missingId;
      }

      id = R.id.comment_nickName;
      TextView commentNickName = rootView.findViewById(id);
      if (commentNickName == null) {
        break missingId;
      }

      return new ItemCommentFocusOnBinding((ConstraintLayout) rootView, commentContentTv,
          commentNickName);
    }
    // Reached only through break, so id is whichever of the two lookups failed first, and
    // getResourceName turns it back into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
