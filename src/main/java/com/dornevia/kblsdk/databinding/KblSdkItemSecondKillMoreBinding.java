/*
 * Holds a typed reference to the single TextView child of a ConstraintLayout root. inflate builds
 * the tree from kbl_sdk_item_second_kill_more and passes it to bind, which checks that one child
 * before constructing the binding.
 */
package com.dornevia.kblsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornevia.kblsdk.R;

public final class KblSdkItemSecondKillMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView moreTv;

  /**
   * Private; bind is the only caller, once moreTv is known to be present.
   */
  private KblSdkItemSecondKillMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView moreTv) {
    this.rootView = rootView;
    this.moreTv = moreTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KblSdkItemSecondKillMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KblSdkItemSecondKillMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the inflated root, and the parent only shapes
    // layout params.
    View root = inflater.inflate(R.layout.kbl_sdk_item_second_kill_more, parent, false);
    // True with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KblSdkItemSecondKillMoreBinding bind(@NonNull View rootView) {
    // With only one child to find, a plain if replaces the labeled block used where several
    // lookups share one error path.
    int id = R.id.moreTv;
    TextView moreTv = rootView.findViewById(id);
    if (moreTv == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException.
    return new KblSdkItemSecondKillMoreBinding((ConstraintLayout) rootView, moreTv);
  }
}
