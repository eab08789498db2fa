/*
 * View binding for the image_viewer_fragment layout: a ConstraintLayout root holding a PhotoView,
 * an AppTitleBar and a status-bar placeholder view. inflate creates the layout and hands its root
 * to bind. bind looks up the three views in a fixed order and throws for the first one it cannot
 * find.
 */
package com.fenleto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.fenleto.app.R;
import com.fenleto.app.customview.AppTitleBar;

public final class ImageViewerFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PhotoView imageViewerPv;

  @NonNull
  public final AppTitleBar imageViewerToolBar;

  @NonNull
  public final View statusBarHolder;

  private ImageViewerFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull PhotoView imageViewerPv, @NonNull AppTitleBar imageViewerToolBar,
      @NonNull View statusBarHolder) {
    this.rootView = rootView;
    this.imageViewerPv = imageViewerPv;
    this.imageViewerToolBar = imageViewerToolBar;
    this.statusBarHolder = statusBarHolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageViewerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageViewerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false, so bind receives the layout's root and not parent; the
    // root is added to parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.image_viewer_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageViewerFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order image_viewer_pv, image_viewer_tool_bar, statusBarHolder. If both
    // image_viewer_pv and statusBarHolder are missing, only image_viewer_pv is reported.
    missingId: {
      PhotoView imageViewerPv = rootView.findViewById(R.id.image_viewer_pv);
      if (imageViewerPv == null) {
        id = R.id.image_viewer_pv;
        break missingId;
      }
      AppTitleBar imageViewerToolBar = rootView.findViewById(R.id.image_viewer_tool_bar);
      if (imageViewerToolBar == null) {
        id = R.id.image_viewer_tool_bar;
        break missingId;
      }
      View statusBarHolder = rootView.findViewById(R.id.statusBarHolder);
      if (statusBarHolder == null) {
        id = R.id.statusBarHolder;
        break missingId;
      }
      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ImageViewerFragmentBinding((ConstraintLayout) rootView, imageViewerPv,
          imageViewerToolBar, statusBarHolder);
    }
    // Reached only through a break, with id holding the first missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
