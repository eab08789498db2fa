/*
 * Wraps content_preview_fragment, a ConstraintLayout screen with an AppTitleBar, title and content
 * CustomInputEditText fields, a limitation text, image and topic RecyclerViews, a publish Button
 * and a save-draft text. inflate builds the view tree and passes it to bind. bind resolves nine
 * children in a fixed order and throws a NullPointerException naming the first one absent. The
 * binding holds only final view references, so anything like adapters or text must be set on these
 * views by the caller.
 */
package com.fenleto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenleto.app.R;
import com.fenleto.app.customview.AppTitleBar;
import com.fenleto.app.customview.CustomInputEditText;

public final class ContentPreviewFragmentBinding implements ViewBinding {
    /**
     * Both edit fields use the custom CustomInputEditText type, so the layout must declare that
     * class or a subclass for these ids.
     */
    @NonNull
    public final CustomInputEditText contentEt;
    @NonNull
    public final View dividerV;
    @NonNull
    public final RecyclerView imageRv;
    @NonNull
    public final TextView limitationTv;
    @NonNull
    public final AppTitleBar previewToolBar;
    @NonNull
    public final Button publishBtn;
    @NonNull
    public final TextView saveDraftTv;
    @NonNull
    public final CustomInputEditText titleEt;
    @NonNull
    public final RecyclerView topicListRv;
    @NonNull
    private final ConstraintLayout rootView;

    private ContentPreviewFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull CustomInputEditText contentEt, @NonNull View dividerV,
            @NonNull RecyclerView imageRv, @NonNull TextView limitationTv,
            @NonNull AppTitleBar previewToolBar, @NonNull Button publishBtn,
            @NonNull TextView saveDraftTv, @NonNull CustomInputEditText titleEt,
            @NonNull RecyclerView topicListRv) {
        this.rootView = rootView;
        this.contentEt = contentEt;
        this.dividerV = dividerV;
        this.imageRv = imageRv;
        this.limitationTv = limitationTv;
        this.previewToolBar = previewToolBar;
        this.publishBtn = publishBtn;
        this.saveDraftTv = saveDraftTv;
        this.titleEt = titleEt;
        this.topicListRv = topicListRv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContentPreviewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContentPreviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Layout parameters come from parent when one is given, but the view is attached only by
        // the addView call below.
        View root = inflater.inflate(R.layout.content_preview_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContentPreviewFragmentBinding bind(@NonNull View rootView) {
        int id;
        // Lookups follow the order of the fields, from content_et to topic_list_rv, and only the
        // first missing id is reported.
        missingId: {
            id = R.id.content_et;
            CustomInputEditText contentEt = rootView.findViewById(id);
            if (contentEt == null) {
                break missingId;
            }

            id = R.id.divider_v;
            View dividerV = rootView.findViewById(id);
            if (dividerV == null) {
                break missingId;
            }

            id = R.id.image_rv;
            RecyclerView imageRv = rootView.findViewById(id);
            if (imageRv == null) {
                break missingId;
            }

            id = R.id.limitation_tv;
            TextView limitationTv = rootView.findViewById(id);
            if (limitationTv == null) {
                break missingId;
            }

            // The title bar must be the custom AppTitleBar view; a plain view with this id fails
            // the cast with ClassCastException.
            id = R.id.preview_tool_bar;
            AppTitleBar previewToolBar = rootView.findViewById(id);
            if (previewToolBar == null) {
                break missingId;
            }

            id = R.id.publish_btn;
            Button publishBtn = rootView.findViewById(id);
            if (publishBtn == null) {
                break missingId;
            }

            id = R.id.save_draft_tv;
            TextView saveDraftTv = rootView.findViewById(id);
            if (saveDraftTv == null) {
                break missingId;
            }

            id = R.id.title_et;
            CustomInputEditText titleEt = rootView.findViewById(id);
            if (titleEt == null) {
                break missingId;
            }

            id = R.id.topic_list_rv;
            RecyclerView topicListRv = rootView.findViewById(id);
            if (topicListRv == null) {
                break missingId;
            }

            // All nine children were found; the root is cast to ConstraintLayout, which throws
            // ClassCastException for any other root type.
            return new ContentPreviewFragmentBinding((ConstraintLayout) rootView, contentEt,
                    dividerV, imageRv, limitationTv, previewToolBar, publishBtn, saveDraftTv,
                    titleEt, topicListRv);
        }
        // Example: if image_rv is absent, content_et and divider_v pass and id holds image_rv, so
        // the message names it and the six later ids go unchecked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
