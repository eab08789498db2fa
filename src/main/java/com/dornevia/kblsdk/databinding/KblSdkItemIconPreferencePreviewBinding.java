/*
 * Binds the kbl_sdk_item_icon_preference_preview layout. inflate builds the tree and hands it to
 * bind, which looks up the single MyColorCircleView by R.id.iv_preview and stores it together with
 * the RelativeLayout root.
 */
package com.dornevia.kblsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornevia.kblsdk.R;
import com.dornevia.kblsdk.widget.preference.MyColorCircleView;

public final class KblSdkItemIconPreferencePreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyColorCircleView ivPreview;

  private KblSdkItemIconPreferencePreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull MyColorCircleView ivPreview) {
    this.rootView = rootView;
    this.ivPreview = ivPreview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KblSdkItemIconPreferencePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KblSdkItemIconPreferencePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for LayoutParams and returns the item root. With
    // attachToParent true the root is added to parent by hand, so parent then must not be null.
    View root = inflater.inflate(R.layout.kbl_sdk_item_icon_preference_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KblSdkItemIconPreferencePreviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With only one required child, the labeled block has a single way out. A null lookup skips
      // the return and leaves id at R.id.iv_preview for the error message, while a root that is
      // not a RelativeLayout fails the cast instead.
      id = R.id.iv_preview;
      MyColorCircleView ivPreview = rootView.findViewById(id);
      if (ivPreview == null) {
        break missingId;
      }

      return new KblSdkItemIconPreferencePreviewBinding((RelativeLayout) rootView, ivPreview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
