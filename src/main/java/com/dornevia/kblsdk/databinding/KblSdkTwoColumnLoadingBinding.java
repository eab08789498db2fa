/*
 * Binds a loading layout whose LinearLayout root has no child referenced by ID, so bind only
 * checks the root for null and casts it.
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

public final class KblSdkTwoColumnLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private KblSdkTwoColumnLoadingBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KblSdkTwoColumnLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so it returns a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KblSdkTwoColumnLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.kbl_sdk_two_column_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KblSdkTwoColumnLoadingBinding bind(@NonNull View rootView) {
    // A null argument throws NullPointerException with the message rootView before any cast. A
    // root that is not a LinearLayout throws ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new KblSdkTwoColumnLoadingBinding((LinearLayout) rootView);
  }
}
