/*
 * Wraps app_empty_layout, a ConstraintLayout holding an action TextView, an icon ImageView and a
 * message TextView. The inflate overloads delegate to bind, which checks the three children in
 * declaration order. bind either builds the binding or throws a NullPointerException naming the
 * first absent id.
 */
package com.fenleto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenleto.app.R;

public final class AppEmptyLayoutBinding implements ViewBinding {
    /**
     * Declared as a TextView, so the view with id empty_action_btn must be a TextView or a
     * subclass, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final TextView emptyActionBtn;
    @NonNull
    public final ImageView emptyIconIv;
    @NonNull
    public final TextView emptyTextTv;
    @NonNull
    private final ConstraintLayout rootView;

    private AppEmptyLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView emptyActionBtn, @NonNull ImageView emptyIconIv,
            @NonNull TextView emptyTextTv) {
        this.rootView = rootView;
        this.emptyActionBtn = emptyActionBtn;
        this.emptyIconIv = emptyIconIv;
        this.emptyTextTv = emptyTextTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AppEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only for layout parameters; attaching is left to the explicit addView
        // call.
        View root = inflater.inflate(R.layout.app_empty_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppEmptyLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.empty_action_btn;
            TextView emptyActionBtn = rootView.findViewById(id);
            if (emptyActionBtn == null) {
                break missingId;
            }

            id = R.id.empty_icon_iv;
            ImageView emptyIconIv = rootView.findViewById(id);
            if (emptyIconIv == null) {
                break missingId;
            }

            id = R.id.empty_text_tv;
            TextView emptyTextTv = rootView.findViewById(id);
            if (emptyTextTv == null) {
                break missingId;
            }

            // Reached only when all three lookups return non-null views.
            return new AppEmptyLayoutBinding((ConstraintLayout) rootView, emptyActionBtn,
                    emptyIconIv, emptyTextTv);
        }
        // Resolves the failing id to its package-qualified resource name, such as one ending in
        // id/empty_icon_iv, so the message shows which child was absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
