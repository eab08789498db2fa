/*
 * Binds the item_search_topic layout, an image view, a RecyclerView and two text views, holding
 * them in final public fields under a ConstraintLayout root. All inflation routes finish in bind,
 * which looks up every id and only then builds the instance, so each field is non-null. The
 * RecyclerView is handed over as it is; no adapter or layout manager is set here.
 */
package com.fenleto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenleto.app.R;

/**
 * ItemSearchTopicBinding is an implementation of {@link ViewBinding} for
 * {@link R.layout#item_search_topic}.
 */
public final class ItemSearchTopicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView iconIv;

  @NonNull
  public final RecyclerView iconRv;

  @NonNull
  public final TextView topicDesc;

  @NonNull
  public final TextView topicTv;

  private ItemSearchTopicBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView iconIv, @NonNull RecyclerView iconRv,
      @NonNull TextView topicDesc, @NonNull TextView topicTv) {
    this.rootView = rootView;
    this.iconIv = iconIv;
    this.iconRv = iconRv;
    this.topicDesc = topicDesc;
    this.topicTv = topicTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the root's layout_ attributes are not applied as layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached with the parent used for layout params, then adds to the parent only when
    // asked. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.item_search_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchTopicBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // iconIv, iconRv, topicDesc and topicTv are checked in that order. A missing iconRv leaves id
    // at R.id.iconRv and skips the two text lookups.
    missingId: {
      id = R.id.iconIv;
      AppCompatImageView iconIv = rootView.findViewById(id);
      if (iconIv == null) {
        break missingId;
      }

      id = R.id.iconRv;
      RecyclerView iconRv = rootView.findViewById(id);
      if (iconRv == null) {
        break missingId;
      }

      id = R.id.topicDesc;
      TextView topicDesc = rootView.findViewById(id);
      if (topicDesc == null) {
        break missingId;
      }

      id = R.id.topicTv;
      TextView topicTv = rootView.findViewById(id);
      if (topicTv == null) {
        break missingId;
      }

      // Only reached after all four lookups succeed. Throws ClassCastException if rootView is not
      // a ConstraintLayout.
      return new ItemSearchTopicBinding((ConstraintLayout) rootView, iconIv, iconRv, topicDesc,
          topicTv);
    }
    // Maps the failing id back to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
