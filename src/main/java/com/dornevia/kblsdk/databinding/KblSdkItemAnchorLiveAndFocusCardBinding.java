/*
 * Holds typed references to the views of the anchor live-and-focus card layout, so callers read
 * fields instead of repeating findViewById. Both inflate overloads expand the layout and hand its
 * root to bind. bind resolves twenty-one views by ID and stops at the first one that is absent;
 * otherwise it builds the object through the private constructor. The object keeps no state beyond
 * these final references, so each binding points into the single view tree it was bound to.
 */
package com.dornevia.kblsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dornevia.kblsdk.R;
import com.dornevia.kblsdk.widget.KBLSDKFollowLivingAnchorBtn;
import com.dornevia.kblsdk.widget.KBLSDKLivePlayer;
import com.google.android.material.card.MaterialCardView;

public final class KblSdkItemAnchorLiveAndFocusCardBinding implements ViewBinding {
  /**
   * The card's outermost view, kept private and exposed only through getRoot. bind fills it by
   * casting the view it was given to CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView anchorAvatarIv;

  @NonNull
  public final TextView anchorNameTv;

  /**
   * commodity1 and commodity2 head two parallel sets of views that share the suffixes 1 and 2
   * (goodsIv, priceTv, lodPriceTv, discountTv). Matching members of the two sets have the same
   * view types, so code that fills one set works on the other by swapping the suffix.
   */
  @NonNull
  public final MaterialCardView commodity1;

  @NonNull
  public final MaterialCardView commodity2;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final TextView discountTv1;

  @NonNull
  public final TextView discountTv2;

  @NonNull
  public final KBLSDKFollowLivingAnchorBtn followBtn;

  @NonNull
  public final AppCompatImageView goodsIv1;

  @NonNull
  public final AppCompatImageView goodsIv2;

  /**
   * Found through the resource ID live_player rather than a camelCase ID matching the field name.
   * Searching the layout for livePlayer will not find it.
   */
  @NonNull
  public final KBLSDKLivePlayer livePlayer;

  /**
   * Follows the same snake_case pattern as livePlayer: the resource ID is live_status_lav.
   */
  @NonNull
  public final LottieAnimationView liveStatusLav;

  @NonNull
  public final AppCompatTextView lodPriceTv1;

  @NonNull
  public final AppCompatTextView lodPriceTv2;

  @NonNull
  public final TextView lookNumTv;

  @NonNull
  public final TextView platformTv;

  /**
   * A CardView nested inside the root card. It is a different view from the one getRoot returns.
   */
  @NonNull
  public final CardView playerCv;

  @NonNull
  public final TextView priceTv1;

  @NonNull
  public final TextView priceTv2;

  /**
   * The ConstraintLayout under the root card. getRoot returns the outer CardView, not this layout.
   */
  @NonNull
  public final ConstraintLayout rootCl;

  @NonNull
  public final AppCompatImageView secKillIcon;

