/*
 * Gives typed access to an item layout with a CardView root and seventeen required descendant
 * views, including two RecyclerViews, two nested CardViews and a plain View. The inflate overloads
 * create the tree from R.layout.kbl_sdk_item_live_list_new and hand it to bind. bind looks up each
 * id in turn, stops at the first one missing, and otherwise passes all of them to the private
 * constructor. Every field is final and non-null once construction finishes, and no state is
 * shared between instances.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dornevia.kblsdk.R;
import com.dornevia.kblsdk.widget.KBLSDKAnchorView;
import com.dornevia.kblsdk.widget.KBLSDKLivePlayer;
import com.dornevia.kblsdk.widget.KBLSDKNewPriceView;
import com.dornevia.kblsdk.widget.KBLSDKRankView;

public final class KblSdkItemLiveListNewBinding implements ViewBinding {
  /**
   * The tree root that bind was given, cast to CardView; getRoot is its only accessor.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final KBLSDKAnchorView anchorView;

  /**
   * Typed as plain View, so any view class placed at R.id.darkMask satisfies the lookup.
   */
  @NonNull
  public final View darkMask;

  @NonNull
  public final AppCompatImageView discountBgIv;

  @NonNull
  public final CardView discountCl;

  @NonNull
  public final AppCompatImageView discountIcon;

  @NonNull
  public final RecyclerView discountRv;

  @NonNull
  public final TextView goodsDescTv;

  @NonNull
  public final ConstraintLayout goodsInfoCl;

  @NonNull
  public final AppCompatImageView goodsIv;

  @NonNull
  public final CardView goodsIvCv;

  @NonNull
  public final TextView goodsNameTv;

  @NonNull
  public final AppCompatImageView platformIv;

  @NonNull
  public final KBLSDKLivePlayer playableView;

  @NonNull
  public final KBLSDKNewPriceView priceView;

  @NonNull
  public final KBLSDKRankView rankView;

  @NonNull
  public final AppCompatTextView salesTv;

  @NonNull
  public final RecyclerView tagsRv;

  /**
   * Reached only from bind after every lookup has passed, so no argument is null here; values are
   * kept as passed.
   */
  private KblSdkItemLiveListNewBinding(@NonNull CardView rootView,
      @NonNull KBLSDKAnchorView anchorView, @NonNull View darkMask,
      @NonNull AppCompatImageView discountBgIv, @NonNull CardView discountCl,
      @NonNull AppCompatImageView discountIcon, @NonNull RecyclerView discountRv,
      @NonNull TextView goodsDescTv, @NonNull ConstraintLayout goodsInfoCl,
      @NonNull AppCompatImageView goodsIv, @NonNull CardView goodsIvCv,
      @NonNull TextView goodsNameTv, @NonNull AppCompatImageView platformIv,
      @NonNull KBLSDKLivePlayer playableView, @NonNull KBLSDKNewPriceView priceView,
      @NonNull KBLSDKRankView rankView, @NonNull AppCompatTextView salesTv,
      @NonNull RecyclerView tagsRv) {
    this.rootView = rootView;
    this.anchorView = anchorView;
    this.darkMask = darkMask;
    this.discountBgIv = discountBgIv;
    this.discountCl = discountCl;
    this.discountIcon = discountIcon;
    this.discountRv = discountRv;
    this.goodsDescTv = goodsDescTv;
    this.goodsInfoCl = goodsInfoCl;
    this.goodsIv = goodsIv;
    this.goodsIvCv = goodsIvCv;
    this.goodsNameTv = goodsNameTv;
    this.platformIv = platformIv;
    this.playableView = playableView;
    this.priceView = priceView;
    this.rankView = rankView;
    this.salesTv = salesTv;
    this.tagsRv = tagsRv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static KblSdkItemLiveListNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's LayoutParams are not taken from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KblSdkItemLiveListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the item root, while a non-null
    // parent still supplies LayoutParams; attaching, if asked, is done by the next step.
    View root = inflater.inflate(R.layout.kbl_sdk_item_live_list_new, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens first, so if bind then throws, the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static KblSdkItemLiveListNewBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Any null lookup breaks to the error code below with id still set to the failed entry.
    // Example: if the first five lookups succeed and R.id.discountRv is absent, the message names
    // discountRv and the remaining eleven lookups are skipped.
    missingId: {
      id = R.id.anchorView;
      KBLSDKAnchorView anchorView = rootView.findViewById(id);
      if (anchorView == null) {
        break missingId;
      }

      id = R.id.darkMask;
      View darkMask = rootView.findViewById(id);
      if (darkMask == null) {
        break missingId;
      }

      id = R.id.discountBgIv;
      AppCompatImageView discountBgIv = rootView.findViewById(id);
      if (discountBgIv == null) {
        break missingId;
      }

      id = R.id.discountCl;
      // discountCl is itself a CardView inside the CardView root; the lookup picks it out by id,
      // not by type.
      CardView discountCl = rootView.findViewById(id);
      if (discountCl == null) {
        break missingId;
      }

      id = R.id.discountIcon;
      AppCompatImageView discountIcon = rootView.findViewById(id);
      if (discountIcon == null) {
        break missingId;
      }

      id = R.id.discountRv;
      RecyclerView discountRv = rootView.findViewById(id);
      if (discountRv == null) {
        break missingId;
      }

      id = R.id.goodsDescTv;
      TextView goodsDescTv = rootView.findViewById(id);
      if (goodsDescTv == null) {
        break missingId;
      }

      id = R.id.goodsInfoCl;
      ConstraintLayout goodsInfoCl = rootView.findViewById(id);
      if (goodsInfoCl == null) {
        break missingId;
      }

      id = R.id.goodsIv;
      AppCompatImageView goodsIv = rootView.findViewById(id);
      if (goodsIv == null) {
        break missingId;
      }

      id = R.id.goodsIvCv;
      CardView goodsIvCv = rootView.findViewById(id);
      if (goodsIvCv == null) {
        break missingId;
      }

      id = R.id.goodsNameTv;
      TextView goodsNameTv = rootView.findViewById(id);
      if (goodsNameTv == null) {
        break missingId;
      }

      id = R.id.platformIv;
      AppCompatImageView platformIv = rootView.findViewById(id);
      if (platformIv == null) {
        break missingId;
      }

      id = R.id.playableView;
      KBLSDKLivePlayer playableView = rootView.findViewById(id);
      if (playableView == null) {
        break missingId;
      }

      id = R.id.priceView;
      KBLSDKNewPriceView priceView = rootView.findViewById(id);
      if (priceView == null) {
        break missingId;
      }

      id = R.id.rankView;
      KBLSDKRankView rankView = rootView.findViewById(id);
      if (rankView == null) {
        break missingId;
      }

      id = R.id.salesTv;
      AppCompatTextView salesTv = rootView.findViewById(id);
      if (salesTv == null) {
        break missingId;
      }

      id = R.id.tagsRv;
      RecyclerView tagsRv = rootView.findViewById(id);
      if (tagsRv == null) {
        break missingId;
      }

      // The root is cast only at this point, after every descendant has been found.
      return new KblSdkItemLiveListNewBinding((CardView) rootView, anchorView, darkMask,
          discountBgIv, discountCl, discountIcon, discountRv, goodsDescTv, goodsInfoCl, goodsIv,
          goodsIvCv, goodsNameTv, platformIv, playableView, priceView, rankView, salesTv, tagsRv);
    }
    // Converts the failing int id to its "package:type/entry" resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports only the first missing id in lookup order, even if several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
