/*
 * Inflates the photo viewer layout and pairs its root with the single required PhotoView child, so
 * callers can use the child without looking it up. Both inflate overloads end in bind. bind finds
 * the child by id and throws at once if the layout lacks it.
 */
package com.fenleto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenleto.app.R;
import com.github.chrisbanes.photoview.PhotoView;

/**
 * View binding for fragment_photo_viewer.
 */
public final class FragmentPhotoViewerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final PhotoView photoView;

  private FragmentPhotoViewerBinding(@NonNull View rootView, @NonNull PhotoView photoView) {
    this.rootView = rootView;
    this.photoView = photoView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhotoViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhotoViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that bind always gets the inflated root itself.
    // Attaching is done separately, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_photo_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhotoViewerBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block exits early only when the lookup returns null. Otherwise it returns the
    // finished binding from inside.
    missingId: {
      id = R.id.photoView;
      PhotoView photoView = rootView.findViewById(id);
      if (photoView == null) {
        break missingId;
      }

      return new FragmentPhotoViewerBinding((View) rootView, photoView);
    }
    // The resource name of the missing id goes into the exception message, so the failing layout
    // can be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
