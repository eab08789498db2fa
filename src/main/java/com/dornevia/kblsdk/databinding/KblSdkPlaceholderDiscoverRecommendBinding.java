/*
 * Binds the kbl_sdk_placeholder_discover_recommend layout, whose ConstraintLayout root holds six
 * child views with IDs p1 to p6, and wraps each child in its own
 * KblSdkPlaceholderItemDiscoverRecommendBinding. The inflate overloads inflate the layout and call
 * bind. bind finds each child by ID, hands it to the nested binding's bind, and builds this object
 * only after all six succeed. The outer binding therefore exposes nested bindings rather than raw
 * views.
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

public final class KblSdkPlaceholderDiscoverRecommendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each of p1 to p6 wraps the child found by the matching ID and is built by the nested binding's
   * bind.
   */
  @NonNull
  public final KblSdkPlaceholderItemDiscoverRecommendBinding p1;

  @NonNull
  public final KblSdkPlaceholderItemDiscoverRecommendBinding p2;

  @NonNull
  public final KblSdkPlaceholderItemDiscoverRecommendBinding p3;

  @NonNull
  public final KblSdkPlaceholderItemDiscoverRecommendBinding p4;

  @NonNull
  public final KblSdkPlaceholderItemDiscoverRecommendBinding p5;

  @NonNull
  public final KblSdkPlaceholderItemDiscoverRecommendBinding p6;

  /**
   * Private; only bind constructs it, after all six nested bindings exist.
   */
  private KblSdkPlaceholderDiscoverRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull KblSdkPlaceholderItemDiscoverRecommendBinding p1,
      @NonNull KblSdkPlaceholderItemDiscoverRecommendBinding p2,
      @NonNull KblSdkPlaceholderItemDiscoverRecommendBinding p3,
      @NonNull KblSdkPlaceholderItemDiscoverRecommendBinding p4,
      @NonNull KblSdkPlaceholderItemDiscoverRecommendBinding p5,
      @NonNull KblSdkPlaceholderItemDiscoverRecommendBinding p6) {
    this.rootView = rootView;
    this.p1 = p1;
    this.p2 = p2;
    this.p3 = p3;
    this.p4 = p4;
    this.p5 = p5;
    this.p6 = p6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KblSdkPlaceholderDiscoverRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflate: the caller must attach getRoot(), and the root's layout_ attributes are
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KblSdkPlaceholderDiscoverRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives this layout's root rather than parent.
    View root = inflater.inflate(R.layout.kbl_sdk_placeholder_discover_recommend, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KblSdkPlaceholderDiscoverRecommendBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the ID of the missing view.
    int id;
    missingId: {
      id = R.id.p1;
      // Typed as View because only the nested binding needs a narrower type; a null here breaks
      // out with id set to R.id.p1.
      View p1 = rootView.findViewById(id);
      if (p1 == null) {
        break missingId;
      }
      // The nested bind receives only p1, not rootView. Any exception it throws is not caught here
      // and propagates to the caller, bypassing this method's own message.
      KblSdkPlaceholderItemDiscoverRecommendBinding binding_p1 = KblSdkPlaceholderItemDiscoverRecommendBinding.bind(p1);

      id = R.id.p2;
      View p2 = rootView.findViewById(id);
      if (p2 == null) {
        break missingId;
      }
      KblSdkPlaceholderItemDiscoverRecommendBinding binding_p2 = KblSdkPlaceholderItemDiscoverRecommendBinding.bind(p2);

      id = R.id.p3;
      View p3 = rootView.findViewById(id);
      if (p3 == null) {
        break missingId;
      }
      KblSdkPlaceholderItemDiscoverRecommendBinding binding_p3 = KblSdkPlaceholderItemDiscoverRecommendBinding.bind(p3);

      id = R.id.p4;
      View p4 = rootView.findViewById(id);
      if (p4 == null) {
        break missingId;
      }
      KblSdkPlaceholderItemDiscoverRecommendBinding binding_p4 = KblSdkPlaceholderItemDiscoverRecommendBinding.bind(p4);

      id = R.id.p5;
      View p5 = rootView.findViewById(id);
      if (p5 == null) {
        break missingId;
      }
      KblSdkPlaceholderItemDiscoverRecommendBinding binding_p5 = KblSdkPlaceholderItemDiscoverRecommendBinding.bind(p5);

      id = R.id.p6;
      View p6 = rootView.findViewById(id);
      if (p6 == null) {
        break missingId;
      }
      KblSdkPlaceholderItemDiscoverRecommendBinding binding_p6 = KblSdkPlaceholderItemDiscoverRecommendBinding.bind(p6);

      // The root cast runs last, after all six nested bindings have been built, and throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new KblSdkPlaceholderDiscoverRecommendBinding((ConstraintLayout) rootView, binding_p1,
          binding_p2, binding_p3, binding_p4, binding_p5, binding_p6);
    }
    // Only outer lookups break to this line, so the message names one of p1 to p6, for example
    // ending in :id/p4.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
