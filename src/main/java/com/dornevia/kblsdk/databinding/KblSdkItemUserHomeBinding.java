/*
 * Binds the user-home item layout: inflate loads R.layout.kbl_sdk_item_user_home and bind finds
 * avatar and cover images, a KBLSDKThumbUpView, and title and user-name text views under a
 * ConstraintLayout root. The binding only holds these references for callers and sets no content.
 * Every field is filled only after all five lookups succeed; otherwise bind throws.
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
import com.dornevia.kblsdk.widget.KBLSDKThumbUpView;

public final class KblSdkItemUserHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView avatarIv;

  @NonNull
  public final AppCompatImageView coverIv;

  @NonNull
  public final KBLSDKThumbUpView thumbUpView;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView userNameTv;

  /**
   * Private; bind is its only caller, after checking every view.
   */
  private KblSdkItemUserHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView avatarIv, @NonNull AppCompatImageView coverIv,
      @NonNull KBLSDKThumbUpView thumbUpView, @NonNull TextView titleTv,
      @NonNull TextView userNameTv) {
    this.rootView = rootView;
    this.avatarIv = avatarIv;
    this.coverIv = coverIv;
    this.thumbUpView = thumbUpView;
    this.titleTv = titleTv;
    this.userNameTv = userNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KblSdkItemUserHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KblSdkItemUserHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the result is the item root; attaching, if requested, is done by
    // hand next.
    View root = inflater.inflate(R.layout.kbl_sdk_item_user_home, parent, false);
    // A true attachToParent with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KblSdkItemUserHomeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow field order, and id is updated before each, so a break carries the first
    // missing id; e.g. with no thumbUpView in the layout, the message names thumbUpView.
    missingId: {
      id = R.id.avatarIv;
      AppCompatImageView avatarIv = rootView.findViewById(id);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.coverIv;
      AppCompatImageView coverIv = rootView.findViewById(id);
      if (coverIv == null) {
        break missingId;
      }

      id = R.id.thumbUpView;
      KBLSDKThumbUpView thumbUpView = rootView.findViewById(id);
      if (thumbUpView == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.userNameTv;
      TextView userNameTv = rootView.findViewById(id);
      if (userNameTv == null) {
        break missingId;
      }

      return new KblSdkItemUserHomeBinding((ConstraintLayout) rootView, avatarIv, coverIv,
          thumbUpView, titleTv, userNameTv);
    }
    // Only reached after a break; getResourceName gives the id's readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
