/*
 * Wraps the activity_splash layout, rooted at a RelativeLayout, and exposes its AppCompatImageView
 * splashIcon. Both inflate overloads end in bind, which finds the icon by id and throws a
 * NullPointerException naming the resource if it is absent.
 */
package com.fenleto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.fenleto.app.R;

public final class ActivitySplashBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatImageView splashIcon;

    private ActivitySplashBinding(@NonNull RelativeLayout rootView,
            @NonNull AppCompatImageView splashIcon) {
        this.rootView = rootView;
        this.splashIcon = splashIcon;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the inflater does not turn the root's layout_ attributes into layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySplashBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets a failed lookup jump to the shared error path with id still
        // holding the missing view's id.
        missingId: {
            id = R.id.splashIcon;
            AppCompatImageView splashIcon = rootView.findViewById(id);
            if (splashIcon == null) {
                break missingId;
            }

            return new ActivitySplashBinding((RelativeLayout) rootView, splashIcon);
        }
        // getResourceName turns the numeric id into a readable package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
