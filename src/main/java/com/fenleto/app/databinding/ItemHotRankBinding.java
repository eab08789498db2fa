/*
 * Binds the five child views of the item_hot_rank layout, among them a round image view and a
 * FollowButtonView, to final public fields under a ConstraintLayout root. Callers inflate through
 * either overload or pass an existing view to bind. Every route ends in bind, which finds each
 * view by id and throws if one is absent, so the fields are never null.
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

/**
 * ItemHotRankBinding is an implementation of {@link ViewBinding} for
 * {@link R.layout#item_hot_rank}.
 */
public final class ItemHotRankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final KBLRoundImageView avatarIv;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final FollowButtonView followBtn;

  @NonNull
  public final TextView nickNameTv;

  @NonNull
  public final TextView numTv;

  /**
   * Stores references only; nothing here configures the follow button or the text views.
   */
  private ItemHotRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull KBLRoundImageView avatarIv, @NonNull TextView descTv,
      @NonNull FollowButtonView followBtn, @NonNull TextView nickNameTv, @NonNull TextView numTv) {
    this.rootView = rootView;
    this.avatarIv = avatarIv;
    this.descTv = descTv;
    this.followBtn = followBtn;
    this.nickNameTv = nickNameTv;
    this.numTv = numTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotRankBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the view is neither attached nor given layout params built from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the parent, if any, only supplies layout
    // params. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_hot_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotRankBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The checks run in the order avatarIv, descTv, followBtn, nickNameTv, numTv. Example: with
    // followBtn and numTv both missing, the block exits at followBtn and id still holds
    // R.id.followBtn.
    missingId: {
      id = R.id.avatarIv;
      KBLRoundImageView avatarIv = rootView.findViewById(id);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.descTv;
      TextView descTv = rootView.findViewById(id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.followBtn;
      // A view with this id that is not a FollowButtonView throws ClassCastException at this
      // assignment.
      FollowButtonView followBtn = rootView.findViewById(id);
      if (followBtn == null) {
        break missingId;
      }

      id = R.id.nickNameTv;
      TextView nickNameTv = rootView.findViewById(id);
      if (nickNameTv == null) {
        break missingId;
      }

      id = R.id.numTv;
      TextView numTv = rootView.findViewById(id);
      if (numTv == null) {
        break missingId;
      }

      // Reached only after all five lookups succeeded. The cast throws ClassCastException for a
      // root that is not a ConstraintLayout.
      return new ItemHotRankBinding((ConstraintLayout) rootView, avatarIv, descTv, followBtn,
          nickNameTv, numTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
