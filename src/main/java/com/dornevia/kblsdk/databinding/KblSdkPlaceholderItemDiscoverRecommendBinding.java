/*
 * Binds the discover-recommend placeholder layout, a ConstraintLayout root whose views sub1 to
 * sub5 and v1 are looked up by ID and kept as public fields. inflate builds the layout and
 * forwards it to bind. bind checks the IDs in field order and either returns a fully populated
 * instance or throws for the first one that is missing.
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

public final class KblSdkPlaceholderItemDiscoverRecommendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as plain View, so widget-specific use needs a cast by the caller.
   */
  @NonNull
  public final View sub1;

  @NonNull
  public final View sub2;

  @NonNull
  public final View sub3;

  @NonNull
  public final View sub4;

  @NonNull
  public final View sub5;

  @NonNull
  public final View v1;

  private KblSdkPlaceholderItemDiscoverRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull View sub1, @NonNull View sub2, @NonNull View sub3, @NonNull View sub4,
      @NonNull View sub5, @NonNull View v1) {
    this.rootView = rootView;
    this.sub1 = sub1;
    this.sub2 = sub2;
    this.sub3 = sub3;
    this.sub4 = sub4;
    this.sub5 = sub5;
    this.v1 = v1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KblSdkPlaceholderItemDiscoverRecommendBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KblSdkPlaceholderItemDiscoverRecommendBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so inflate returns the layout root itself, which is what bind
    // needs. If attachToParent is true and parent is null, the call fails at addView.
    View root = inflater.inflate(R.layout.kbl_sdk_placeholder_item_discover_recommend, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KblSdkPlaceholderItemDiscoverRecommendBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it on the missing ID. For example, with
    // sub1 to sub4 present and sub5 absent, the message names the sub5 resource.
    missingId: {
      id = R.id.sub1;
      View sub1 = rootView.findViewById(id);
      if (sub1 == null) {
        break missingId;
      }

      id = R.id.sub2;
      View sub2 = rootView.findViewById(id);
      if (sub2 == null) {
        break missingId;
      }

      id = R.id.sub3;
      View sub3 = rootView.findViewById(id);
      if (sub3 == null) {
        break missingId;
      }

      id = R.id.sub4;
      View sub4 = rootView.findViewById(id);
      if (sub4 == null) {
        break missingId;
      }

      id = R.id.sub5;
      View sub5 = rootView.findViewById(id);
      if (sub5 == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = rootView.findViewById(id);
      if (v1 == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a ConstraintLayout.
      return new KblSdkPlaceholderItemDiscoverRecommendBinding((ConstraintLayout) rootView, sub1,
          sub2, sub3, sub4, sub5, v1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
