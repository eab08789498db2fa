/*
 * Binds the kbl_sdk_item_feedback_img_add layout, a ConstraintLayout root holding one image view,
 * to a typed field. inflate creates the tree detached, attaches it only on request, and passes it
 * to bind. bind either returns the binding or throws with the missing id's name.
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

public final class KblSdkItemFeedbackImgAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView iv;

  private KblSdkItemFeedbackImgAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView iv) {
    this.rootView = rootView;
    this.iv = iv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KblSdkItemFeedbackImgAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KblSdkItemFeedbackImgAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the return value the layout root, which bind needs.
    // The parent only supplies layout params until addView attaches it.
    View root = inflater.inflate(R.layout.kbl_sdk_item_feedback_img_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KblSdkItemFeedbackImgAddBinding bind(@NonNull View rootView) {
    // There is only one lookup, so a plain null check builds the missing-id message directly with
    // no labeled block.
    int id = R.id.iv;
      AppCompatImageView iv = rootView.findViewById(id);
      if (iv == null) {
          String missingId = rootView.getResources().getResourceName(id);
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }

      // The cast requires the root to be a ConstraintLayout; any other root throws
      // ClassCastException even when iv was found.
      return new KblSdkItemFeedbackImgAddBinding((ConstraintLayout) rootView, iv);
  }
}
