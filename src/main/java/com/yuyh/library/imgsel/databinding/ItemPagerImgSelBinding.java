/*
 * Binds the item_pager_img_sel layout: a RelativeLayout root with an ImageView, a TextView and a
 * PhotoView from the PhotoView library. The inflate overloads inflate the layout detached, attach
 * it on request and pass it to bind. bind resolves all three children and builds the holder, or
 * throws naming the first missing one.
 */
package com.yuyh.library.imgsel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.yuyh.library.imgsel.R;

public final class ItemPagerImgSelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView ivPhotoCheaked;

  /**
   * photoView is looked up under R.id.photo_view, so its field name differs from the resource name
   * that a missing-view error reports.
   */
  @NonNull
  public final PhotoView photoView;

  private ItemPagerImgSelBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivImage,
      @NonNull TextView ivPhotoCheaked, @NonNull PhotoView photoView) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ivPhotoCheaked = ivPhotoCheaked;
    this.photoView = photoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPagerImgSelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPagerImgSelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the view returned is the layout's own root rather than the parent.
    // That is the view bind searches and casts.
    View root = inflater.inflate(R.layout.item_pager_img_sel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPagerImgSelBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.ivImage;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivPhotoCheaked;
      TextView ivPhotoCheaked = rootView.findViewById(id);
      if (ivPhotoCheaked == null) {
        break missingId;
      }

      id = R.id.photo_view;
      PhotoView photoView = rootView.findViewById(id);
      if (photoView == null) {
        break missingId;
      }

      // Casting to RelativeLayout assumes the layout root keeps that type; a different root throws
      // ClassCastException.
      return new ItemPagerImgSelBinding((RelativeLayout) rootView, ivImage, ivPhotoCheaked,
          photoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
