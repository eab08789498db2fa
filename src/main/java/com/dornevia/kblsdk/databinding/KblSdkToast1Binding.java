/*
 * Binds a toast layout whose root is a LinearLayout and which exposes no child views, so the
 * binding holds only the root.
 */
package com.dornevia.kblsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornevia.kblsdk.R;

public final class KblSdkToast1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private KblSdkToast1Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KblSdkToast1Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not converted into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KblSdkToast1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.kbl_sdk_toast_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KblSdkToast1Binding bind(@NonNull View rootView) {
    // The only check is on rootView itself. A null argument throws NullPointerException with the
    // message rootView, and a root that is not a LinearLayout fails the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new KblSdkToast1Binding((LinearLayout) rootView);
  }
}
