/*
 * Binds the kbl_sdk_item_follow_anchor_recommend layout to typed fields. The root is a
 * MaterialCardView holding three text views, a KBLSDKAnchorAvatar and a
 * KBLSDKFollowLivingAnchorBtn. The inflate overloads build the view tree and delegate to bind.
 * bind resolves the five ids in a fixed order and throws with the first missing one. Every
 * returned binding has all five children set, and getRoot returns the card itself.
 */
package com.dornevia.kblsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornevia.kblsdk.R;
import com.dornevia.kblsdk.widget.KBLSDKAnchorAvatar;
import com.dornevia.kblsdk.widget.KBLSDKFollowLivingAnchorBtn;
import com.google.android.material.card.MaterialCardView;

public final class KblSdkItemFollowAnchorRecommendBinding implements ViewBinding {
  /**
   * The root is typed MaterialCardView, so getRoot hands callers the card without a cast.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView anchorNameTv;

  @NonNull
  public final KBLSDKAnchorAvatar avatarIv;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final KBLSDKFollowLivingAnchorBtn followBtn;

  @NonNull
  public final TextView livingFlagTv;

  private KblSdkItemFollowAnchorRecommendBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView anchorNameTv, @NonNull KBLSDKAnchorAvatar avatarIv,
      @NonNull TextView descTv, @NonNull KBLSDKFollowLivingAnchorBtn followBtn,
      @NonNull TextView livingFlagTv) {
    this.rootView = rootView;
    this.anchorNameTv = anchorNameTv;
    this.avatarIv = avatarIv;
    this.descTv = descTv;
    this.followBtn = followBtn;
    this.livingFlagTv = livingFlagTv;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static KblSdkItemFollowAnchorRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KblSdkItemFollowAnchorRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here. attachToRoot is false so that the returned view
    // is the card, and attaching is left to the addView below.
    View root = inflater.inflate(R.layout.kbl_sdk_item_follow_anchor_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KblSdkItemFollowAnchorRecommendBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one is reported.
    int id;
    missingId: {
      // Lookups run in declaration order, and the first one that returns null ends the search.
      id = R.id.anchorNameTv;
      TextView anchorNameTv = rootView.findViewById(id);
      if (anchorNameTv == null) {
        break missingId;
      }

      id = R.id.avatarIv;
      // Assigning to KBLSDKAnchorAvatar casts the generic result, so a view with this id of
      // another class throws ClassCastException.
      KBLSDKAnchorAvatar avatarIv = rootView.findViewById(id);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.descTv;
      TextView descTv = rootView.findViewById(id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.followBtn;
      KBLSDKFollowLivingAnchorBtn followBtn = rootView.findViewById(id);
      if (followBtn == null) {
        break missingId;
      }

      // livingFlagTv is checked last, so it is reported only when the other four views were all
      // found.
      id = R.id.livingFlagTv;
      TextView livingFlagTv = rootView.findViewById(id);
      if (livingFlagTv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a MaterialCardView; any other root throws even
      // after every lookup succeeded.
      return new KblSdkItemFollowAnchorRecommendBinding((MaterialCardView) rootView, anchorNameTv,
          avatarIv, descTv, followBtn, livingFlagTv);
    }
    // Example: with followBtn absent, id holds R.id.followBtn at the break, so the message names
    // followBtn and livingFlagTv is not searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
