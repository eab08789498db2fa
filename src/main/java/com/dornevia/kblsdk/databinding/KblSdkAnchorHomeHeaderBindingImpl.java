/*
 * Shows the anchor's avatar and name from the view model's anchorProfile LiveData in an ImageView
 * and a TextView. The model is a plain variable, while anchorProfile is observed through local
 * field slot 0, so either a new model or a new LiveData value marks the binding dirty. The bits
 * are 0x1 for a changed profile value, 0x2 for a replaced model and 0x4 for a full invalidation.
 * executeBindings takes and clears them, walks model to anchorProfile to its value to anchor,
 * checking for null at each step, and applies avatar and name to the views. A null anywhere in
 * that chain leaves both values null, and they are passed on as null.
 */
package com.dornevia.kblsdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dornevia.kblsdk.BR;

/**
 * Binds kbl_sdk_anchor_home_header: the anchor's avatar (binding_1) and name (binding_2) from
 * model.anchorProfile. The fragment binding hands the model on.
 */
public class KblSdkAnchorHomeHeaderBindingImpl extends KblSdkAnchorHomeHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no includes and no ids, all three views are found by binding tags in slots 0 to 2.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.view.View mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public KblSdkAnchorHomeHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private KblSdkAnchorHomeHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 holds the anchorProfile LiveData registration.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.view.View) bindings[0];
        // Each mapped view has its binding tag cleared once it has been captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit, and the 0x7 mask in executeBindings includes
                // it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // There are no child bindings, so only this binding's own flags are checked.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.dornevia.kblsdk.viewmodel.state.AnchorHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.dornevia.kblsdk.viewmodel.state.AnchorHomeViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x2 marks a replaced model, so the next pass re-reads anchorProfile from the new
            // model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered. Any other slot returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelAnchorProfile((androidx.lifecycle.MutableLiveData<com.dornevia.kblsdk.data.model.bean.AnchorProfileResponse>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelAnchorProfile(androidx.lifecycle.MutableLiveData<com.dornevia.kblsdk.data.model.bean.AnchorProfileResponse> ModelAnchorProfile, int fieldId) {
        // Only a BR._all notification, the whole-value change that a LiveData update reports, sets
        // the 0x1 bit; other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dornevia.kblsdk.viewmodel.state.AnchorHomeViewModel model = mModel;
        java.lang.String modelAnchorProfileAnchorAvatar = null;
        java.lang.String modelAnchorProfileAnchorName = null;
        androidx.lifecycle.MutableLiveData<com.dornevia.kblsdk.data.model.bean.AnchorProfileResponse> modelAnchorProfile = null;
        com.dornevia.kblsdk.data.model.bean.AnchorProfileResponse modelAnchorProfileGetValue = null;
        com.dornevia.kblsdk.data.model.bean.Anchor modelAnchorProfileAnchor = null;

        // Any of the three bits re-reads the whole chain. Example: only 0x1 is set after a profile
        // update, and both avatar and name are still recomputed.
        if ((dirtyFlags & 0x7L) != 0) {

                if (model != null) {
                    // read model.anchorProfile
                    modelAnchorProfile = model.getAnchorProfile();
                }
                // Slot 0 is re-registered on every pass, so a swapped model moves the observation
                // to the new model's LiveData. When anchorProfile is null, the slot observes
                // nothing.
                updateLiveDataRegistration(0, modelAnchorProfile);


                // A LiveData that has not received a value yet yields null here, which leaves
                // avatar and name null.
                if (modelAnchorProfile != null) {
                    // read model.anchorProfile.getValue()
                    modelAnchorProfileGetValue = modelAnchorProfile.getValue();
                }


                if (modelAnchorProfileGetValue != null) {
                    // read model.anchorProfile.getValue().anchor
                    modelAnchorProfileAnchor = modelAnchorProfileGetValue.getAnchor();
                }


                // Avatar and name come from the same anchor object, so both are null or both are
                // read.
                if (modelAnchorProfileAnchor != null) {
                    // read model.anchorProfile.getValue().anchor.avatar
                    modelAnchorProfileAnchorAvatar = modelAnchorProfileAnchor.getAvatar();
                    // read model.anchorProfile.getValue().anchor.name
                    modelAnchorProfileAnchorName = modelAnchorProfileAnchor.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            com.dornevia.kblsdk.ext.ImageViewBindingAdapter.setImageUrl(this.mboundView1, modelAnchorProfileAnchorAvatar, false, 0.0f, 0.0f, 0.0f, 0.0f, (android.graphics.drawable.Drawable)null, (android.graphics.drawable.Drawable)null);
            // The name is applied under the same 0x7 test as the avatar, so the two views change
            // together.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelAnchorProfileAnchorName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): modelAnchorProfile
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
