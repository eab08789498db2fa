/*
 * Binds the two-column live item card: inflate loads R.layout.kbl_sdk_item_two_column_live under a
 * CardView root, and bind resolves fourteen children by id, covering anchor info, cover and
 * description, rank views, a Lottie live-status animation, a player view and a loading animation.
 * This class only holds references; it starts no playback or animation. bind stops at the first
 * absent id, so a constructed binding always holds all fourteen views.
 */
package com.dornevia.kblsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dornevia.kblsdk.R;
import com.dornevia.kblsdk.widget.CircleImageView;
import com.google.android.exoplayer2.ui.PlayerView;

public final class KblSdkItemTwoColumnLiveBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CircleImageView anchorAvatarIv;

  @NonNull
  public final TextView anchorNameTv;

  @NonNull
  public final AppCompatImageView coverIv;

  @NonNull
  public final TextView descTv;

  /**
   * Typed as plain View, so the lookup accepts any view class under the divider id.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView iconRank;

  @NonNull
  public final LottieAnimationView liveStatusLav;

  @NonNull
  public final TextView lookNumTv;

  @NonNull
  public final TextView platformTv;

  /**
   * 视频播放器
   */
  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final TextView rankDescTv;

  @NonNull
  public final TextView rankGoodsNameTv;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references in the layout, so
   * setting it on rankGroup changes every referenced view at once.
   */
  @NonNull
  public final Group rankGroup;

  @NonNull
  public final LottieAnimationView videoLoading;

  private KblSdkItemTwoColumnLiveBinding(@NonNull CardView rootView,
      @NonNull CircleImageView anchorAvatarIv, @NonNull TextView anchorNameTv,
      @NonNull AppCompatImageView coverIv, @NonNull TextView descTv, @NonNull View divider,
      @NonNull AppCompatImageView iconRank, @NonNull LottieAnimationView liveStatusLav,
      @NonNull TextView lookNumTv, @NonNull TextView platformTv, @NonNull PlayerView playerView,
      @NonNull TextView rankDescTv, @NonNull TextView rankGoodsNameTv, @NonNull Group rankGroup,
      @NonNull LottieAnimationView videoLoading) {
    this.rootView = rootView;
    this.anchorAvatarIv = anchorAvatarIv;
    this.anchorNameTv = anchorNameTv;
    this.coverIv = coverIv;
    this.descTv = descTv;
    this.divider = divider;
    this.iconRank = iconRank;
    this.liveStatusLav = liveStatusLav;
    this.lookNumTv = lookNumTv;
    this.platformTv = platformTv;
    this.playerView = playerView;
    this.rankDescTv = rankDescTv;
    this.rankGoodsNameTv = rankGoodsNameTv;
    this.rankGroup = rankGroup;
    this.videoLoading = videoLoading;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static KblSdkItemTwoColumnLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KblSdkItemTwoColumnLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the returned view the CardView root; attaching happens next, only
    // on request.
    View root = inflater.inflate(R.layout.kbl_sdk_item_two_column_live, parent, false);
    // attachToParent true needs a non-null parent, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KblSdkItemTwoColumnLiveBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress so the error path can name it after a break.
    int id;
    missingId: {
      // IDs mix snake_case (anchor_avatar_iv, live_status_lav) and camelCase while the fields are
      // all camelCase, so renaming an id in the layout means changing it here too.
      id = R.id.anchor_avatar_iv;
      CircleImageView anchorAvatarIv = rootView.findViewById(id);
      if (anchorAvatarIv == null) {
        break missingId;
      }

      id = R.id.anchorNameTv;
      TextView anchorNameTv = rootView.findViewById(id);
      if (anchorNameTv == null) {
        break missingId;
      }

      id = R.id.coverIv;
      AppCompatImageView coverIv = rootView.findViewById(id);
      if (coverIv == null) {
        break missingId;
      }

      id = R.id.descTv;
      TextView descTv = rootView.findViewById(id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iconRank;
      AppCompatImageView iconRank = rootView.findViewById(id);
      if (iconRank == null) {
        break missingId;
      }

      id = R.id.live_status_lav;
      LottieAnimationView liveStatusLav = rootView.findViewById(id);
      if (liveStatusLav == null) {
        break missingId;
      }

      id = R.id.lookNumTv;
      TextView lookNumTv = rootView.findViewById(id);
      if (lookNumTv == null) {
        break missingId;
      }

      id = R.id.platformTv;
      TextView platformTv = rootView.findViewById(id);
      if (platformTv == null) {
        break missingId;
      }

      // The variable type sets the generic result of findViewById, so a view with this id that is
      // not a PlayerView throws ClassCastException here rather than breaking out.
      id = R.id.playerView;
      PlayerView playerView = rootView.findViewById(id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.rankDescTv;
      TextView rankDescTv = rootView.findViewById(id);
      if (rankDescTv == null) {
        break missingId;
      }

      id = R.id.rankGoodsNameTv;
      TextView rankGoodsNameTv = rootView.findViewById(id);
      if (rankGoodsNameTv == null) {
        break missingId;
      }

      id = R.id.rankGroup;
      Group rankGroup = rootView.findViewById(id);
      if (rankGroup == null) {
        break missingId;
      }

      id = R.id.videoLoading;
      LottieAnimationView videoLoading = rootView.findViewById(id);
      if (videoLoading == null) {
        break missingId;
      }

      // Only reached when all fourteen lookups succeeded; the root cast requires a CardView.
      return new KblSdkItemTwoColumnLiveBinding((CardView) rootView, anchorAvatarIv, anchorNameTv,
          coverIv, descTv, divider, iconRank, liveStatusLav, lookNumTv, platformTv, playerView,
          rankDescTv, rankGoodsNameTv, rankGroup, videoLoading);
    }
    // Reached only through a break; the message names the first missing id, e.g. a layout holding
    // the earlier twelve views but no rankGroup reports rankGroup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
