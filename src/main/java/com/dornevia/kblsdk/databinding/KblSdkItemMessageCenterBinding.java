/*
 * Binds the kbl_sdk_item_message_center layout, which exposes no child views, so the binding holds
 * only its ConstraintLayout root. bind does no child lookups and therefore never reports a missing
 * id.
 */
package com.dornevia.kblsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornevia.kblsdk.R;

import java.util.Objects;

public final class KblSdkItemMessageCenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private KblSdkItemMessageCenterBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KblSdkItemMessageCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KblSdkItemMessageCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.kbl_sdk_item_message_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KblSdkItemMessageCenterBinding bind(@NonNull View rootView) {
    // Fails with a NullPointerException whose message is rootView when given null. Without this
    // check, the cast below would accept null, because casting null succeeds, and the constructor
    // would store a null root.
    Objects.requireNonNull(rootView, "rootView");

    // A non-null view of another type throws ClassCastException here.
    return new KblSdkItemMessageCenterBinding((ConstraintLayout) rootView);
  }
}
