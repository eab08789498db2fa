/*
 * View binding for the image_file_item layout: a ConstraintLayout root with one required
 * ImageView, image_file_iv, which bind finds after inflate creates the layout.
 */
package com.fenleto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenleto.app.R;

public final class ImageFileItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageFileIv;

  private ImageFileItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageFileIv) {
    this.rootView = rootView;
    this.imageFileIv = imageFileIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageFileItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageFileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the item's own root; it is added to parent
    // afterwards only when asked.
    View root = inflater.inflate(R.layout.image_file_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageFileItemBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block ends either by returning the binding or by break with id set, and only
    // the break path reaches the throw.
    missingId: {
      // findViewById searches the root and its descendants; a view with this id but of another
      // type fails with ClassCastException at this assignment.
      ImageView imageFileIv = rootView.findViewById(R.id.image_file_iv);
      if (imageFileIv == null) {
        id = R.id.image_file_iv;
        break missingId;
      }
      return new ImageFileItemBinding((ConstraintLayout) rootView, imageFileIv);
    }
    // getResourceName gives the full resource name of the missing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
