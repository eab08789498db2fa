/*
 * Binds the kbl_sdk_item_follow_anchor layout to typed fields: two text views, a
 * KBLSDKAnchorAvatar and a KBLSDKFollowLivingAnchorBtn inside a ConstraintLayout root. The inflate
 * overloads produce the tree and pass it to bind. bind looks up the four ids in a fixed order and
 * throws with the name of the first one it cannot find. A returned binding therefore always holds
 * all four views with their declared types.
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
import com.dornevia.kblsdk.widget.KBLSDKAnchorAvatar;
import com.dornevia.kblsdk.widget.KBLSDKFollowLivingAnchorBtn;

public final class KblSdkItemFollowAnchorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView anchorNameTv;

  @NonNull
  public final KBLSDKAnchorAvatar avatarIv;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final KBLSDKFollowLivingAnchorBtn followBtn;

  /**
   * Private, so only bind creates instances, and it does so only after every lookup has succeeded.
   */
  private KblSdkItemFollowAnchorBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView anchorNameTv, @NonNull KBLSDKAnchorAvatar avatarIv,
      @NonNull TextView descTv, @NonNull KBLSDKFollowLivingAnchorBtn followBtn) {
    this.rootView = rootView;
    this.anchorNameTv = anchorNameTv;
    this.avatarIv = avatarIv;
    this.descTv = descTv;
    this.followBtn = followBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KblSdkItemFollowAnchorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KblSdkItemFollowAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the layout root and not the parent. When
    // attachToParent is true, the root is added to the parent afterwards.
    View root = inflater.inflate(R.layout.kbl_sdk_item_follow_anchor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KblSdkItemFollowAnchorBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one is reported.
    int id;
    missingId: {
      // anchorNameTv is checked first, so its absence is reported even if later views are also
      // missing.
      id = R.id.anchorNameTv;
      TextView anchorNameTv = rootView.findViewById(id);
      if (anchorNameTv == null) {
        break missingId;
      }

      id = R.id.avatarIv;
      // The result is typed KBLSDKAnchorAvatar, so a view with this id of another class throws
      // ClassCastException instead of being reported missing.
      KBLSDKAnchorAvatar avatarIv = rootView.findViewById(id);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.descTv;
      TextView descTv = rootView.findViewById(id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.followBtn;
      // This lookup also casts through the generic findViewById, so the view with this id must be
      // a KBLSDKFollowLivingAnchorBtn.
      KBLSDKFollowLivingAnchorBtn followBtn = rootView.findViewById(id);
      if (followBtn == null) {
        break missingId;
      }

      // Reaching this line means all four views were found, and the root must be a
      // ConstraintLayout for the cast.
      return new KblSdkItemFollowAnchorBinding((ConstraintLayout) rootView, anchorNameTv, avatarIv,
          descTv, followBtn);
    }
    // Example: if descTv is absent, id is R.id.descTv when the block breaks, so the message names
    // descTv and followBtn is never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
