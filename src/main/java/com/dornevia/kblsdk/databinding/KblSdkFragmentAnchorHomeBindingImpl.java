/*
 * Implements the anchor home binding: it locates the layout's views, wires in the included header
 * binding and pushes model data into views when flags mark them stale. mapBindings fills a 13-slot
 * array from sViewsWithIds and sIncludes. Three dirty bits drive executeBindings: 0x1 when the
 * observed anchorProfile LiveData changes, 0x2 when setModel runs, and 0x4 for a full
 * invalidation. Each pass reads the avatar URL through a null-safe chain into smallIv, hands the
 * model to the header and then flushes the header's own pending bindings.
 */
package com.dornevia.kblsdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dornevia.kblsdk.BR;
import com.dornevia.kblsdk.R;

public class KblSdkFragmentAnchorHomeBindingImpl extends KblSdkFragmentAnchorHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include of kbl_sdk_anchor_home_header sits inside the view at slot 2, and its
        // binding object is stored in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(2, 
            new String[] {"kbl_sdk_anchor_home_header"},
            new int[] {3},
            new int[] {R.layout.kbl_sdk_anchor_home_header});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.status_bar_spacer, 4);
        sViewsWithIds.put(R.id.actionBar, 5);
        sViewsWithIds.put(R.id.backIv, 6);
        sViewsWithIds.put(R.id.searchIv, 7);
        sViewsWithIds.put(R.id.shareIV, 8);
        sViewsWithIds.put(R.id.coordinator, 9);
        sViewsWithIds.put(R.id.appBar, 10);
        sViewsWithIds.put(R.id.category_indicator, 11);
        sViewsWithIds.put(R.id.vp2, 12);
    }
    // views
    @NonNull
    private final com.dornevia.kblsdk.databinding.KblSdkAnchorHomeHeaderBinding mboundView2;

    public KblSdkFragmentAnchorHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: root and two tagged views at 0 to 2, the header binding at 3, and the nine
        // id-mapped views at 4 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private KblSdkFragmentAnchorHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves one observer slot, used for the anchorProfile LiveData at
        // local id 0.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[5]
            , (com.google.android.material.appbar.AppBarLayout) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[11]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[9]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (com.dornevia.kblsdk.widget.KBLRoundImageView) bindings[1]
            , (android.view.View) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[12]
            );
        this.container.setTag(null);
        this.mCollapsingToolbarLayout.setTag(null);
        this.mboundView2 = (com.dornevia.kblsdk.databinding.KblSdkAnchorHomeHeaderBinding) bindings[3];
        // setContainedBinding makes the header route its rebind requests through this binding.
        setContainedBinding(this.mboundView2);
        this.smallIv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full invalidation uses only 0x4, which falls inside both masks in
                // executeBindings, and also invalidates the header so both re-run.
                mDirtyFlags = 0x4L;
        }
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending here, because executeBindings flushes it
        // too.
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.dornevia.kblsdk.viewmodel.state.AnchorHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.dornevia.kblsdk.viewmodel.state.AnchorHomeViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelAnchorProfile((androidx.lifecycle.MutableLiveData<com.dornevia.kblsdk.data.model.bean.AnchorProfileResponse>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelAnchorProfile(androidx.lifecycle.MutableLiveData<com.dornevia.kblsdk.data.model.bean.AnchorProfileResponse> ModelAnchorProfile, int fieldId) {
        // Only a whole-object change (BR._all), which is how a LiveData update is reported, sets
        // bit 0x1; any other field id is ignored and returns false.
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
            // Flags are copied and cleared under the lock, so changes that arrive during binding
            // set fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelAnchorProfileAnchorAvatar = null;
        com.dornevia.kblsdk.viewmodel.state.AnchorHomeViewModel model = mModel;
        com.dornevia.kblsdk.data.model.bean.AnchorProfileResponse modelAnchorProfileValue = null;
        androidx.lifecycle.MutableLiveData<com.dornevia.kblsdk.data.model.bean.AnchorProfileResponse> modelAnchorProfile = null;
        com.dornevia.kblsdk.data.model.bean.Anchor modelAnchorProfileAnchor = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (model != null) {
                    // read model.anchorProfile
                    modelAnchorProfile = model.getAnchorProfile();
                }
                // This runs even when the LiveData is null, which drops any observer left from an
                // earlier model; otherwise it observes the new LiveData in slot 0.
                updateLiveDataRegistration(0, modelAnchorProfile);


                if (modelAnchorProfile != null) {
                    // read model.anchorProfile.getValue()
                    modelAnchorProfileValue = modelAnchorProfile.getValue();
                }


                if (modelAnchorProfileValue != null) {
                    // read model.anchorProfile.getValue().getAnchor()
                    modelAnchorProfileAnchor = modelAnchorProfileValue.getAnchor();
                }


                if (modelAnchorProfileAnchor != null) {
                    // read model.anchorProfile.getValue().getAnchor().getAvatar()
                    modelAnchorProfileAnchorAvatar = modelAnchorProfileAnchor.getAvatar();
                }
        }
        // Example: after only an anchorProfile update dirtyFlags is 0x1; 0x1 & 0x6 is 0, so the
        // header keeps its model, while 0x1 & 0x7 still refreshes the avatar.
        if ((dirtyFlags & 0x6L) != 0) {

                this.mboundView2.setModel(model);
        }
        if ((dirtyFlags & 0x7L) != 0) {

                // The avatar is still null when any link of the chain is null, and it is passed to
                // the adapter as null.
                com.dornevia.kblsdk.ext.ImageViewBindingAdapter.setImageUrl(this.smallIv, modelAnchorProfileAnchorAvatar, false, 0.0f, 0.0f, 0.0f, 0.0f, (android.graphics.drawable.Drawable)null, (android.graphics.drawable.Drawable)null);
        }
        // Runs any pending header bindings in the same pass, after its model has been updated
        // above.
        executeBindingsOn(mboundView2);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.anchorProfile
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
