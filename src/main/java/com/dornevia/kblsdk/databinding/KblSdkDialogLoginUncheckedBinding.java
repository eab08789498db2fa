/*
 * Binds the kbl_sdk_dialog_login_unchecked layout with plain view binding. bind looks up three
 * TextViews by id under the given root and throws if any is missing, and the inflate overloads
 * inflate the layout and hand the root to bind.
 */
package com.dornevia.kblsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornevia.kblsdk.R;

/**
 * View binding for kbl_sdk_dialog_login_unchecked.
 */
public final class KblSdkDialogLoginUncheckedBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  private KblSdkDialogLoginUncheckedBinding(@NonNull View rootView, @NonNull TextView confirmTv,
      @NonNull TextView tv1, @NonNull TextView tv2) {
    this.rootView = rootView;
    this.confirmTv = confirmTv;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static KblSdkDialogLoginUncheckedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KblSdkDialogLoginUncheckedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the parent can supply layout parameters, then adds the
    // view by hand when asked. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.kbl_sdk_dialog_login_unchecked, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KblSdkDialogLoginUncheckedBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id before searching, so a break leaves id set to the first missing
    // view's id.
    missingId: {
      id = R.id.confirmTv;
      TextView confirmTv = rootView.findViewById(id);
      if (confirmTv == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      return new KblSdkDialogLoginUncheckedBinding((View) rootView, confirmTv, tv1, tv2);
    }
    // Names the first id that was not found, as getResourceName reports it, for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
