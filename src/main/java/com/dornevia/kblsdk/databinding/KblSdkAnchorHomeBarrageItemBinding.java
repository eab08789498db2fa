/*
 * View binding for kbl_sdk_anchor_home_barrage_item, exposing two TextViews, content and nickName,
 * under a ConstraintLayout root. inflate builds the view and hands it to bind. bind looks up each
 * id in turn and throws NullPointerException naming the first one it cannot find.
 */
package com.dornevia.kblsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornevia.kblsdk.R;

public final class KblSdkAnchorHomeBarrageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView nickName;

  private KblSdkAnchorHomeBarrageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView content, @NonNull TextView nickName) {
    this.rootView = rootView;
    this.content = content;
    this.nickName = nickName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KblSdkAnchorHomeBarrageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KblSdkAnchorHomeBarrageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is added to it by hand below when
    // asked.
    View root = inflater.inflate(R.layout.kbl_sdk_anchor_home_barrage_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KblSdkAnchorHomeBarrageItemBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run content first, then nick_name. A break leaves id at the id that failed, so
    // if only nick_name is missing, the message names nick_name.
    missingId: {
      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.nick_name;
      TextView nickName = rootView.findViewById(id);
      if (nickName == null) {
        break missingId;
      }

      return new KblSdkAnchorHomeBarrageItemBinding((ConstraintLayout) rootView, content,
          nickName);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
