/*
 * Holds typed references to the pager and the indicator text of the activity_photo_viewer layout.
 * inflate always inflates detached, attaches to parent only on request, and finishes in bind. bind
 * finds each required view and throws with the resource name of the first absent one.
 */
package com.fenleto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.fenleto.app.R;

/**
 * View binding for activity_photo_viewer.
 */
public final class ActivityPhotoViewerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ViewPager2 vp2;

  @NonNull
  public final TextView indicatorTv;

  private ActivityPhotoViewerBinding(@NonNull View rootView, @NonNull ViewPager2 vp2,
      @NonNull TextView indicatorTv) {
    this.rootView = rootView;
    this.vp2 = vp2;
    this.indicatorTv = indicatorTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned root is the layout itself, and attaching is handled
    // by the following step.
    View root = inflater.inflate(R.layout.activity_photo_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoViewerBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each findViewById, so breaking out leaves the failing id in place. The
    // lookup order is vp2, then indicatorTv.
    missingId: {
      id = R.id.vp2;
      ViewPager2 vp2 = rootView.findViewById(id);
      if (vp2 == null) {
        break missingId;
      }

      id = R.id.indicatorTv;
      TextView indicatorTv = rootView.findViewById(id);
      if (indicatorTv == null) {
        break missingId;
      }

      // The constructor is reached only when both lookups returned non-null views, which keeps the
      // @NonNull fields true.
      return new ActivityPhotoViewerBinding((View) rootView, vp2, indicatorTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
