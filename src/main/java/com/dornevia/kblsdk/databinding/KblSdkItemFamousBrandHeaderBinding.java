/*
 * Binds the views of the kbl_sdk_item_famous_brand_header layout to typed fields: a CardView root
 * with one image view and two text views. Both inflate overloads build the view tree and pass it
 * to bind. bind finds each child by id and returns a binding that holds all of them, or throws
 * with the name of the first id it cannot find. The fields are final, so a binding keeps the views
 * it was built with for its whole life.
 */
package com.dornevia.kblsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dornevia.kblsdk.R;

public final class KblSdkItemFamousBrandHeaderBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView coverIv;

  @NonNull
  public final TextView salesTv;

  @NonNull
  public final TextView titleTv;

  /**
   * The constructor is private, so instances come only from bind, after every required view has
   * been found.
   */
  private KblSdkItemFamousBrandHeaderBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView coverIv, @NonNull TextView salesTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.coverIv = coverIv;
    this.salesTv = salesTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static KblSdkItemFamousBrandHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false gives the root no layout params from a parent and leaves it
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KblSdkItemFamousBrandHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that any parent only supplies layout params. The addView
    // below does the attaching, and bind gets the layout's own root instead of the parent that
    // inflate would return when attaching.
    View root = inflater.inflate(R.layout.kbl_sdk_item_famous_brand_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KblSdkItemFamousBrandHeaderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one is reported.
    int id;
    missingId: {
      id = R.id.coverIv;
      // findViewById is generic, so a view with this id that is not an AppCompatImageView throws
      // ClassCastException here instead of returning null.
      AppCompatImageView coverIv = rootView.findViewById(id);
      if (coverIv == null) {
        break missingId;
      }

      id = R.id.salesTv;
      TextView salesTv = rootView.findViewById(id);
      if (salesTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // This line is reached only when all three lookups succeed, and the cast requires the
      // layout's root to be a CardView.
      return new KblSdkItemFamousBrandHeaderBinding((CardView) rootView, coverIv, salesTv, titleTv);
    }
    // Example: if coverIv is found and salesTv is not, id still holds R.id.salesTv, so the message
    // names that entry in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
