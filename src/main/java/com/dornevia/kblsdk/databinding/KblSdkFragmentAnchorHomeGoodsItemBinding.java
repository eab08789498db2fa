/*
 * Holds typed references to the views of one goods item: an image, name, description and live-info
 * text, plus price, rank, preferential, subscribe and buy widgets, all under a ConstraintLayout
 * root. Both inflate overloads end in bind, which looks up each child by id and throws as soon as
 * one is absent. Callers that already hold an inflated view can call bind directly. Once built,
 * the final fields point into the same view tree that getRoot returns.
 */
package com.dornevia.kblsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornevia.kblsdk.R;

/**
 * Only bind calls the private constructor, so every field of an instance is already known to be
 * non-null.
 */
public final class KblSdkFragmentAnchorHomeGoodsItemBinding implements ViewBinding {
@NonNull
private final ConstraintLayout rootView;

@NonNull
public final TextView goodsDescTv;

@NonNull
public final ImageView goodsIv;

@NonNull
public final TextView goodsNameTv;

@NonNull
public final com.dornevia.kblsdk.widget.ImmediatelyBuyButton immBuyBtn;

@NonNull
public final TextView liveInfoTv;

@NonNull
public final com.dornevia.kblsdk.widget.KBLSDKPreferentialView preferentialView;

@NonNull
public final com.dornevia.kblsdk.widget.KBLSDKPriceView priceView;

@NonNull
public final com.dornevia.kblsdk.widget.KBLSDKRankView rankView;

@NonNull
public final com.dornevia.kblsdk.widget.SubscribeView subscribeView;

private KblSdkFragmentAnchorHomeGoodsItemBinding(@NonNull ConstraintLayout rootView,
    @NonNull TextView goodsDescTv, @NonNull ImageView goodsIv, @NonNull TextView goodsNameTv,
    @NonNull com.dornevia.kblsdk.widget.ImmediatelyBuyButton immBuyBtn,
    @NonNull TextView liveInfoTv, @NonNull com.dornevia.kblsdk.widget.KBLSDKPreferentialView preferentialView,
    @NonNull com.dornevia.kblsdk.widget.KBLSDKPriceView priceView,
    @NonNull com.dornevia.kblsdk.widget.KBLSDKRankView rankView,
    @NonNull com.dornevia.kblsdk.widget.SubscribeView subscribeView) {
  this.rootView = rootView;
  this.goodsDescTv = goodsDescTv;
  this.goodsIv = goodsIv;
  this.goodsNameTv = goodsNameTv;
  this.immBuyBtn = immBuyBtn;
  this.liveInfoTv = liveInfoTv;
  this.preferentialView = preferentialView;
  this.priceView = priceView;
  this.rankView = rankView;
  this.subscribeView = subscribeView;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
  return rootView;
}

@NonNull
public static KblSdkFragmentAnchorHomeGoodsItemBinding inflate(
    @NonNull LayoutInflater inflater) {
  // Inflates with no parent, so the root gets no layout params from a container; use the
  // three-argument form when the parent is known.
  return inflate(inflater, null, false);
}

@NonNull
public static KblSdkFragmentAnchorHomeGoodsItemBinding inflate(
    @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
  // Passing false and then adding the view here lets the parent supply layout params during
  // inflation, while bind still runs on the new root. When attachToParent is true, parent must not
  // be null or addView throws a NullPointerException.
  View root = inflater.inflate(R.layout.kbl_sdk_fragment_anchor_home_goods_item, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static KblSdkFragmentAnchorHomeGoodsItemBinding bind(@NonNull View rootView) {
  // id always holds the last id looked up, so a break leaves it naming the first missing view in
  // the order below; e.g. if goodsIv is absent, id is R.id.goodsIv and no later view is searched.
  int id;
  missingId: {
    id = R.id.goodsDescTv;
    TextView goodsDescTv = rootView.findViewById(id);
    if (goodsDescTv == null) {
      break missingId;
    }

    id = R.id.goodsIv;
    ImageView goodsIv = rootView.findViewById(id);
    if (goodsIv == null) {
      break missingId;
    }

    id = R.id.goodsNameTv;
    TextView goodsNameTv = rootView.findViewById(id);
    if (goodsNameTv == null) {
      break missingId;
    }

    id = R.id.immBuyBtn;
    com.dornevia.kblsdk.widget.ImmediatelyBuyButton immBuyBtn = rootView.findViewById(id);
    if (immBuyBtn == null) {
      break missingId;
    }

    id = R.id.liveInfoTv;
    TextView liveInfoTv = rootView.findViewById(id);
    if (liveInfoTv == null) {
      break missingId;
    }

    id = R.id.preferentialView;
    com.dornevia.kblsdk.widget.KBLSDKPreferentialView preferentialView = rootView.findViewById(id);
    if (preferentialView == null) {
      break missingId;
    }

    id = R.id.priceView;
    com.dornevia.kblsdk.widget.KBLSDKPriceView priceView = rootView.findViewById(id);
    if (priceView == null) {
      break missingId;
    }

    id = R.id.rankView;
    com.dornevia.kblsdk.widget.KBLSDKRankView rankView = rootView.findViewById(id);
    if (rankView == null) {
      break missingId;
    }

    id = R.id.subscribeView;
    com.dornevia.kblsdk.widget.SubscribeView subscribeView = rootView.findViewById(id);
    if (subscribeView == null) {
      break missingId;
    }

    // Reached only when all nine lookups succeed; the cast requires the layout root to be a
    // ConstraintLayout, or a ClassCastException is thrown.
    return new KblSdkFragmentAnchorHomeGoodsItemBinding((ConstraintLayout) rootView, goodsDescTv,
        goodsIv, goodsNameTv, immBuyBtn, liveInfoTv, preferentialView, priceView, rankView,
        subscribeView);
  }
  // getResourceName turns the numeric id into its readable resource name, so the message names the
  // view instead of showing an integer.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
