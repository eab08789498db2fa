/*
 * Binds the loading_dialog layout, a CircularProgressBar, a text view and a plain View, storing
 * them in final public fields under a ConstraintLayout root. Inflation ends in bind, which
 * requires all three ids before building the instance.
 */
package com.fenleto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.fenleto.app.R;

/**
 * LoadingDialogBinding is an implementation of {@link ViewBinding} for
 * {@link R.layout#loading_dialog}.
 */
public final class LoadingDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircularProgressBar progressBar;

  @NonNull
  public final TextView progressTv;

  /**
   * Typed only as View, so any view class with this id passes the lookup in bind.
   */
  @NonNull
  public final View whiteBgV;

  private LoadingDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircularProgressBar progressBar, @NonNull TextView progressTv,
      @NonNull View whiteBgV) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.progressTv = progressTv;
    this.whiteBgV = whiteBgV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach; the root gets no layout params built from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching happens through addView, which needs a
    // non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.loading_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // These ids use underscores (progress_bar, progress_tv and white_bg_v), while the fields use
      // their camel-case forms.
      id = R.id.progress_bar;
      // A view with this id that is not a CircularProgressBar throws ClassCastException on
      // assignment.
      CircularProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_tv;
      TextView progressTv = rootView.findViewById(id);
      if (progressTv == null) {
        break missingId;
      }

      id = R.id.white_bg_v;
      View whiteBgV = rootView.findViewById(id);
      if (whiteBgV == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The cast fails for a root other than a
      // ConstraintLayout.
      return new LoadingDialogBinding((ConstraintLayout) rootView, progressBar, progressTv,
          whiteBgV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
