/*
 * Holds typed references to the close button and the three action rows of the dialog_share layout.
 * inflate builds the tree detached and adds it to parent only when asked, then hands the root to
 * bind. bind resolves the four required views in a fixed order and throws naming the first one it
 * cannot find.
 */
package com.fenleto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenleto.app.R;

/**
 * View binding for dialog_share.
 */
public final class DialogShareBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final LinearLayout deleteLl;

  @NonNull
  public final LinearLayout shareTimelineLl;

  @NonNull
  public final LinearLayout shareWechatLl;

  private DialogShareBinding(@NonNull View rootView, @NonNull ImageView closeIv,
      @NonNull LinearLayout deleteLl, @NonNull LinearLayout shareTimelineLl,
      @NonNull LinearLayout shareWechatLl) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.deleteLl = deleteLl;
    this.shareTimelineLl = shareTimelineLl;
    this.shareWechatLl = shareWechatLl;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so root is the dialog layout rather than the parent it may later be added
    // to.
    View root = inflater.inflate(R.layout.dialog_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order closeIv, deleteLl, shareTimelineLl, shareWechatLl. A break leaves
    // id set to the first view found missing.
    missingId: {
      id = R.id.closeIv;
      // findViewById is generic, so a view with this id but another class fails with a
      // ClassCastException at this assignment instead of returning null.
      ImageView closeIv = rootView.findViewById(id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.deleteLl;
      LinearLayout deleteLl = rootView.findViewById(id);
      if (deleteLl == null) {
        break missingId;
      }

      id = R.id.shareTimelineLl;
      LinearLayout shareTimelineLl = rootView.findViewById(id);
      if (shareTimelineLl == null) {
        break missingId;
      }

      id = R.id.shareWechatLl;
      LinearLayout shareWechatLl = rootView.findViewById(id);
      if (shareWechatLl == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed, so every public field is non-null.
      return new DialogShareBinding((View) rootView, closeIv, deleteLl, shareTimelineLl, shareWechatLl);
    }
    // The exception message uses the package:id/name form, so a missing deleteLl reports
    // id/deleteLl.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
