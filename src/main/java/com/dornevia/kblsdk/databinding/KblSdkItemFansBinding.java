/*
 * Binds the kbl_sdk_item_fans layout to typed fields: an image view, two text views and a
 * KBLSdkFollowButton inside a ConstraintLayout root. The inflate overloads create the tree and
 * hand it to bind. bind searches for the four ids in a fixed order and stops at the first one it
 * cannot find, throwing with that id's name. A returned binding therefore always holds a non-null
 * reference for every field.
 */
package com.dornevia.kblsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornevia.kblsdk.R;
import com.dornevia.kblsdk.widget.KBLSdkFollowButton;

public final class KblSdkItemFansBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView avatarIv;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final KBLSdkFollowButton followBtn;

  @NonNull
  public final TextView nameTv;

  private KblSdkItemFansBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView avatarIv, @NonNull TextView descTv,
      @NonNull KBLSdkFollowButton followBtn, @NonNull TextView nameTv) {
    this.rootView = rootView;
    this.avatarIv = avatarIv;
    this.descTv = descTv;
    this.followBtn = followBtn;
    this.nameTv = nameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KblSdkItemFansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KblSdkItemFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's root and not the parent. When
    // attaching is requested, it is done by hand with addView.
    View root = inflater.inflate(R.layout.kbl_sdk_item_fans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KblSdkItemFansBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one is reported.
    int id;
    // Each failed lookup breaks out of this block to the throw below. The return inside the block
    // runs only when avatarIv, descTv, followBtn and nameTv are all found.
    missingId: {
      id = R.id.avatarIv;
      AppCompatImageView avatarIv = rootView.findViewById(id);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.descTv;
      TextView descTv = rootView.findViewById(id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.followBtn;
      // The lookup is typed as KBLSdkFollowButton, so a view with this id of any other class
      // throws ClassCastException when assigned.
      KBLSdkFollowButton followBtn = rootView.findViewById(id);
      if (followBtn == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // here after all lookups have passed.
      return new KblSdkItemFansBinding((ConstraintLayout) rootView, avatarIv, descTv, followBtn,
          nameTv);
    }
    // Example: if only nameTv is missing, the three earlier lookups succeed and id holds
    // R.id.nameTv when the exception message is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
