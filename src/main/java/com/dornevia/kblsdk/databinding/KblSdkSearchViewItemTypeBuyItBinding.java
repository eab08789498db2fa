/*
 * Binds a search list item layout with a LinearLayout root and two TextView fields, titleDescTv
 * and titleTv. Both inflate methods end in bind. bind finds the two views by ID and throws a
 * NullPointerException naming the first one that is missing; otherwise it returns an instance
 * wrapping the root.
 */
package com.dornevia.kblsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornevia.kblsdk.R;

public final class KblSdkSearchViewItemTypeBuyItBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleDescTv;

  @NonNull
  public final TextView titleTv;

  private KblSdkSearchViewItemTypeBuyItBinding(@NonNull LinearLayout rootView,
      @NonNull TextView titleDescTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.titleDescTv = titleDescTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KblSdkSearchViewItemTypeBuyItBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KblSdkSearchViewItemTypeBuyItBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the returned view is the item root rather than the parent.
    // addView attaches it only when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.kbl_sdk_search_view_item_type_buy_it, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KblSdkSearchViewItemTypeBuyItBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.titleDescTv;
      // findViewById is generic, so assigning its result to TextView casts it. A view with this ID
      // but of another type throws ClassCastException here instead of returning null.
      TextView titleDescTv = rootView.findViewById(id);
      if (titleDescTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      return new KblSdkSearchViewItemTypeBuyItBinding((LinearLayout) rootView, titleDescTv,
          titleTv);
    }
    // id was last set just before the failing lookup, so the message names titleDescTv if that
    // view is absent, and titleTv otherwise.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
