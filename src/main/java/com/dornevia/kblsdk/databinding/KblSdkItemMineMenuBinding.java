/*
 * Binds kbl_sdk_item_mine_menu, whose root is a LinearLayout rather than the ConstraintLayout used
 * by the other item bindings, and exposes iconIv and titleTv. getRoot is declared to return
 * LinearLayout, so callers can use that type's API without a cast. Construction follows the same
 * path as the other bindings: inflate, optional addView, then bind.
 */
package com.dornevia.kblsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.dornevia.kblsdk.R;

public final class KblSdkItemMineMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView iconIv;

  @NonNull
  public final TextView titleTv;

  private KblSdkItemMineMenuBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView iconIv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.iconIv = iconIv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KblSdkItemMineMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KblSdkItemMineMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view equal to the layout root; if attachToParent is true, parent
    // must be non-null for the addView below.
    View root = inflater.inflate(R.layout.kbl_sdk_item_mine_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KblSdkItemMineMenuBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so a break leaves the failing id, R.id.iconIv or
    // R.id.titleTv, for the message below.
    int id;
    missingId: {
      id = R.id.iconIv;
      AppCompatImageView iconIv = rootView.findViewById(id);
      if (iconIv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, for example if the layout's
      // root element becomes a ConstraintLayout while this class keeps the LinearLayout cast.
      return new KblSdkItemMineMenuBinding((LinearLayout) rootView, iconIv, titleTv);
    }
    // If both children were missing, only R.id.iconIv is named, because its lookup comes first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