  /**
   * Only bind calls this, after every lookup has succeeded, so each stored reference is non-null
   * as the annotations promise.
   */
  private KblSdkItemAnchorLiveAndFocusCardBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView anchorAvatarIv, @NonNull TextView anchorNameTv,
      @NonNull MaterialCardView commodity1, @NonNull MaterialCardView commodity2,
      @NonNull TextView descTv, @NonNull TextView discountTv1, @NonNull TextView discountTv2,
      @NonNull KBLSDKFollowLivingAnchorBtn followBtn, @NonNull AppCompatImageView goodsIv1,
      @NonNull AppCompatImageView goodsIv2, @NonNull KBLSDKLivePlayer livePlayer,
      @NonNull LottieAnimationView liveStatusLav, @NonNull AppCompatTextView lodPriceTv1,
      @NonNull AppCompatTextView lodPriceTv2, @NonNull TextView lookNumTv,
      @NonNull TextView platformTv, @NonNull CardView playerCv, @NonNull TextView priceTv1,
      @NonNull TextView priceTv2, @NonNull ConstraintLayout rootCl,
      @NonNull AppCompatImageView secKillIcon) {
    this.rootView = rootView;
    this.anchorAvatarIv = anchorAvatarIv;
    this.anchorNameTv = anchorNameTv;
    this.commodity1 = commodity1;
    this.commodity2 = commodity2;
    this.descTv = descTv;
    this.discountTv1 = discountTv1;
    this.discountTv2 = discountTv2;
    this.followBtn = followBtn;
    this.goodsIv1 = goodsIv1;
    this.goodsIv2 = goodsIv2;
    this.livePlayer = livePlayer;
    this.liveStatusLav = liveStatusLav;
    this.lodPriceTv1 = lodPriceTv1;
    this.lodPriceTv2 = lodPriceTv2;
    this.lookNumTv = lookNumTv;
    this.platformTv = platformTv;
    this.playerCv = playerCv;
    this.priceTv1 = priceTv1;
    this.priceTv2 = priceTv2;
    this.rootCl = rootCl;
    this.secKillIcon = secKillIcon;
  }

  /**
   * Narrows ViewBinding's View return type to CardView, so callers get card methods without a
   * cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflater has nothing to build layout params from. The root's
   * layout_ attributes in the XML are ignored, and the view comes back detached.
   */
  @NonNull
  public static KblSdkItemAnchorLiveAndFocusCardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when attachToParent is true. The parent is used only to
   * build layout params, and the view is added by hand afterwards. The binding therefore always
   * wraps the new root, never the parent. When attachToParent is true, parent must be non-null
   * because addView is called on it.
   */
  @NonNull
  public static KblSdkItemAnchorLiveAndFocusCardBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.kbl_sdk_item_anchor_live_and_focus_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the card's CardView root; a view of any other type fails the cast with
   * ClassCastException even if every ID resolves. findViewById searches rootView itself and all
   * its descendants.
   */
  @NonNull
  public static KblSdkItemAnchorLiveAndFocusCardBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one is reported.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path, with id still
    // holding the ID that failed. Success returns from inside the block, so any code after it runs
    // only on failure.
    missingId: {
      id = R.id.anchorAvatarIv;
      AppCompatImageView anchorAvatarIv = rootView.findViewById(id);
      if (anchorAvatarIv == null) {
        break missingId;
      }

      // Lookup order decides which view the message names. If anchorNameTv and secKillIcon were
      // both absent, the exception would name anchorNameTv, because the search stops at the first
      // null.
      id = R.id.anchorNameTv;
      TextView anchorNameTv = rootView.findViewById(id);
      if (anchorNameTv == null) {
        break missingId;
      }

      id = R.id.commodity1;
      MaterialCardView commodity1 = rootView.findViewById(id);
      if (commodity1 == null) {
        break missingId;
      }

      id = R.id.commodity2;
      MaterialCardView commodity2 = rootView.findViewById(id);
      if (commodity2 == null) {
        break missingId;
      }

      id = R.id.descTv;
      TextView descTv = rootView.findViewById(id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.discountTv1;
      TextView discountTv1 = rootView.findViewById(id);
      if (discountTv1 == null) {
        break missingId;
      }

      id = R.id.discountTv2;
      TextView discountTv2 = rootView.findViewById(id);
      if (discountTv2 == null) {
        break missingId;
      }

      id = R.id.followBtn;
      KBLSDKFollowLivingAnchorBtn followBtn = rootView.findViewById(id);
      if (followBtn == null) {
        break missingId;
      }

      id = R.id.goodsIv1;
      AppCompatImageView goodsIv1 = rootView.findViewById(id);
      if (goodsIv1 == null) {
        break missingId;
      }

      id = R.id.goodsIv2;
      AppCompatImageView goodsIv2 = rootView.findViewById(id);
      if (goodsIv2 == null) {
        break missingId;
      }

      id = R.id.live_player;
      KBLSDKLivePlayer livePlayer = rootView.findViewById(id);
      if (livePlayer == null) {
        break missingId;
      }

      id = R.id.live_status_lav;
      LottieAnimationView liveStatusLav = rootView.findViewById(id);
      if (liveStatusLav == null) {
        break missingId;
      }

      id = R.id.lodPriceTv1;
      AppCompatTextView lodPriceTv1 = rootView.findViewById(id);
      if (lodPriceTv1 == null) {
        break missingId;
      }

      id = R.id.lodPriceTv2;
      AppCompatTextView lodPriceTv2 = rootView.findViewById(id);
      if (lodPriceTv2 == null) {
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

      id = R.id.playerCv;
      CardView playerCv = rootView.findViewById(id);
      if (playerCv == null) {
        break missingId;
      }

      id = R.id.priceTv1;
      TextView priceTv1 = rootView.findViewById(id);
      if (priceTv1 == null) {
        break missingId;
      }

      id = R.id.priceTv2;
      TextView priceTv2 = rootView.findViewById(id);
      if (priceTv2 == null) {
        break missingId;
      }

      id = R.id.rootCl;
      ConstraintLayout rootCl = rootView.findViewById(id);
      if (rootCl == null) {
        break missingId;
      }

      id = R.id.secKillIcon;
      AppCompatImageView secKillIcon = rootView.findViewById(id);
      if (secKillIcon == null) {
        break missingId;
      }

      return new KblSdkItemAnchorLiveAndFocusCardBinding((CardView) rootView, anchorAvatarIv,
          anchorNameTv, commodity1, commodity2, descTv, discountTv1, discountTv2, followBtn,
          goodsIv1, goodsIv2, livePlayer, liveStatusLav, lodPriceTv1, lodPriceTv2, lookNumTv,
          platformTv, playerCv, priceTv1, priceTv2, rootCl, secKillIcon);
    }
    // getResourceName turns the numeric ID back into its package:type/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is signalled as a NullPointerException carrying that resource name. A caller
    // that wants to recover from a mismatched layout must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
