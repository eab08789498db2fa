/*
 * Binds the first install dialog layout: a ConstraintLayout root with title, content, cancel and
 * confirm TextViews, exposed as final fields. inflate uses the app's R.layout.first_install_dialog
 * and passes the result to bind. bind resolves the four TextViews by id in a fixed order and
 * either returns the binding or throws a NullPointerException naming the first id not found.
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

import com.fenleto.app.R;

public final class FirstInstallDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView titleTv;

  private FirstInstallDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancelTv,
      @NonNull TextView confirmTv, @NonNull TextView contentTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.confirmTv = confirmTv;
    this.contentTv = contentTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FirstInstallDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the dialog content is built detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FirstInstallDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only shapes the layout params; the addView below throws if attachToParent is
    // true and parent is null.
    View root = inflater.inflate(R.layout.first_install_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FirstInstallDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is overwritten before each lookup, so after a break it names the first failing view. For
    // example, if cancel_tv and confirm_tv resolve but content_tv does not, the break carries
    // content_tv.
    missingId: {
      // These ids come from com.fenleto.zhibogou.R while the layout comes from the app R.
      // Every lookup fails unless both name the same ids at run time.
      id = com.fenleto.zhibogou.R.id.cancel_tv;
      TextView cancelTv = rootView.findViewById(id);
      if (cancelTv == null) {
        break missingId;
      }

      id = com.fenleto.zhibogou.R.id.confirm_tv;
      TextView confirmTv = rootView.findViewById(id);
      if (confirmTv == null) {
        break missingId;
      }

      id = com.fenleto.zhibogou.R.id.content_tv;
      TextView contentTv = rootView.findViewById(id);
      if (contentTv == null) {
        break missingId;
      }

      id = com.fenleto.zhibogou.R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws a ClassCastException.
      return new FirstInstallDialogBinding((ConstraintLayout) rootView, cancelTv, confirmTv,
          contentTv, titleTv);
    }
    // getResourceName needs the id to be known to the root's resources; for an unknown id it
    // throws Resources.NotFoundException instead of reaching the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
