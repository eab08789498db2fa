/*
 * Wraps banner_item_focus_on, a ConstraintLayout holding a single ImageView, bannerImage. inflate
 * builds the view and hands it to bind, which looks up the image once and returns a binding whose
 * fields do not change afterwards.
 */
package com.fenleto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenleto.app.R;

public final class BannerItemFocusOnBinding implements ViewBinding {
    @NonNull
    public final ImageView bannerImage;
    @NonNull
    private final ConstraintLayout rootView;

    private BannerItemFocusOnBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView bannerImage) {
        this.rootView = rootView;
        this.bannerImage = bannerImage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BannerItemFocusOnBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is used, so the caller must add getRoot() to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BannerItemFocusOnBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached; when attachToParent is true, addView adds the root, and that requires
        // a non-null parent.
        View root = inflater.inflate(R.layout.banner_item_focus_on, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BannerItemFocusOnBinding bind(@NonNull View rootView) {
        int id;
        // There is only one lookup, so the error path can only report bannerImage.
        missingId: {
            id = R.id.bannerImage;
            ImageView bannerImage = rootView.findViewById(id);
            if (bannerImage == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new BannerItemFocusOnBinding((ConstraintLayout) rootView, bannerImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
