/*
 * Holds the empty-prediction layout's ConstraintLayout root together with its notice text and
 * empty-state image, resolved once so callers use the fields directly. Every inflation goes
 * through bind, which checks each required child in turn and throws with the resource name of the
 * first one it cannot find.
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

public final class KblSdkEmptyPredictBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView noticeTv;

  @NonNull
  public final AppCompatImageView predictEmptyIv;

  private KblSdkEmptyPredictBinding(@NonNull ConstraintLayout rootView, @NonNull TextView noticeTv,
      @NonNull AppCompatImageView predictEmptyIv) {
    this.rootView = rootView;
    this.noticeTv = noticeTv;
    this.predictEmptyIv = predictEmptyIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KblSdkEmptyPredictBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there is nothing to attach to, and the root's layout attributes are not
    // turned into layout params because no container exists to build them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KblSdkEmptyPredictBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.kbl_sdk_empty_predict, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KblSdkEmptyPredictBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // noticeTv is checked before predictEmptyIv, so a layout missing both views reports
      // noticeTv.
      id = R.id.noticeTv;
      TextView noticeTv = rootView.findViewById(id);
      if (noticeTv == null) {
        break missingId;
      }

      id = R.id.predictEmptyIv;
      AppCompatImageView predictEmptyIv = rootView.findViewById(id);
      if (predictEmptyIv == null) {
        break missingId;
      }

      return new KblSdkEmptyPredictBinding((ConstraintLayout) rootView, noticeTv, predictEmptyIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
