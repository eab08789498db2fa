/*
 * Binds the anchor-avatar header item: inflate loads
 * R.layout.kbl_sdk_item_take_a_look_choice_header_anchor_avatar, and bind finds the single
 * KBLSDKAnchorAvatar child by id and keeps it with the FrameLayout root that getRoot returns. A
 * root without that child makes bind throw, so a built binding always has both views.
 */
package com.dornevia.kblsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornevia.kblsdk.R;
import com.dornevia.kblsdk.widget.KBLSDKAnchorAvatar;

public final class KblSdkItemTakeALookChoiceHeaderAnchorAvatarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final KBLSDKAnchorAvatar anchorAvatar;

  private KblSdkItemTakeALookChoiceHeaderAnchorAvatarBinding(@NonNull FrameLayout rootView,
      @NonNull KBLSDKAnchorAvatar anchorAvatar) {
    this.rootView = rootView;
    this.anchorAvatar = anchorAvatar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KblSdkItemTakeALookChoiceHeaderAnchorAvatarBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KblSdkItemTakeALookChoiceHeaderAnchorAvatarBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.kbl_sdk_item_take_a_look_choice_header_anchor_avatar, parent, false);
    // Asking to attach with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KblSdkItemTakeALookChoiceHeaderAnchorAvatarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.anchorAvatar;
      KBLSDKAnchorAvatar anchorAvatar = rootView.findViewById(id);
      if (anchorAvatar == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the passed root is a FrameLayout.
      return new KblSdkItemTakeALookChoiceHeaderAnchorAvatarBinding((FrameLayout) rootView,
          anchorAvatar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
