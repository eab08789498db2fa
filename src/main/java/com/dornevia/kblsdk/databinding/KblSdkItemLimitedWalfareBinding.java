/*
 * Holds typed references into the kbl_sdk_item_limited_walfare layout: a CardView root and eleven
 * children, including a ConstraintLayout Group, a KBLSDKCountDownButton and a
 * KBLSDKSecondKillSubscribeView. Either inflate overload creates the view tree and passes it to
 * bind. bind resolves the children in declaration order and builds the object through the private
 * constructor only if every lookup returned a view. A missing id ends binding with a
 * NullPointerException naming that id, so no partly filled instance is returned.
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

import com.dornevia.kblsdk.R;
import com.dornevia.kblsdk.widget.KBLSDKCountDownButton;
import com.dornevia.kblsdk.widget.KBLSDKSecondKillSubscribeView;

public final class KblSdkItemLimitedWalfareBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final KBLSDKCountDownButton countDownBtn;

  @NonNull
  public final TextView flag;

  @NonNull
  public final AppCompatImageView goodsIv;

  @NonNull
  public final TextView goodsNameTv;

  @NonNull
  public final TextView goodsPriceTv;

  /**
   * A ConstraintLayout Group is a helper rather than a drawn view. Changing its visibility applies
   * to the views it references, so this field controls several views together.
   */
  @NonNull
  public final Group limitedGroup;

  @NonNull
  public final TextView limitedPacketTv;

  @NonNull
  public final TextView oldPriceTv;

  /**
   * This view is bound from its own id, R.id.oldPriceTv1, so it is a separate view from
   * oldPriceTv, and both must exist in the layout for bind to succeed.
   */
  @NonNull
  public final TextView oldPriceTv1;

  @NonNull
  public final TextView stockTv;

  @NonNull
  public final KBLSDKSecondKillSubscribeView subscribeTv;

  /**
   * Private, so the only way to get an instance is through bind. Each field is assigned exactly
   * once here and never changes afterwards.
   */
  private KblSdkItemLimitedWalfareBinding(@NonNull CardView rootView,
      @NonNull KBLSDKCountDownButton countDownBtn, @NonNull TextView flag,
      @NonNull AppCompatImageView goodsIv, @NonNull TextView goodsNameTv,
      @NonNull TextView goodsPriceTv, @NonNull Group limitedGroup,
      @NonNull TextView limitedPacketTv, @NonNull TextView oldPriceTv,
      @NonNull TextView oldPriceTv1, @NonNull TextView stockTv,
      @NonNull KBLSDKSecondKillSubscribeView subscribeTv) {
    this.rootView = rootView;
    this.countDownBtn = countDownBtn;
    this.flag = flag;
    this.goodsIv = goodsIv;
    this.goodsNameTv = goodsNameTv;
    this.goodsPriceTv = goodsPriceTv;
    this.limitedGroup = limitedGroup;
    this.limitedPacketTv = limitedPacketTv;
    this.oldPriceTv = oldPriceTv;
    this.oldPriceTv1 = oldPriceTv1;
    this.stockTv = stockTv;
    this.subscribeTv = subscribeTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Without a parent, layout_ attributes on the layout's root are ignored, and the card is
   * returned detached for the caller to place.
   */
  @NonNull
  public static KblSdkItemLimitedWalfareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KblSdkItemLimitedWalfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build fitting LayoutParams, and the root is added by hand when
    // attachToParent is true. Calling with true and a null parent would call addView on null.
    View root = inflater.inflate(R.layout.kbl_sdk_item_limited_walfare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KblSdkItemLimitedWalfareBinding bind(@NonNull View rootView) {
    // id always holds the id currently being checked. If countDownBtn resolves but flag does not,
    // the break leaves id at R.id.flag, and goodsIv through subscribeTv are never looked up.
    int id;
    missingId: {
      id = R.id.countDownBtn;
      KBLSDKCountDownButton countDownBtn = rootView.findViewById(id);
      if (countDownBtn == null) {
        break missingId;
      }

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

      // findViewById returns the Group because it is a View subclass placed in the tree, so it
      // goes through the same null check as the visible children.
      id = R.id.limitedGroup;
      Group limitedGroup = rootView.findViewById(id);
      if (limitedGroup == null) {
        break missingId;
      }

      id = R.id.limitedPacketTv;
      TextView limitedPacketTv = rootView.findViewById(id);
      if (limitedPacketTv == null) {
        break missingId;
      }

      id = R.id.oldPriceTv;
      TextView oldPriceTv = rootView.findViewById(id);
      if (oldPriceTv == null) {
        break missingId;
      }

      id = R.id.oldPriceTv1;
      TextView oldPriceTv1 = rootView.findViewById(id);
      if (oldPriceTv1 == null) {
        break missingId;
      }

      id = R.id.stockTv;
      TextView stockTv = rootView.findViewById(id);
      if (stockTv == null) {
        break missingId;
      }

      id = R.id.subscribeTv;
      KBLSDKSecondKillSubscribeView subscribeTv = rootView.findViewById(id);
      if (subscribeTv == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order. The root must be a CardView, or
      // this cast throws ClassCastException even though every id was found.
      return new KblSdkItemLimitedWalfareBinding((CardView) rootView, countDownBtn, flag, goodsIv,
          goodsNameTv, goodsPriceTv, limitedGroup, limitedPacketTv, oldPriceTv, oldPriceTv1,
          stockTv, subscribeTv);
    }
    // Reached only through a break. The message carries the resource name of the first id that was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
