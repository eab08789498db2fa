/*
 * Binds the five child views of the item_recommend_focus_on layout, among them a close image, a
 * FollowButtonView and a round head image, to final public fields under a ConstraintLayout root.
 * Every inflate path ends in bind, which resolves all ids before the private constructor is
 * called, so a binding never holds a null view.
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

import com.dornevia.kblsdk.widget.KBLRoundImageView;
import com.fenleto.app.R;
import com.fenleto.app.ui.widget.FollowButtonView;

/**
 * ItemRecommendFocusOnBinding is an implementation of {@link ViewBinding} for
 * {@link R.layout#item_recommend_focus_on}.
 */
public final class ItemRecommendFocusOnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeIv;

  @NonNull
  public final TextView fansTv;

  @NonNull
  public final FollowButtonView followButtonView;

  @NonNull
  public final KBLRoundImageView headIv;

  /**
   * Looked up as R.id.nick_name; the field name is the camel-case form of that id.
   */
  @NonNull
  public final TextView nickName;

  private ItemRecommendFocusOnBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeIv, @NonNull TextView fansTv,
      @NonNull FollowButtonView followButtonView, @NonNull KBLRoundImageView headIv,
      @NonNull TextView nickName) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.fansTv = fansTv;
    this.followButtonView = followButtonView;
    this.headIv = headIv;
    this.nickName = nickName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendFocusOnBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the view is neither attached nor given layout params built from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendFocusOnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and then adds to the parent explicitly, so a true attachToParent requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_recommend_focus_on, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendFocusOnBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Example: if closeIv is found but fansTv is not, the block exits at the second check with id
    // equal to R.id.fansTv, and the remaining three lookups never run.
    missingId: {
      id = R.id.closeIv;
      AppCompatImageView closeIv = rootView.findViewById(id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.fansTv;
      TextView fansTv = rootView.findViewById(id);
      if (fansTv == null) {
        break missingId;
      }

      id = R.id.followButtonView;
      FollowButtonView followButtonView = rootView.findViewById(id);
      if (followButtonView == null) {
        break missingId;
      }

      id = R.id.headIv;
      KBLRoundImageView headIv = rootView.findViewById(id);
      if (headIv == null) {
        break missingId;
      }

      id = R.id.nick_name;
      TextView nickName = rootView.findViewById(id);
      if (nickName == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException for a root of another
      // class.
      return new ItemRecommendFocusOnBinding((ConstraintLayout) rootView, closeIv, fansTv,
          followButtonView, headIv, nickName);
    }
    // Converts the id to its package:type/entry resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
