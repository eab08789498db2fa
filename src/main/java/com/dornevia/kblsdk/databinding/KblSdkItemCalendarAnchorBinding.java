/*
 * Binds the calendar anchor item, a FrameLayout tree with several groups of views. It holds the
 * anchor's avatar and name, and three parallel commodity slots, each a LinearLayout with a photo,
 * price and title. It also holds a player area (card container, cover image, player view) with a
 * Lottie animation view, plus title and see-more texts. inflate produces the tree and defers to
 * bind, which resolves twenty views by ID in a fixed order and stops at the first absent one. The
 * holder exposes these views as final fields so callers skip repeated searches, while the root
 * stays private behind getRoot.
 */
package com.dornevia.kblsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dornevia.kblsdk.R;
import com.dornevia.kblsdk.widget.CalendarPlayerView;
import com.dornevia.kblsdk.widget.KBLRoundImageView;

public final class KblSdkItemCalendarAnchorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final KBLRoundImageView anchorAvatarIv;

  /**
   * The slots are numbered 1 to 3, and each number ties a LinearLayout to the photo, price and
   * title fields with the same number. The index lives in the field name rather than in an array,
   * so code that fills the slots must address each one by name.
   */
  @NonNull
  public final LinearLayout anchorCommodity1Ll;

  @NonNull
  public final LinearLayout anchorCommodity2Ll;

  @NonNull
  public final LinearLayout anchorCommodity3Ll;

  @NonNull
  public final ImageView anchorCommodityPhoto1Iv;

  @NonNull
  public final ImageView anchorCommodityPhoto2Iv;

  @NonNull
  public final ImageView anchorCommodityPhoto3Iv;

  @NonNull
  public final TextView anchorCommodityPrice1Tv;

  @NonNull
  public final TextView anchorCommodityPrice2Tv;

  @NonNull
  public final TextView anchorCommodityPrice3Tv;

  @NonNull
  public final TextView anchorCommodityTitle1Tv;

  @NonNull
  public final TextView anchorCommodityTitle2Tv;

  @NonNull
  public final TextView anchorCommodityTitle3Tv;

  @NonNull
  public final TextView anchorNameTv;

  @NonNull
  public final LottieAnimationView animationView;

  /**
   * The player container, cover and player view are each found anywhere under the root,
   * independently of one another, so bind checks only that each ID exists, not how the views are
   * nested.
   */
  @NonNull
  public final CardView playerContainer;

  @NonNull
  public final ImageView playerCover;

  @NonNull
  public final CalendarPlayerView playerView;

  @NonNull
  public final TextView seeMoreTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Every reference arrives already checked as non-null. Because the constructor is private, only
   * bind creates instances, which keeps all twenty-one fields populated.
   */
  private KblSdkItemCalendarAnchorBinding(@NonNull FrameLayout rootView,
      @NonNull KBLRoundImageView anchorAvatarIv, @NonNull LinearLayout anchorCommodity1Ll,
      @NonNull LinearLayout anchorCommodity2Ll, @NonNull LinearLayout anchorCommodity3Ll,
      @NonNull ImageView anchorCommodityPhoto1Iv, @NonNull ImageView anchorCommodityPhoto2Iv,
      @NonNull ImageView anchorCommodityPhoto3Iv, @NonNull TextView anchorCommodityPrice1Tv,
      @NonNull TextView anchorCommodityPrice2Tv, @NonNull TextView anchorCommodityPrice3Tv,
      @NonNull TextView anchorCommodityTitle1Tv, @NonNull TextView anchorCommodityTitle2Tv,
      @NonNull TextView anchorCommodityTitle3Tv, @NonNull TextView anchorNameTv,
      @NonNull LottieAnimationView animationView, @NonNull CardView playerContainer,
      @NonNull ImageView playerCover, @NonNull CalendarPlayerView playerView,
      @NonNull TextView seeMoreTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.anchorAvatarIv = anchorAvatarIv;
    this.anchorCommodity1Ll = anchorCommodity1Ll;
    this.anchorCommodity2Ll = anchorCommodity2Ll;
    this.anchorCommodity3Ll = anchorCommodity3Ll;
    this.anchorCommodityPhoto1Iv = anchorCommodityPhoto1Iv;
    this.anchorCommodityPhoto2Iv = anchorCommodityPhoto2Iv;
    this.anchorCommodityPhoto3Iv = anchorCommodityPhoto3Iv;
    this.anchorCommodityPrice1Tv = anchorCommodityPrice1Tv;
    this.anchorCommodityPrice2Tv = anchorCommodityPrice2Tv;
    this.anchorCommodityPrice3Tv = anchorCommodityPrice3Tv;
    this.anchorCommodityTitle1Tv = anchorCommodityTitle1Tv;
    this.anchorCommodityTitle2Tv = anchorCommodityTitle2Tv;
    this.anchorCommodityTitle3Tv = anchorCommodityTitle3Tv;
    this.anchorNameTv = anchorNameTv;
    this.animationView = animationView;
    this.playerContainer = playerContainer;
    this.playerCover = playerCover;
    this.playerView = playerView;
    this.seeMoreTv = seeMoreTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout that bind received, the same object that was inflated or supplied by
    // the caller.
    return rootView;
  }

  @NonNull
  public static KblSdkItemCalendarAnchorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so layout_* attributes
    // on the root in the XML are not applied until the caller adds the view to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KblSdkItemCalendarAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the view is added after inflation, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.kbl_sdk_item_calendar_anchor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KblSdkItemCalendarAnchorBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out of the block to report its ID.
    int id;
    // Lookup order follows the field order: avatar, the three slot containers, photos, prices,
    // titles, name, animation, player container, cover, player view, see-more and title. If
    // several IDs are absent, only the earliest in this order is reported.
    missingId: {
      // Each findViewById walks the tree below rootView, so bind costs twenty tree searches and is
      // best called once per inflated view.
      id = R.id.anchor_avatar_iv;
      KBLRoundImageView anchorAvatarIv = rootView.findViewById(id);
      if (anchorAvatarIv == null) {
        break missingId;
      }

      id = R.id.anchor_commodity_1_ll;
      LinearLayout anchorCommodity1Ll = rootView.findViewById(id);
      if (anchorCommodity1Ll == null) {
        break missingId;
      }

      id = R.id.anchor_commodity_2_ll;
      LinearLayout anchorCommodity2Ll = rootView.findViewById(id);
      if (anchorCommodity2Ll == null) {
        break missingId;
      }

      id = R.id.anchor_commodity_3_ll;
      LinearLayout anchorCommodity3Ll = rootView.findViewById(id);
      if (anchorCommodity3Ll == null) {
        break missingId;
      }

      id = R.id.anchor_commodity_photo_1_iv;
      ImageView anchorCommodityPhoto1Iv = rootView.findViewById(id);
      if (anchorCommodityPhoto1Iv == null) {
        break missingId;
      }

      id = R.id.anchor_commodity_photo_2_iv;
      ImageView anchorCommodityPhoto2Iv = rootView.findViewById(id);
      if (anchorCommodityPhoto2Iv == null) {
        break missingId;
      }

      id = R.id.anchor_commodity_photo_3_iv;
      ImageView anchorCommodityPhoto3Iv = rootView.findViewById(id);
      if (anchorCommodityPhoto3Iv == null) {
        break missingId;
      }

      id = R.id.anchor_commodity_price_1_tv;
      TextView anchorCommodityPrice1Tv = rootView.findViewById(id);
      if (anchorCommodityPrice1Tv == null) {
        break missingId;
      }

      id = R.id.anchor_commodity_price_2_tv;
      TextView anchorCommodityPrice2Tv = rootView.findViewById(id);
      if (anchorCommodityPrice2Tv == null) {
        break missingId;
      }

      id = R.id.anchor_commodity_price_3_tv;
      TextView anchorCommodityPrice3Tv = rootView.findViewById(id);
      if (anchorCommodityPrice3Tv == null) {
        break missingId;
      }

      id = R.id.anchor_commodity_title_1_tv;
      TextView anchorCommodityTitle1Tv = rootView.findViewById(id);
      if (anchorCommodityTitle1Tv == null) {
        break missingId;
      }

      id = R.id.anchor_commodity_title_2_tv;
      TextView anchorCommodityTitle2Tv = rootView.findViewById(id);
      if (anchorCommodityTitle2Tv == null) {
        break missingId;
      }

      id = R.id.anchor_commodity_title_3_tv;
      TextView anchorCommodityTitle3Tv = rootView.findViewById(id);
      if (anchorCommodityTitle3Tv == null) {
        break missingId;
      }

      id = R.id.anchor_name_tv;
      TextView anchorNameTv = rootView.findViewById(id);
      if (anchorNameTv == null) {
        break missingId;
      }

      id = R.id.animation_view;
      LottieAnimationView animationView = rootView.findViewById(id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.player_container;
      CardView playerContainer = rootView.findViewById(id);
      if (playerContainer == null) {
        break missingId;
      }

      id = R.id.player_cover;
      ImageView playerCover = rootView.findViewById(id);
      if (playerCover == null) {
        break missingId;
      }

      id = R.id.player_view;
      CalendarPlayerView playerView = rootView.findViewById(id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.see_more_tv;
      TextView seeMoreTv = rootView.findViewById(id);
      if (seeMoreTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // The root cast requires a FrameLayout, and because it comes last, any other root type
      // throws ClassCastException only after every child lookup has succeeded.
      return new KblSdkItemCalendarAnchorBinding((FrameLayout) rootView, anchorAvatarIv,
          anchorCommodity1Ll, anchorCommodity2Ll, anchorCommodity3Ll, anchorCommodityPhoto1Iv,
          anchorCommodityPhoto2Iv, anchorCommodityPhoto3Iv, anchorCommodityPrice1Tv,
          anchorCommodityPrice2Tv, anchorCommodityPrice3Tv, anchorCommodityTitle1Tv,
          anchorCommodityTitle2Tv, anchorCommodityTitle3Tv, anchorNameTv, animationView,
          playerContainer, playerCover, playerView, seeMoreTv, titleTv);
    }
    // id holds whichever lookup failed. For example, a layout lacking the second price text
    // produces a message ending in package:id/anchor_commodity_price_2_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
