/*
 * Holds typed references to the root and seven named views of the activity_img_sel layout, so
 * callers reach them without repeated lookups. Both inflate overloads end in bind, and bind can
 * also wrap a view tree that is already inflated. bind finds every view once and builds the
 * holder. Its fields are final, so a binding reflects the tree it was built from.
 */
package com.yuyh.library.imgsel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.yuyh.library.imgsel.R;

public final class ActivityImgSelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomHolderCl;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final FrameLayout fmImageList;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ConstraintLayout rlTitleBar;

  @NonNull
  public final TextView selectionTv;

  @NonNull
  public final TextView tvTitle;

  private ActivityImgSelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomHolderCl, @NonNull Button btnConfirm,
      @NonNull FrameLayout fmImageList, @NonNull ImageView ivBack,
      @NonNull ConstraintLayout rlTitleBar, @NonNull TextView selectionTv,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomHolderCl = bottomHolderCl;
    this.btnConfirm = btnConfirm;
    this.fmImageList = fmImageList;
    this.ivBack = ivBack;
    this.rlTitleBar = rlTitleBar;
    this.selectionTv = selectionTv;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImgSelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImgSelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater can use the parent's layout
    // params while the actual attach happens in the check below. If attachToParent is true and
    // parent is null, addView fails with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_img_sel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImgSelBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Each lookup writes its id into id before the null test, so a break leaves id naming the
    // missing view. For example, if ivBack is absent, id holds R.id.ivBack when control reaches
    // the throw.
    missingId: {
      id = R.id.bottom_holder_cl;
      ConstraintLayout bottomHolderCl = rootView.findViewById(id);
      if (bottomHolderCl == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.fmImageList;
      FrameLayout fmImageList = rootView.findViewById(id);
      if (fmImageList == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rlTitleBar;
      ConstraintLayout rlTitleBar = rootView.findViewById(id);
      if (rlTitleBar == null) {
        break missingId;
      }

      id = R.id.selection_tv;
      TextView selectionTv = rootView.findViewById(id);
      if (selectionTv == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast without a check, so bind throws ClassCastException when given a view
      // whose root is not a ConstraintLayout.
      return new ActivityImgSelBinding((ConstraintLayout) rootView, bottomHolderCl, btnConfirm,
          fmImageList, ivBack, rlTitleBar, selectionTv, tvTitle);
    }
    // This line is reached only through a break. The resource name, in package:type/entry form,
    // makes the error readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
