/*
 * Binds the coupon layout, whose root is itself a TextView: inflate loads
 * R.layout.kbl_sdk_layout_coupon and bind wraps that root, with no children to look up.
 */
package com.dornevia.kblsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornevia.kblsdk.R;

import java.util.Objects;

public final class KblSdkLayoutCouponBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private KblSdkLayoutCouponBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static KblSdkLayoutCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KblSdkLayoutCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept detached so bind receives the TextView root; a true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.kbl_sdk_layout_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KblSdkLayoutCouponBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check is the only validation before the cast; a null root
    // throws NullPointerException with the message rootView, and a non-TextView root throws
    // ClassCastException below.
    Objects.requireNonNull(rootView, "rootView");

    return new KblSdkLayoutCouponBinding((TextView) rootView);
  }
}
