/*
 * Binds a toast layout with a LinearLayout root and one Button, notificationBtn, which callers
 * reach through the public field. Both inflate methods route through bind. bind throws a
 * NullPointerException naming the ID when the button is absent.
 */
package com.dornevia.kblsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornevia.kblsdk.R;

public final class KblSdkToast2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button notificationBtn;

  private KblSdkToast2Binding(@NonNull LinearLayout rootView, @NonNull Button notificationBtn) {
    this.rootView = rootView;
    this.notificationBtn = notificationBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KblSdkToast2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KblSdkToast2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root, not the parent, goes to bind because attachToRoot is false. When
    // attachToParent is true, addView needs a non-null parent.
    View root = inflater.inflate(R.layout.kbl_sdk_toast_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KblSdkToast2Binding bind(@NonNull View rootView) {
    int id = R.id.notificationBtn;
    // Assigning the result to Button casts the found view, so a view with this ID that is not a
    // Button throws ClassCastException.
    Button notificationBtn = rootView.findViewById(id);
    if (notificationBtn == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new KblSdkToast2Binding((LinearLayout) rootView, notificationBtn);
  }
}
