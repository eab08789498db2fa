/*
 * Gives typed access to the three views of the count-down progress bar layout without data
 * binding. inflate always inflates without attaching, optionally adds the root to the parent and
 * then calls bind. bind looks up each required view by id and either builds the binding or throws,
 * naming the first id it could not find.
 */
package com.dornevia.kblsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornevia.kblsdk.R;

/**
 * View binding for kbl_sdk_widget_count_down_progress_bar.
 */
public final class KblSdkWidgetCountDownProgressBarBinding implements ViewBinding {
  /**
   * The layout's own root, returned by getRoot.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView countDownStatusTv;

  @NonNull
  public final TextView countDownTv;

  @NonNull
  public final ProgressBar progressBar;

  private KblSdkWidgetCountDownProgressBarBinding(@NonNull View rootView,
      @NonNull TextView countDownStatusTv, @NonNull TextView countDownTv,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.countDownStatusTv = countDownStatusTv;
    this.countDownTv = countDownTv;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static KblSdkWidgetCountDownProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KblSdkWidgetCountDownProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false still lets the parent supply layout params, and returns the
    // layout root rather than the parent, which is what bind expects.
    View root = inflater.inflate(R.layout.kbl_sdk_widget_count_down_progress_bar, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KblSdkWidgetCountDownProgressBarBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so after a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.countDownStatusTv;
      TextView countDownStatusTv = rootView.findViewById(id);
      if (countDownStatusTv == null) {
        // Leaves the labelled block, skipping the remaining lookups and the constructor call.
        break missingId;
      }

      id = R.id.countDownTv;
      TextView countDownTv = rootView.findViewById(id);
      if (countDownTv == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null views.
      return new KblSdkWidgetCountDownProgressBarBinding((View) rootView, countDownStatusTv, countDownTv, progressBar);
    }
    // getResourceName gives the full resource name. If countDownTv were absent, the message would
    // end in id/countDownTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
