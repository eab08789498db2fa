/*
 * Wraps the item_all_anchor_letter layout in an object that exposes its ConstraintLayout root and
 * the TextView with id letterTv. Callers either inflate the layout through the inflate overloads,
 * which end in bind, or pass an already inflated view straight to bind.
 */
package com.fenleto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenleto.app.R;

public final class ItemAllAnchorLetterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView letterTv;

  private ItemAllAnchorLetterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView letterTv) {
    this.rootView = rootView;
    this.letterTv = letterTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllAnchorLetterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllAnchorLetterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when a parent is given, so the parent only supplies
    // layout params; attaching is done by the addView call below, which means parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_all_anchor_letter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllAnchorLetterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.letterTv;
      TextView letterTv = rootView.findViewById(id);
      if (letterTv == null) {
        break missingId;
      }

      return new ItemAllAnchorLetterBinding((ConstraintLayout) rootView, letterTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
