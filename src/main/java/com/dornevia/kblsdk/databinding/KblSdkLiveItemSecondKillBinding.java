/*
 * Turns the kbl_sdk_live_item_second_kill layout into an object that holds typed, non-null
 * references to its ConstraintLayout root and eleven named child views. Both inflate overloads
 * inflate the layout and then call bind, and a caller can also call bind on a view inflated
 * elsewhere. bind looks up every child once, in a fixed order, and passes the results to the
 * private constructor. The fields are final, so a binding always describes the one view tree it
 * was built from. A tree that lacks any required ID is rejected with an exception naming the first
 * missing one.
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

import com.dornevia.kblsdk.R;
import com.dornevia.kblsdk.widget.KBLSDKBuyButton;
import com.dornevia.kblsdk.widget.KBLSDKCountDownProgressBar;
import com.dornevia.kblsdk.widget.KBLSDKNewCouponView;
import com.dornevia.kblsdk.widget.KBLSDKNewPriceView;

public final class KblSdkLiveItemSecondKillBinding implements ViewBinding {
  /**
   * Root of the bound tree; it is private and reached only through getRoot, and it is the same
   * object that was passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final KBLSDKBuyButton buyBtn;

  @NonNull
  public final CardView cv;

  @NonNull
  public final AppCompatTextView goodsDescTv;

  @NonNull
  public final AppCompatImageView goodsIv;

  @NonNull
  public final AppCompatTextView goodsNameTv;

  @NonNull
  public final KBLSDKNewCouponView newCouponView;

  @NonNull
  public final KBLSDKNewPriceView newPriceView;

  @NonNull
  public final KBLSDKCountDownProgressBar progressBar;

  @NonNull
  public final AppCompatImageView rankIv;

  @NonNull
  public final AppCompatTextView saleCountTv;

  @NonNull
  public final TextView subsidyTv;

  /**
   * Private, so instances only come from bind after every lookup has returned a non-null view.
   */
  private KblSdkLiveItemSecondKillBinding(@NonNull ConstraintLayout rootView,
      @NonNull KBLSDKBuyButton buyBtn, @NonNull CardView cv,
      @NonNull AppCompatTextView goodsDescTv, @NonNull AppCompatImageView goodsIv,
      @NonNull AppCompatTextView goodsNameTv, @NonNull KBLSDKNewCouponView newCouponView,
      @NonNull KBLSDKNewPriceView newPriceView, @NonNull KBLSDKCountDownProgressBar progressBar,
      @NonNull AppCompatImageView rankIv, @NonNull AppCompatTextView saleCountTv,
      @NonNull TextView subsidyTv) {
    this.rootView = rootView;
    this.buyBtn = buyBtn;
    this.cv = cv;
    this.goodsDescTv = goodsDescTv;
    this.goodsIv = goodsIv;
    this.goodsNameTv = goodsNameTv;
    this.newCouponView = newCouponView;
    this.newPriceView = newPriceView;
    this.progressBar = progressBar;
    this.rankIv = rankIv;
    this.saleCountTv = saleCountTv;
    this.subsidyTv = subsidyTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KblSdkLiveItemSecondKillBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_ attributes on the XML root are not applied, and the caller must add
    // getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KblSdkLiveItemSecondKillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the call returns the layout root, which bind
    // needs, rather than parent; parent still supplies layout params when it is non-null.
    View root = inflater.inflate(R.layout.kbl_sdk_live_item_second_kill, parent, false);
    // attachToParent true requires a non-null parent, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KblSdkLiveItemSecondKillBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the ID of the missing view.
    int id;
    // Reaching the return inside this block means all eleven lookups succeeded; if several IDs are
    // absent, only the first in this order is reported.
    missingId: {
      id = R.id.buyBtn;
      // findViewById searches rootView and its descendants, and the result is cast to the declared
      // type, so a view with the right ID but an unrelated class throws ClassCastException instead
      // of the message below.
      KBLSDKBuyButton buyBtn = rootView.findViewById(id);
      if (buyBtn == null) {
        break missingId;
      }

      id = R.id.cv;
      CardView cv = rootView.findViewById(id);
      if (cv == null) {
        break missingId;
      }

      id = R.id.goodsDescTv;
      AppCompatTextView goodsDescTv = rootView.findViewById(id);
      if (goodsDescTv == null) {
        break missingId;
      }

      id = R.id.goodsIv;
      AppCompatImageView goodsIv = rootView.findViewById(id);
      if (goodsIv == null) {
        break missingId;
      }

      id = R.id.goodsNameTv;
      AppCompatTextView goodsNameTv = rootView.findViewById(id);
      if (goodsNameTv == null) {
        break missingId;
      }

      id = R.id.newCouponView;
      KBLSDKNewCouponView newCouponView = rootView.findViewById(id);
      if (newCouponView == null) {
        break missingId;
      }

      id = R.id.newPriceView;
      KBLSDKNewPriceView newPriceView = rootView.findViewById(id);
      if (newPriceView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      KBLSDKCountDownProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rankIv;
      AppCompatImageView rankIv = rootView.findViewById(id);
      if (rankIv == null) {
        break missingId;
      }

      id = R.id.saleCountTv;
      AppCompatTextView saleCountTv = rootView.findViewById(id);
      if (saleCountTv == null) {
        break missingId;
      }

      id = R.id.subsidyTv;
      TextView subsidyTv = rootView.findViewById(id);
      if (subsidyTv == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException even
      // though every child was found.
      return new KblSdkLiveItemSecondKillBinding((ConstraintLayout) rootView, buyBtn, cv,
          goodsDescTv, goodsIv, goodsNameTv, newCouponView, newPriceView, progressBar, rankIv,
          saleCountTv, subsidyTv);
    }
    // id still holds the value set just before the failed lookup, so getResourceName yields that
    // entry's full name in package:id/entry form, for example ending in :id/progressBar when the
    // progress bar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
