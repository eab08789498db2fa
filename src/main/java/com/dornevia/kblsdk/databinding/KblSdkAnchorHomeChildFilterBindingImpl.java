/*
 * Concrete binding for the filter bar that sends clicks on six views to
 * AnchorHomeChildViewModel.filterClick with a filter index. The constructor does four things: it
 * lets mapBindings collect seven views into an array, clears their tags, creates one
 * OnClickListener per source id from 1 to 6 with this class as target, and calls invalidateAll.
 * The invalidate flag 0x2 makes the first executeBindings attach each listener to its view.
 * setModel only sets flag 0x1, which executeBindings does not act on; _internalCallbackOnClick
 * reads mModel at click time, so a model set later still receives clicks. While the model is null,
 * clicks do nothing.
 */
package com.dornevia.kblsdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dornevia.kblsdk.BR;
import com.dornevia.kblsdk.generated.callback.OnClickListener;

public class KblSdkAnchorHomeChildFilterBindingImpl extends KblSdkAnchorHomeChildFilterBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public KblSdkAnchorHomeChildFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: slot 0 holds the root LinearLayout and slots 1 to 6 hold the six clickable
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private KblSdkAnchorHomeChildFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot decides the field: slot 1 is filterAllTv, 2 filterSalesTv, 3 salesFilterIv, 4
        // filterPriceTv, 5 priceFilterIV and 6 filterNewTv.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            );
        this.filterAllTv.setTag(null);
        this.filterNewTv.setTag(null);
        this.filterPriceTv.setTag(null);
        this.filterSalesTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.priceFilterIV.setTag(null);
        this.salesFilterIv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new OnClickListener(this, 5);
        // Each listener carries its source id, and _internalCallbackOnClick switches on that id;
        // ids match callback names, so mCallback6 has id 6.
        mCallback6 = new OnClickListener(this, 6);
        mCallback3 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 4);
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        // This runs after every listener is built, so the first rebind can attach all six.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the flag for the bindings that depend on no variable (the click
                // listeners); invalidating leaves the model bit 0x1 clear.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // BR.model is 5; any other id leaves the binding unchanged and returns false.
        if (BR.model == variableId) {
            setModel((com.dornevia.kblsdk.viewmodel.state.AnchorHomeChildViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.dornevia.kblsdk.viewmodel.state.AnchorHomeChildViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Only bit 0x1 is set, and executeBindings only tests 0x2, so changing the model never
            // reattaches listeners.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding learn of the BR.model change, and requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a bit set by a concurrent setModel
        // after this point survives for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dornevia.kblsdk.viewmodel.state.AnchorHomeChildViewModel model = mModel;
        // True only after invalidateAll, which includes construction; a pass with only 0x1 set
        // changes nothing.
        if ((dirtyFlags & 0x2L) != 0) {

            this.filterAllTv.setOnClickListener(mCallback1);
            this.filterNewTv.setOnClickListener(mCallback6);
            this.filterPriceTv.setOnClickListener(mCallback4);
            this.filterSalesTv.setOnClickListener(mCallback2);
            this.priceFilterIV.setOnClickListener(mCallback5);
            this.salesFilterIv.setOnClickListener(mCallback3);
        }
    }

    /**
     * Called by each OnClickListener with its source id. Reading mModel once into a local means a
     * concurrent setModel(null) cannot null it between the check and the call.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        com.dornevia.kblsdk.viewmodel.state.AnchorHomeChildViewModel model = mModel;

        // Source ids map to filter indexes as follows. 1 (filterAllTv) gives 0. 2 (filterSalesTv)
        // and 3 (salesFilterIv) give 1. 4 (filterPriceTv) and 5 (priceFilterIV) give 2. 6
        // (filterNewTv) gives 3. Each text view and its image therefore report the same index.
        switch(sourceId) {
            case 5: {
                boolean modelJavaLangObjectNull1;
                // model != null
                modelJavaLangObjectNull1 = (model) != (null);
                // A null model turns the click into a no-op; the same check guards every case.
                if (modelJavaLangObjectNull1) {
                    model.filterClick(2);
                }
                break;
            }
            case 6: {
                boolean modelJavaLangObjectNull2;
                // model != null
                modelJavaLangObjectNull2 = (model) != (null);
                if (modelJavaLangObjectNull2) {
                    model.filterClick(3);
                }
                break;
            }
            case 3: {
                boolean modelJavaLangObjectNull1;
                // model != null
                modelJavaLangObjectNull1 = (model) != (null);
                if (modelJavaLangObjectNull1) {
                    model.filterClick(1);
                }
                break;
            }
            case 4: {
                boolean modelJavaLangObjectNull2;
                // model != null
                modelJavaLangObjectNull2 = (model) != (null);
                if (modelJavaLangObjectNull2) {
                    model.filterClick(2);
                }
                break;
            }
            case 1: {
                boolean modelJavaLangObjectNull;
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    model.filterClick(0);
                }
                break;
            }
            case 2: {
                boolean modelJavaLangObjectNull1;
                // model != null
                modelJavaLangObjectNull1 = (model) != (null);
                if (modelJavaLangObjectNull1) {
                    model.filterClick(1);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
        flag mapping end*/
}
