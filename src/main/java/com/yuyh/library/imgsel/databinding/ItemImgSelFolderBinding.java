/*
 * Binds the item_img_sel_folder layout to typed fields: a ConstraintLayout root with the ivFolder
 * image and the tvFolderName and tvImageNum text views. inflate creates the view tree and then
 * calls bind, and bind is also the entry point for a tree that already exists. Instances are built
 * only by bind, so every field holds a view that was found when it ran.
 */
package com.yuyh.library.imgsel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.yuyh.library.imgsel.R;

public final class ItemImgSelFolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFolder;

  @NonNull
  public final TextView tvFolderName;

  @NonNull
  public final TextView tvImageNum;

  /**
   * The constructor is private so that instances come only from bind, after every child lookup has
   * succeeded.
   */
  private ItemImgSelFolderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivFolder,
      @NonNull TextView tvFolderName, @NonNull TextView tvImageNum) {
    this.rootView = rootView;
    this.ivFolder = ivFolder;
    this.tvFolderName = tvFolderName;
    this.tvImageNum = tvImageNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImgSelFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImgSelFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_img_sel_folder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImgSelFolderBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Lookups run in the order ivFolder, tvFolderName, tvImageNum and stop at the first null. For
    // a tree lacking both text views, id ends as R.id.tvFolderName, and only that name is
    // reported.
    missingId: {
      id = R.id.ivFolder;
      ImageView ivFolder = rootView.findViewById(id);
      if (ivFolder == null) {
        break missingId;
      }

      id = R.id.tvFolderName;
      TextView tvFolderName = rootView.findViewById(id);
      if (tvFolderName == null) {
        break missingId;
      }

      id = R.id.tvImageNum;
      TextView tvImageNum = rootView.findViewById(id);
      if (tvImageNum == null) {
        break missingId;
      }

      return new ItemImgSelFolderBinding((ConstraintLayout) rootView, ivFolder, tvFolderName,
          tvImageNum);
    }
    // The block above ends in a return, so this line is reached only by a break, never by falling
    // through.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
