/*
 * Binds the item_discover_recommend layout, exposing coverIv and headIv, the nickName and titleTv
 * text views and a ThumbUpAnimationView, all under a ConstraintLayout root. inflate creates the
 * tree, optionally adds it to a parent, and passes it to bind; bind finds the five views in order
 * and builds the object only if all exist.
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
import com.fenleto.app.ui.widget.ThumbUpAnimationView;

public final class ItemDiscoverRecommendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final KBLRoundImageView coverIv;

  @NonNull
  public final KBLRoundImageView headIv;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final ThumbUpAnimationView thumbUpAnimationView;

  @NonNull
  public final TextView titleTv;

  private ItemDiscoverRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull KBLRoundImageView coverIv, @NonNull KBLRoundImageView headIv,
      @NonNull TextView nickName, @NonNull ThumbUpAnimationView thumbUpAnimationView,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.coverIv = coverIv;
    this.headIv = headIv;
    this.nickName = nickName;
    this.thumbUpAnimationView = thumbUpAnimationView;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscoverRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach false, which works because the attach branch is then
    // skipped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscoverRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; the root is added through addView below when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_discover_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscoverRecommendBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still set to the view just
    // searched; for example, if coverIv and headIv are found but nickName is null, the block exits
    // there and the exception names nickName, while thumbUpAnimationView and titleTv are never
    // searched.
    missingId: {
      id = R.id.coverIv;
      KBLRoundImageView coverIv = rootView.findViewById(id);
      if (coverIv == null) {
        break missingId;
      }

      id = R.id.headIv;
      KBLRoundImageView headIv = rootView.findViewById(id);
      if (headIv == null) {
        break missingId;
      }

      id = R.id.nickName;
      TextView nickName = rootView.findViewById(id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.thumbUpAnimationView;
      ThumbUpAnimationView thumbUpAnimationView = rootView.findViewById(id);
      if (thumbUpAnimationView == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // Casting rootView requires the layout root to be a ConstraintLayout; otherwise a
      // ClassCastException is thrown even though all five views were found.
      return new ItemDiscoverRecommendBinding((ConstraintLayout) rootView, coverIv, headIv,
          nickName, thumbUpAnimationView, titleTv);
    }
    // The numeric id becomes "package:id/name", e.g. "com.fenleto.app:id/coverIv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
