/*
 * Binds the fragment_img_sel layout, giving typed access to its root ConstraintLayout, the
 * rvImageList RecyclerView and the viewPager CustomViewPager. inflate always delegates to bind,
 * and bind alone can wrap a view tree built elsewhere. Either way, both child views must exist or
 * no binding is produced.
 */
package com.yuyh.library.imgsel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.yuyh.library.imgsel.R;
import com.yuyh.library.imgsel.widget.CustomViewPager;

public final class FragmentImgSelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvImageList;

  @NonNull
  public final CustomViewPager viewPager;

  private FragmentImgSelBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvImageList, @NonNull CustomViewPager viewPager) {
    this.rootView = rootView;
    this.rvImageList = rvImageList;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImgSelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImgSelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params, and attaching happens separately below.
    // This way bind receives the layout's own root rather than the parent that an attaching
    // inflate would return.
    View root = inflater.inflate(R.layout.fragment_img_sel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImgSelBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // rvImageList is checked first, so when both views are missing the error names rvImageList.
    missingId: {
      id = R.id.rvImageList;
      RecyclerView rvImageList = rootView.findViewById(id);
      if (rvImageList == null) {
        break missingId;
      }

      id = R.id.viewPager;
      CustomViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The unchecked cast requires the layout's root to be a ConstraintLayout.
      return new FragmentImgSelBinding((ConstraintLayout) rootView, rvImageList, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
