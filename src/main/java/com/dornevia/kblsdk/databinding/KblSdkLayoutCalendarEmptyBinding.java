/*
 * Binds the calendar empty-state layout: inflate loads R.layout.kbl_sdk_layout_calendar_empty and
 * bind looks up only the loading_emptyimg image under the LinearLayout root. Both rootView and
 * llEmpty point to that same root, so either field reaches the container.
 */
package com.dornevia.kblsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornevia.kblsdk.R;

public final class KblSdkLayoutCalendarEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final ImageView loadingEmptyimg;

  private KblSdkLayoutCalendarEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llEmpty, @NonNull ImageView loadingEmptyimg) {
    this.rootView = rootView;
    this.llEmpty = llEmpty;
    this.loadingEmptyimg = loadingEmptyimg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KblSdkLayoutCalendarEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KblSdkLayoutCalendarEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attaching, when asked, goes through parent.addView below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.kbl_sdk_layout_calendar_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KblSdkLayoutCalendarEmptyBinding bind(@NonNull View rootView) {
    int id;
    // Only the image lookup can break out here, so any missing-view exception from this method
    // names loading_emptyimg.
    missingId: {
      // The root view itself is the llEmpty container.
      LinearLayout llEmpty = (LinearLayout) rootView;

      id = R.id.loading_emptyimg;
      ImageView loadingEmptyimg = rootView.findViewById(id);
      if (loadingEmptyimg == null) {
        break missingId;
      }

      // The root is cast again for the rootView field; the cast above has already thrown if it is
      // not a LinearLayout.
      return new KblSdkLayoutCalendarEmptyBinding((LinearLayout) rootView, llEmpty,
          loadingEmptyimg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
