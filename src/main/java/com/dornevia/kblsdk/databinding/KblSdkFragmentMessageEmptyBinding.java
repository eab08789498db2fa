/*
 * Plain view binding for kbl_sdk_fragment_message_empty. inflate creates the layout, and bind
 * looks up its two TextViews. If a view is missing, bind fails fast with a NullPointerException
 * that names the first id it cannot find. No data binding runs; the class only holds the root and
 * the two views.
 */
package com.dornevia.kblsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornevia.kblsdk.R;

/**
 * View binding for kbl_sdk_fragment_message_empty.
 */
public final class KblSdkFragmentMessageEmptyBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final TextView pubTv;

  private KblSdkFragmentMessageEmptyBinding(@NonNull View rootView, @NonNull TextView descTv,
      @NonNull TextView pubTv) {
    this.rootView = rootView;
    this.descTv = descTv;
    this.pubTv = pubTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static KblSdkFragmentMessageEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KblSdkFragmentMessageEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching, so parent only supplies layout
    // params. The addView that follows needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.kbl_sdk_fragment_message_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KblSdkFragmentMessageEmptyBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so on a break it holds the id that failed. If both views
    // are missing, descTv is reported because it is checked first.
    missingId: {
      id = R.id.descTv;
      TextView descTv = rootView.findViewById(id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.pubTv;
      TextView pubTv = rootView.findViewById(id);
      if (pubTv == null) {
        break missingId;
      }

      return new KblSdkFragmentMessageEmptyBinding((View) rootView, descTv, pubTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
