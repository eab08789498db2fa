/*
 * Binds the kbl_sdk_item_limited_walfare_type2 layout, whose root is a ConstraintLayout, to seven
 * final child fields: one AppCompatImageView and six TextViews. inflate creates the tree and
 * delegates to bind. bind resolves the ids in a fixed order and constructs the object only once
 * none has come back null; otherwise it throws, naming the first id that failed.
 */
package com.dornevia.kblsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornevia.kblsdk.R;

public final class KblSdkItemLimitedWalfareType2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView flag;

  @NonNull
  public final AppCompatImageView goodsIv;

  @NonNull
  public final TextView goodsNameTv;

  @NonNull
  public final TextView goodsPriceTv;

  @NonNull
  public final TextView limitedPacketTv;

  @NonNull
  public final TextView limitedTv;

  @NonNull
  public final TextView oldPriceTv;

  private KblSdkItemLimitedWalfareType2Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView flag, @NonNull AppCompatImageView goodsIv, @NonNull TextView goodsNameTv,
      @NonNull TextView goodsPriceTv, @NonNull TextView limitedPacketTv, @NonNull TextView limitedTv,
      @NonNull TextView oldPriceTv) {
    this.rootView = rootView;
    this.flag = flag;
    this.goodsIv = goodsIv;
    this.goodsNameTv = goodsNameTv;
    this.goodsPriceTv = goodsPriceTv;
    this.limitedPacketTv = limitedPacketTv;
    this.limitedTv = limitedTv;
    this.oldPriceTv = oldPriceTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the item comes back detached, with layout_ attributes on its root not
   * applied.
   */
  @NonNull
  public static KblSdkItemLimitedWalfareType2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KblSdkItemLimitedWalfareType2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams while the inflater still returns the item root. Attaching
    // happens in a separate step, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.kbl_sdk_item_limited_walfare_type2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KblSdkItemLimitedWalfareType2Binding bind(@NonNull View rootView) {
    // The lookups run flag, goodsIv, goodsNameTv, goodsPriceTv, limitedPacketTv, limitedTv,
    // oldPriceTv. If limitedTv is absent, id is R.id.limitedTv at the break, the message names it,
    // and oldPriceTv is never checked.
    int id;
    missingId: {
      id = R.id.flag;
      TextView flag = rootView.findViewById(id);
      if (flag == null) {
        break missingId;
      }

      id = R.id.goodsIv;
      AppCompatImageView goodsIv = rootView.findViewById(id);
      if (goodsIv == null) {
        break missingId;
      }

      id = R.id.goodsNameTv;
      TextView goodsNameTv = rootView.findViewById(id);
      if (goodsNameTv == null) {
        break missingId;
      }

      id = R.id.goodsPriceTv;
      TextView goodsPriceTv = rootView.findViewById(id);
      if (goodsPriceTv == null) {
        break missingId;
      }

      id = R.id.limitedPacketTv;
      TextView limitedPacketTv = rootView.findViewById(id);
      if (limitedPacketTv == null) {
        break missingId;
      }

      id = R.id.limitedTv;
      TextView limitedTv = rootView.findViewById(id);
      if (limitedTv == null) {
        break missingId;
      }

      id = R.id.oldPriceTv;
      TextView oldPriceTv = rootView.findViewById(id);
      if (oldPriceTv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. A root of another type that still holds all seven ids
      // gets past the checks and then fails here with ClassCastException.
      return new KblSdkItemLimitedWalfareType2Binding((ConstraintLayout) rootView, flag, goodsIv,
          goodsNameTv, goodsPriceTv, limitedPacketTv, limitedTv, oldPriceTv);
    }
    // Turns the failing int id into its resource name, so the exception text identifies the view
    // id directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
