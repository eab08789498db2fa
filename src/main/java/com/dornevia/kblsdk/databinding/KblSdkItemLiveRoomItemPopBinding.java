/*
 * Inflates the layout R.layout.kbl_sdk_item_live_room_item_pop, or wraps a copy that is already
 * inflated, and keeps typed references to its eight required child views so callers can fill them
 * without repeated lookups. Both inflate overloads end in bind. bind is the one place that
 * resolves each child by id and builds the instance through the private constructor. It checks the
 * children in a fixed order and stops at the first one absent from the view tree, so a constructed
 * instance never holds a null field. The root must be a ConstraintLayout, because bind casts it
 * before construction.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornevia.kblsdk.R;
import com.dornevia.kblsdk.widget.KBLSDKPreferentialView;

public final class KblSdkItemLiveRoomItemPopBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; it is the same view that was passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cv;

  @NonNull
  public final AppCompatImageView goodsIv;

  @NonNull
  public final TextView goodsNameTv;

  @NonNull
  public final TextView oldPriceTv;

  @NonNull
  public final KBLSDKPreferentialView preferentialView;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final AppCompatImageView rankIv;

  @NonNull
  public final TextView salesTv;

  /**
   * Private, so bind is the only way to build an instance, and it passes only views it has already
   * checked for null.
   */
  private KblSdkItemLiveRoomItemPopBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cv, @NonNull AppCompatImageView goodsIv, @NonNull TextView goodsNameTv,
      @NonNull TextView oldPriceTv, @NonNull KBLSDKPreferentialView preferentialView,
      @NonNull TextView priceTv, @NonNull AppCompatImageView rankIv, @NonNull TextView salesTv) {
    this.rootView = rootView;
    this.cv = cv;
    this.goodsIv = goodsIv;
    this.goodsNameTv = goodsNameTv;
    this.oldPriceTv = oldPriceTv;
    this.preferentialView = preferentialView;
    this.priceTv = priceTv;
    this.rankIv = rankIv;
    this.salesTv = salesTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KblSdkItemLiveRoomItemPopBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the layout_ attributes on the layout's root produce no
    // LayoutParams; the caller supplies them when adding the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KblSdkItemLiveRoomItemPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching: with true, inflate would return the parent instead of the
    // inflated root, and bind would then search and cast the wrong view. A non-null parent still
    // lets the inflater build LayoutParams that match it.
    View root = inflater.inflate(R.layout.kbl_sdk_item_live_room_item_pop, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KblSdkItemLiveRoomItemPopBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.cv;
      // findViewById searches rootView and all of its descendants, so a nested child is still
      // found.
      CardView cv = rootView.findViewById(id);
      if (cv == null) {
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

      id = R.id.oldPriceTv;
      TextView oldPriceTv = rootView.findViewById(id);
      if (oldPriceTv == null) {
        break missingId;
      }

      id = R.id.preferentialView;
      KBLSDKPreferentialView preferentialView = rootView.findViewById(id);
      if (preferentialView == null) {
        break missingId;
      }

      id = R.id.priceTv;
      TextView priceTv = rootView.findViewById(id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.rankIv;
      AppCompatImageView rankIv = rootView.findViewById(id);
      if (rankIv == null) {
        break missingId;
      }

      id = R.id.salesTv;
      TextView salesTv = rootView.findViewById(id);
      if (salesTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is of some other type, even when
      // every child was found.
      return new KblSdkItemLiveRoomItemPopBinding((ConstraintLayout) rootView, cv, goodsIv,
          goodsNameTv, oldPriceTv, preferentialView, priceTv, rankIv, salesTv);
    }
    // Reached only through a break, so id holds the first id in check order that had no view. For
    // example, if goodsIv and salesTv were both absent, only goodsIv is reported. getResourceName
    // turns the int id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
