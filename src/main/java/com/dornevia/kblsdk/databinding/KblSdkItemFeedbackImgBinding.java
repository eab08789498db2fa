/*
 * Binds the kbl_sdk_item_feedback_img layout, a ConstraintLayout root with two image views, to
 * final typed fields. The inflate overloads build the tree and pass it to bind. bind looks up
 * deleteIv first and iv second, returning a binding only when both exist and otherwise throwing
 * with the first missing id.
 */
package com.dornevia.kblsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornevia.kblsdk.R;

public final class KblSdkItemFeedbackImgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView deleteIv;

  @NonNull
  public final AppCompatImageView iv;

  private KblSdkItemFeedbackImgBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView deleteIv, @NonNull AppCompatImageView iv) {
    this.rootView = rootView;
    this.deleteIv = deleteIv;
    this.iv = iv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KblSdkItemFeedbackImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KblSdkItemFeedbackImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params. attachToRoot stays false
    // so the returned view is the layout root, and addView attaches it when asked.
    View root = inflater.inflate(R.layout.kbl_sdk_item_feedback_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KblSdkItemFeedbackImgBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one is reported.
    int id;
    missingId: {
      // Lookup order decides the error message: if deleteIv and iv are both absent, the exception
      // names deleteIv.
      id = R.id.deleteIv;
      AppCompatImageView deleteIv = rootView.findViewById(id);
      if (deleteIv == null) {
        break missingId;
      }

      // Both fields are typed AppCompatImageView, so a view with the iv id of another class throws
      // ClassCastException instead of being reported missing.
      id = R.id.iv;
      AppCompatImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      // This line is reached only when neither lookup broke out, and the root must be a
      // ConstraintLayout for the cast to succeed.
      return new KblSdkItemFeedbackImgBinding((ConstraintLayout) rootView, deleteIv, iv);
    }
    // id keeps the value set just before the failed lookup, and getResourceName turns it into
    // package:type/entry text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
