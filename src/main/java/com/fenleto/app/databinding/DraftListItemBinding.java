/*
 * Binds one draft row: a CardView root holding two ImageViews and two TextViews, reached through
 * final public fields. The inflate overloads build the row from the draft_list_item layout and
 * pass it to bind. bind resolves the four children by id in order and either returns a new binding
 * or throws a NullPointerException naming the first id not found. getRoot returns the CardView so
 * the caller can place it.
 */
package com.fenleto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.fenleto.app.R;

public final class DraftListItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView deleteDraftIv;

  @NonNull
  public final ImageView draftImageIv;

  @NonNull
  public final TextView draftTimeTv;

  @NonNull
  public final TextView draftTitleTv;

  private DraftListItemBinding(@NonNull CardView rootView, @NonNull ImageView deleteDraftIv,
      @NonNull ImageView draftImageIv, @NonNull TextView draftTimeTv,
      @NonNull TextView draftTitleTv) {
    this.rootView = rootView;
    this.deleteDraftIv = deleteDraftIv;
    this.draftImageIv = draftImageIv;
    this.draftTimeTv = draftTimeTv;
    this.draftTitleTv = draftTitleTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DraftListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the row gets no parent layout params and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DraftListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done separately below, and with
    // attachToParent true a null parent fails at addView.
    View root = inflater.inflate(R.layout.draft_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DraftListItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id always ends up holding the view that failed; if delete_draft_iv and draft_image_iv are
    // present but draft_time_tv is not, the break carries R.id.draft_time_tv.
    missingId: {
      id = R.id.delete_draft_iv;
      ImageView deleteDraftIv = rootView.findViewById(id);
      if (deleteDraftIv == null) {
        break missingId;
      }

      id = R.id.draft_image_iv;
      ImageView draftImageIv = rootView.findViewById(id);
      if (draftImageIv == null) {
        break missingId;
      }

      id = R.id.draft_time_tv;
      TextView draftTimeTv = rootView.findViewById(id);
      if (draftTimeTv == null) {
        break missingId;
      }

      id = R.id.draft_title_tv;
      TextView draftTitleTv = rootView.findViewById(id);
      if (draftTitleTv == null) {
        break missingId;
      }

      // The root must be a CardView or this cast throws a ClassCastException.
      return new DraftListItemBinding((CardView) rootView, deleteDraftIv, draftImageIv, draftTimeTv,
          draftTitleTv);
    }
    // The numeric id is turned into its resource name so the message shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
