/*
 * Keeps four dialog views in step with a LiveRoomViewModel: an image and a text view follow
 * model.liveDetail's anchor, and two text views follow model.fansCount and model.likeCount, each a
 * MutableLiveData. setModel and LiveData callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings then copies and clears the bits and re-reads only the groups whose mask
 * matches. For each of those groups it re-registers the LiveData observer and writes the values
 * into the views. Bits 0 to 2 track the three LiveData objects, bit 3 the model and bit 4 a full
 * refresh.
 */
package com.dornevia.kblsdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dornevia.kblsdk.BR;
import com.dornevia.kblsdk.R;

/**
 * Binds kbl_sdk_dialog_anchor_info: the anchor's avatar (binding_1) and name (binding_2) from
 * model.liveDetail, fans (binding_3) and likes (binding_4) from the model's counters.
 */
public class KblSdkDialogAnchorInfoBindingImpl extends KblSdkDialogAnchorInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views matched by id take slots 5 to 7, after the tagged ones, and are passed to the base
        // constructor as its public fields.
        sViewsWithIds.put(R.id.attentionIv, 5);
        sViewsWithIds.put(R.id.attentionText, 6);
        sViewsWithIds.put(R.id.followRl, 7);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;
    /**
     * These tagged views have no id; they stay private because only executeBindings writes to
     * them.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public KblSdkDialogAnchorInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 is the root, 1 to 4 are the bound views found by tag, and 5 to 7 are the
        // id views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private KblSdkDialogAnchorInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots, indexes 0 to 2, the same indexes used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Runs after every view field is assigned, so the first pass can write to all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in all three group masks (0x19, 0x1a, 0x1c), so the next pass reads
                // every value and updates every view.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A bit set by setModel or a LiveData change stays here until executeBindings consumes
            // it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.model is the only known id; its value is cast to LiveRoomViewModel. Any other id
        // stores nothing and returns false.
        if (BR.model == variableId) {
            setModel((com.dornevia.kblsdk.viewmodel.state.LiveRoomViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.dornevia.kblsdk.viewmodel.state.LiveRoomViewModel Model) {
        // The field is written before the dirty bit, so a rebind triggered by that bit reads the
        // new model.
        this.mModel = Model;
        synchronized(this) {
            // 0x8 is part of every group mask, so a new model refreshes the avatar, name, fans and
            // likes together.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.model);
        // Schedules a rebind; bits set by several calls before it runs are all handled by one
        // executeBindings pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for liveDetail, 1 for
        // fansCount, 2 for likeCount. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelLiveDetail((androidx.lifecycle.MutableLiveData<com.dornevia.kblsdk.data.model.bean.LiveDetail>) object, fieldId);
            case 1 :
                return onChangeModelFansCount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelLikeCount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelLiveDetail(androidx.lifecycle.MutableLiveData<com.dornevia.kblsdk.data.model.bean.LiveDetail> ModelLiveDetail, int fieldId) {
        // LiveData changes arrive as BR._all; only then is 0x1 set, and the true result lets the
        // base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelFansCount(androidx.lifecycle.MutableLiveData<java.lang.String> ModelFansCount, int fieldId) {
        // The same rule for fansCount; its bit 0x2 appears only in the 0x1a mask.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLikeCount(androidx.lifecycle.MutableLiveData<java.lang.String> ModelLikeCount, int fieldId) {
        // The same rule for likeCount; its bit 0x4 appears only in the 0x1c mask.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change that arrives during this
        // pass sets new bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass uses one model even if setModel runs meanwhile.
        com.dornevia.kblsdk.viewmodel.state.LiveRoomViewModel model = mModel;
        // Each value stays null if any link in its chain is null, and that null is then written to
        // the view.
        java.lang.String modelLiveDetailAnchorAvatar = null;
        java.lang.String modelLiveDetailAnchorName = null;
        java.lang.String modelFansCountGetValue = null;
        java.lang.String modelLikeCountGetValue = null;

        // 0x1f covers all five bits; if none is set, nothing is read or written.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is liveDetail (0x1), model (0x8) and full refresh (0x10). For example, after
            // setModel the bits are 0x8, and 0x8 & 0x19 is nonzero, so this block runs.
            if ((dirtyFlags & 0x19L) != 0) {
                    androidx.lifecycle.MutableLiveData<com.dornevia.kblsdk.data.model.bean.LiveDetail> modelLiveDetail = null;
                    com.dornevia.kblsdk.data.model.bean.LiveDetail modelLiveDetailGetValue = null;
                    com.dornevia.kblsdk.data.model.bean.Anchor modelLiveDetailAnchor = null;

                    if (model != null) {
                        // read model.liveDetail
                        modelLiveDetail = model.getLiveDetail();
                    }
                    // Also runs when modelLiveDetail is null, so a LiveData that was replaced or
                    // removed stops feeding slot 0 and the current one starts.
                    updateLiveDataRegistration(0, modelLiveDetail);


                    if (modelLiveDetail != null) {
                        // read model.liveDetail.getValue()
                        modelLiveDetailGetValue = modelLiveDetail.getValue();
                    }


                    if (modelLiveDetailGetValue != null) {
                        // read model.liveDetail.getValue().anchor
                        modelLiveDetailAnchor = modelLiveDetailGetValue.getAnchor();
                    }


                    // The avatar and the name come from one anchor object and are always refreshed
                    // together.
                    if (modelLiveDetailAnchor != null) {
                        // read model.liveDetail.getValue().anchor.avatar
                        modelLiveDetailAnchorAvatar = modelLiveDetailAnchor.getAvatar();
                        // read model.liveDetail.getValue().anchor.name
                        modelLiveDetailAnchorName = modelLiveDetailAnchor.getName();
                    }
            }
            // 0x1a is fans (0x2), model and full refresh. After a fansCount post the bits are 0x2;
            // 0x2 & 0x1a is 0x2, while 0x2 & 0x19 and 0x2 & 0x1c are 0, so only the fans view is
            // touched.
            if ((dirtyFlags & 0x1aL) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> modelFansCount = null;

                    if (model != null) {
                        // read model.fansCount
                        modelFansCount = model.getFansCount();
                    }
                    // Keeps slot 1 observing whichever fansCount the current model returns, or
                    // nothing if the model is null.
                    updateLiveDataRegistration(1, modelFansCount);


                    if (modelFansCount != null) {
                        // read model.fansCount.getValue()
                        modelFansCountGetValue = modelFansCount.getValue();
                    }
            }
            // 0x1c is likes (0x4), model and full refresh.
            if ((dirtyFlags & 0x1cL) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> modelLikeCount = null;

                    if (model != null) {
                        // read model.likeCount
                        modelLikeCount = model.getLikeCount();
                    }
                    // Keeps slot 2 observing whichever likeCount the current model returns.
                    updateLiveDataRegistration(2, modelLikeCount);


                    if (modelLikeCount != null) {
                        // read model.likeCount.getValue()
                        modelLikeCountGetValue = modelLikeCount.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {
            // api target 1

            com.dornevia.kblsdk.ext.ImageViewBindingAdapter.setImageUrl(this.mboundView1, modelLiveDetailAnchorAvatar, false, 0.0f, 0.0f, 0.0f, 0.0f, (android.graphics.drawable.Drawable)null, (android.graphics.drawable.Drawable)null);
            // The write stage uses the same mask as the read stage, so the avatar and name are
            // written only when they were read in this pass; the image call above passes fixed
            // values for the adapter's other parameters.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelLiveDetailAnchorName);
        }
        // Only the fans text changes when a fansCount update alone caused the pass.
        if ((dirtyFlags & 0x1aL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelFansCountGetValue);
        }
        // The likeCount string is passed on unchanged, null included.
        if ((dirtyFlags & 0x1cL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelLikeCountGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): modelLiveDetail
        flag 1 (0x2L): modelFansCount
        flag 2 (0x4L): modelLikeCount
        flag 3 (0x8L): model
        flag 4 (0x10L): null
    flag mapping end*/
}
