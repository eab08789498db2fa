/*
 * Binds the kbl_sdk_item_fragment_all_small_title_part_list layout to typed fields: a
 * ConstraintLayout root exposed both as the root and as container, a RecyclerView and an image
 * view. inflate builds the tree and passes it to bind. bind looks up partTitleRv and smallIv by
 * id, and throws with the first id it cannot find.
 */
package com.dornevia.kblsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dornevia.kblsdk.R;

public final class KblSdkItemFragmentAllSmallTitlePartListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set from the same object as rootView, so container and getRoot return the same view.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RecyclerView partTitleRv;

  @NonNull
  public final AppCompatImageView smallIv;

  private KblSdkItemFragmentAllSmallTitlePartListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull RecyclerView partTitleRv,
      @NonNull AppCompatImageView smallIv) {
    this.rootView = rootView;
    this.container = container;
    this.partTitleRv = partTitleRv;
    this.smallIv = smallIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KblSdkItemFragmentAllSmallTitlePartListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KblSdkItemFragmentAllSmallTitlePartListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root, which bind then casts to
    // ConstraintLayout. The parent is joined only through the addView below.
    View root = inflater.inflate(R.layout.kbl_sdk_item_fragment_all_small_title_part_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KblSdkItemFragmentAllSmallTitlePartListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one is reported.
    int id;
    // The container cast runs before any lookup, so a root that is not a ConstraintLayout throws
    // ClassCastException before any id is checked.
    missingId: {
      // The root layout itself is the container.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.partTitleRv;
      // The result is assigned to RecyclerView, so a view with this id of another class throws
      // ClassCastException instead of being reported missing.
      RecyclerView partTitleRv = rootView.findViewById(id);
      if (partTitleRv == null) {
        break missingId;
      }

      id = R.id.smallIv;
      AppCompatImageView smallIv = rootView.findViewById(id);
      if (smallIv == null) {
        break missingId;
      }

      // rootView is cast again for the root parameter, so root and container hold one reference.
      return new KblSdkItemFragmentAllSmallTitlePartListBinding((ConstraintLayout) rootView,
          container, partTitleRv, smallIv);
    }
    // Only partTitleRv or smallIv can be named here, because container is never looked up by id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
