/*
 * Binds the kbl_sdk_item_focus_on_goods layout to typed fields: an image view and two text views
 * inside a ConstraintLayout root. inflate creates the view tree and bind resolves goodsIv,
 * goodsNameTv and priceTv in that order. It stops at the first id that is absent and throws with
 * that id's name, so every returned binding has all three views set.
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

public final class KblSdkItemFocusOnGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView goodsIv;

  @NonNull
  public final TextView goodsNameTv;

  @NonNull
  public final TextView priceTv;

  private KblSdkItemFocusOnGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView goodsIv, @NonNull TextView goodsNameTv,
      @NonNull TextView priceTv) {
    this.rootView = rootView;
    this.goodsIv = goodsIv;
    this.goodsNameTv = goodsNameTv;
    this.priceTv = priceTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KblSdkItemFocusOnGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KblSdkItemFocusOnGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root instead of the parent.
    // Attaching happens only through the explicit addView.
    View root = inflater.inflate(R.layout.kbl_sdk_item_focus_on_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KblSdkItemFocusOnGoodsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one is reported.
    int id;
    // Any null lookup breaks to the throw after this block. Only a full run through all three
    // lookups reaches the return.
    missingId: {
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

      // priceTv is checked last, so it is reported only when goodsIv and goodsNameTv were both
      // found.
      id = R.id.priceTv;
      TextView priceTv = rootView.findViewById(id);
      if (priceTv == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; a different root type throws
      // ClassCastException at this point.
      return new KblSdkItemFocusOnGoodsBinding((ConstraintLayout) rootView, goodsIv, goodsNameTv,
          priceTv);
    }
    // Example: with goodsNameTv absent, id is R.id.goodsNameTv at the break, so the message names
    // goodsNameTv and priceTv is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
