/*
 * Resolves the views of the take-a-look choice header item layout into final fields of an
 * immutable holder. inflate always inflates without attaching, adds the root to the parent itself
 * when asked, and then passes the root to bind. bind looks up each required id with findViewById
 * in a fixed order inside a labelled block. The first lookup that returns null breaks out, and the
 * id tried last is turned into its resource name for a NullPointerException. The root must itself
 * be a ConstraintLayout; it is exposed through getRoot and again as rootCl.
 */
package com.dornevia.kblsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dornevia.kblsdk.R;
import com.dornevia.kblsdk.widget.KBLSDKLivePlayer;
import com.google.android.material.card.MaterialCardView;

@SuppressWarnings("unused")
public final class KblSdkFragmentTakeALookChoiceHeaderItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as rootCl.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView commodity1;

  @NonNull
  public final MaterialCardView commodity2;

  @NonNull
  public final TextView discountTv1;

  @NonNull
  public final TextView discountTv2;

  @NonNull
  public final AppCompatImageView goodsIv1;

  @NonNull
  public final AppCompatImageView goodsIv2;

  @NonNull
  public final KBLSDKLivePlayer livePlayer;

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

  @NonNull
  public final CardView playerCv;

  @NonNull
  public final TextView priceTv1;

  @NonNull
  public final TextView priceTv2;

  /**
   * Not found by id: bind assigns the cast root view here, so it is identical to rootView.
   */
  @NonNull
  public final ConstraintLayout rootCl;

  @NonNull
  public final AppCompatImageView secKillIcon;

  /**
   * Private, so bind is the only way to create an instance, and it calls this only after every
   * lookup succeeded; no field can be null.
   */
  private KblSdkFragmentTakeALookChoiceHeaderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView commodity1, @NonNull MaterialCardView commodity2,
      @NonNull TextView discountTv1, @NonNull TextView discountTv2, @NonNull AppCompatImageView goodsIv1,
      @NonNull AppCompatImageView goodsIv2, @NonNull KBLSDKLivePlayer livePlayer,
      @NonNull LottieAnimationView liveStatusLav, @NonNull AppCompatTextView lodPriceTv1,
      @NonNull AppCompatTextView lodPriceTv2, @NonNull TextView lookNumTv, @NonNull TextView platformTv,
      @NonNull CardView playerCv, @NonNull TextView priceTv1, @NonNull TextView priceTv2,
      @NonNull ConstraintLayout rootCl, @NonNull AppCompatImageView secKillIcon) {
    this.rootView = rootView;
    this.commodity1 = commodity1;
    this.commodity2 = commodity2;
    this.discountTv1 = discountTv1;
    this.discountTv2 = discountTv2;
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KblSdkFragmentTakeALookChoiceHeaderItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater creates no layout params from the root's layout_
    // attributes, and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KblSdkFragmentTakeALookChoiceHeaderItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root, which bind
    // needs; passing parent still lets the root take layout params from it. If attachToParent is
    // true, parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.kbl_sdk_fragment_take_a_look_choice_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KblSdkFragmentTakeALookChoiceHeaderItemBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so that after a break the error can name exactly the
    // view that was missing.
    int id;
    // Each break jumps past the return to the exception below. Lookups stop at the first missing
    // view, so later ids are never checked in that call.
    missingId: {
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

      // These two ids use underscore names (live_player, live_status_lav) while their fields are
      // camelCase, so search the layout by the id shown here.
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

      // The root is cast rather than looked up. A root that is not a ConstraintLayout throws
      // ClassCastException here, before secKillIcon is checked.
      ConstraintLayout rootCl = (ConstraintLayout) rootView;

      id = R.id.secKillIcon;
      AppCompatImageView secKillIcon = rootView.findViewById(id);
      if (secKillIcon == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once in the rootCl position through the
      // earlier cast.
      return new KblSdkFragmentTakeALookChoiceHeaderItemBinding((ConstraintLayout) rootView,
          commodity1, commodity2, discountTv1, discountTv2, goodsIv1, goodsIv2, livePlayer,
          liveStatusLav, lodPriceTv1, lodPriceTv2, lookNumTv, platformTv, playerCv, priceTv1,
          priceTv2, rootCl, secKillIcon);
    }
    // Example: if commodity1, commodity2 and discountTv1 are found but discountTv2 is not, id is
    // still R.id.discountTv2. The message then names that id in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
