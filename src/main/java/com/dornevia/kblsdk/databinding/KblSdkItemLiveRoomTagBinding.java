/*
 * Binds the kbl_sdk_item_live_room_tag layout and exposes its TextView discountTv, so callers can
 * set text directly on that field. bind is shared by both inflate overloads and by callers that
 * already hold an inflated view.
 */
package com.dornevia.kblsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornevia.kblsdk.R;

public final class KblSdkItemLiveRoomTagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView discountTv;

  private KblSdkItemLiveRoomTagBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView discountTv) {
    this.rootView = rootView;
    this.discountTv = discountTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KblSdkItemLiveRoomTagBinding inflate(@NonNull LayoutInflater inflater) {
    // The form without a parent leaves both attaching and LayoutParams to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KblSdkItemLiveRoomTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.kbl_sdk_item_live_room_tag, parent, false);
    // The root is added only when attachToParent is true, and in that case parent must be
    // non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KblSdkItemLiveRoomTagBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.discountTv;
      TextView discountTv = rootView.findViewById(id);
      if (discountTv == null) {
        break missingId;
      }

      return new KblSdkItemLiveRoomTagBinding((ConstraintLayout) rootView, discountTv);
    }
    // id still holds R.id.discountTv here, since that is the only lookup that can break out of the
    // block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
