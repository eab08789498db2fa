/*
 * View binding for a list item layout with a ConstraintLayout root and one CircleImageView. The
 * inflate overloads create the layout, attach it when asked and hand it to bind, which looks up
 * the image and wraps it with the root.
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
import com.dornevia.kblsdk.widget.CircleImageView;

public final class KblSdkItemActivityLivingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView livingIv;

  private KblSdkItemActivityLivingBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView livingIv) {
    this.rootView = rootView;
    this.livingIv = livingIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KblSdkItemActivityLivingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KblSdkItemActivityLivingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params. Attaching
    // is done by addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.kbl_sdk_item_activity_living, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KblSdkItemActivityLivingBinding bind(@NonNull View rootView) {

    CircleImageView livingIv =(CircleImageView) rootView.findViewById(R.id.livingIv);

    // A missing livingIv throws with its resource name in the message.
    if (livingIv == null) {
      String missingId =
              rootView.getResources().getResourceName(R.id.livingIv);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast requires rootView to be the layout's ConstraintLayout root.
    return new KblSdkItemActivityLivingBinding((ConstraintLayout) rootView, livingIv);
  }
}
