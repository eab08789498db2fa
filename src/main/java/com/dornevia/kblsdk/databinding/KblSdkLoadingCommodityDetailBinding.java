/*
 * Binds the kbl_sdk_loading_commodity_detail layout to a ConstraintLayout root and thirteen child
 * views, each typed as plain View. The inflate overloads produce the tree and pass it to bind.
 * bind finds each child by ID in a fixed order and either builds the binding or throws naming the
 * first absent ID. Because no field narrows the type, the only failure bind can hit for a child is
 * a missing ID; a wrong root type still fails at the final cast.
 */
package com.dornevia.kblsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornevia.kblsdk.R;

public final class KblSdkLoadingCommodityDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as View, so callers can change visibility or size directly but must cast to reach any
   * widget-specific methods.
   */
  @NonNull
  public final View bannerHolder;

  @NonNull
  public final View desc1;

  @NonNull
  public final View desc2;

  @NonNull
  public final View desc3;

  @NonNull
  public final View desc4;

  @NonNull
  public final View descSub;

  @NonNull
  public final View divider;

  @NonNull
  public final View icon;

  @NonNull
  public final View name1;

  @NonNull
  public final View name2;

  @NonNull
  public final View name3;

  @NonNull
  public final View price1;

  @NonNull
  public final View recommendV;

  /**
   * Private; reached only from bind once every lookup has returned non-null.
   */
  private KblSdkLoadingCommodityDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bannerHolder, @NonNull View desc1, @NonNull View desc2, @NonNull View desc3,
      @NonNull View desc4, @NonNull View descSub, @NonNull View divider, @NonNull View icon,
      @NonNull View name1, @NonNull View name2, @NonNull View name3, @NonNull View price1,
      @NonNull View recommendV) {
    this.rootView = rootView;
    this.bannerHolder = bannerHolder;
    this.desc1 = desc1;
    this.desc2 = desc2;
    this.desc3 = desc3;
    this.desc4 = desc4;
    this.descSub = descSub;
    this.divider = divider;
    this.icon = icon;
    this.name1 = name1;
    this.name2 = name2;
    this.name3 = name3;
    this.price1 = price1;
    this.recommendV = recommendV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KblSdkLoadingCommodityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A parentless inflate: the caller attaches getRoot(), and the root's layout_ attributes from
    // XML go unapplied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KblSdkLoadingCommodityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's root for bind; parent, if
    // given, only supplies layout params.
    View root = inflater.inflate(R.layout.kbl_sdk_loading_commodity_detail, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KblSdkLoadingCommodityDetailBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the ID of the missing view.
    int id;
    // A break skips the return below with id still set to the failing lookup, so a missing desc1
    // is reported even if later IDs are absent too.
    missingId: {
      id = R.id.bannerHolder;
      // findViewById also matches rootView itself, so if the root carried this ID it would be
      // bound here instead of a child.
      View bannerHolder = rootView.findViewById(id);
      if (bannerHolder == null) {
        break missingId;
      }

      id = R.id.desc1;
      View desc1 = rootView.findViewById(id);
      if (desc1 == null) {
        break missingId;
      }

      id = R.id.desc2;
      View desc2 = rootView.findViewById(id);
      if (desc2 == null) {
        break missingId;
      }

      id = R.id.desc3;
      View desc3 = rootView.findViewById(id);
      if (desc3 == null) {
        break missingId;
      }

      id = R.id.desc4;
      View desc4 = rootView.findViewById(id);
      if (desc4 == null) {
        break missingId;
      }

      id = R.id.descSub;
      View descSub = rootView.findViewById(id);
      if (descSub == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.icon;
      View icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.name1;
      View name1 = rootView.findViewById(id);
      if (name1 == null) {
        break missingId;
      }

      id = R.id.name2;
      View name2 = rootView.findViewById(id);
      if (name2 == null) {
        break missingId;
      }

      id = R.id.name3;
      View name3 = rootView.findViewById(id);
      if (name3 == null) {
        break missingId;
      }

      id = R.id.price1;
      View price1 = rootView.findViewById(id);
      if (price1 == null) {
        break missingId;
      }

      id = R.id.recommendV;
      View recommendV = rootView.findViewById(id);
      if (recommendV == null) {
        break missingId;
      }

      // The root cast is the one check not keyed to an ID: a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new KblSdkLoadingCommodityDetailBinding((ConstraintLayout) rootView, bannerHolder,
          desc1, desc2, desc3, desc4, descSub, divider, icon, name1, name2, name3, price1,
          recommendV);
    }
    // Converts the saved ID to its package:id/entry name, for example ending in :id/recommendV
    // when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
