/*
 * Binds kbl_sdk_item_message_fans, a layout with a ConstraintLayout root that holds avatarIv, a
 * KBLSdkFollowButton named followBtn, and the TextViews nickNameTv and timeTv, and exposes each as
 * a final field. inflate creates the tree with the inflater, adds it to a parent if asked, and
 * passes the root to bind. bind checks the four children in order and builds the instance through
 * the private constructor, or throws an exception that names the first absent id.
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
import com.dornevia.kblsdk.widget.KBLSdkFollowButton;

public final class KblSdkItemMessageFansBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView avatarIv;

  /**
   * Typed as KBLSdkFollowButton, so the view with id followBtn in the layout must be that class or
   * a subclass of it.
   */
  @NonNull
  public final KBLSdkFollowButton followBtn;

  @NonNull
  public final TextView nickNameTv;

  @NonNull
  public final TextView timeTv;

  private KblSdkItemMessageFansBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView avatarIv, @NonNull KBLSdkFollowButton followBtn,
      @NonNull TextView nickNameTv, @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.avatarIv = avatarIv;
    this.followBtn = followBtn;
    this.nickNameTv = nickNameTv;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KblSdkItemMessageFansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KblSdkItemMessageFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root itself, which bind needs; parent must be non-null
    // if attachToParent is true.
    View root = inflater.inflate(R.layout.kbl_sdk_item_message_fans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KblSdkItemMessageFansBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.avatarIv;
      AppCompatImageView avatarIv = rootView.findViewById(id);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.followBtn;
      // The assignment casts the found view to KBLSdkFollowButton. A view of another class under
      // this id throws ClassCastException rather than taking the missing-view path.
      KBLSdkFollowButton followBtn = rootView.findViewById(id);
      if (followBtn == null) {
        break missingId;
      }

      id = R.id.nickNameTv;
      TextView nickNameTv = rootView.findViewById(id);
      if (nickNameTv == null) {
        break missingId;
      }

      id = R.id.timeTv;
      TextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      return new KblSdkItemMessageFansBinding((ConstraintLayout) rootView, avatarIv, followBtn,
          nickNameTv, timeTv);
    }
    // For example, a layout lacking nickNameTv arrives here with id equal to R.id.nickNameTv,
    // after avatarIv and followBtn were found and before timeTv was ever looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
