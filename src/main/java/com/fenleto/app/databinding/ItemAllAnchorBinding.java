/*
 * View binding for one item_all_anchor entry: a ConstraintLayout root holding avatarIv, descTv,
 * followBtn, livingTv and nickNameTv. inflate creates the entry unattached, optionally adds it to
 * a parent, and passes its root to bind. bind resolves the five children in a fixed order and
 * throws NullPointerException naming the first one it cannot find, so a partly built binding is
 * never returned.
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

import com.dornevia.kblsdk.widget.KBLRoundImageView;
import com.fenleto.app.R;
import com.fenleto.app.ui.widget.FollowButtonView;

public final class ItemAllAnchorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final KBLRoundImageView avatarIv;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final FollowButtonView followBtn;

  @NonNull
  public final TextView livingTv;

  @NonNull
  public final TextView nickNameTv;

  private ItemAllAnchorBinding(@NonNull ConstraintLayout rootView,
      @NonNull KBLRoundImageView avatarIv, @NonNull TextView descTv,
      @NonNull FollowButtonView followBtn, @NonNull TextView livingTv,
      @NonNull TextView nickNameTv) {
    this.rootView = rootView;
    this.avatarIv = avatarIv;
    this.descTv = descTv;
    this.followBtn = followBtn;
    this.livingTv = livingTv;
    this.nickNameTv = nickNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllAnchorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root layout params from parent while
    // returning the entry's own root for bind.
    View root = inflater.inflate(R.layout.item_all_anchor, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllAnchorBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run avatarIv, descTv, followBtn, livingTv, nickNameTv. If descTv and nickNameTv are
    // both absent, id becomes descTv and the remaining lookups are skipped.
    missingId: {
      // A view with this id but another class fails here with ClassCastException rather than the
      // missing-view exception.
      KBLRoundImageView avatarIv = rootView.findViewById(R.id.avatarIv);
      if (avatarIv == null) {
        id = R.id.avatarIv;
        break missingId;
      }
      TextView descTv = rootView.findViewById(R.id.descTv);
      if (descTv == null) {
        id = R.id.descTv;
        break missingId;
      }
      FollowButtonView followBtn = rootView.findViewById(R.id.followBtn);
      if (followBtn == null) {
        id = R.id.followBtn;
        break missingId;
      }
      TextView livingTv = rootView.findViewById(R.id.livingTv);
      if (livingTv == null) {
        id = R.id.livingTv;
        break missingId;
      }
      TextView nickNameTv = rootView.findViewById(R.id.nickNameTv);
      if (nickNameTv == null) {
        id = R.id.nickNameTv;
        break missingId;
      }
      // Reached only when all five lookups succeeded; the cast requires a ConstraintLayout root.
      return new ItemAllAnchorBinding((ConstraintLayout) rootView, avatarIv, descTv, followBtn,
          livingTv, nickNameTv);
    }
    // id holds the first missing view's id, and getResourceName turns it into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
