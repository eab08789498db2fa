/*
 * Concrete binding for the calendar fragment layout. It maps the root and two id-tagged views into
 * a three-slot array, keeps one bindable variable, the model, and tracks what changed in the
 * mDirtyFlags word under synchronized(this). setVariable routes the generic BR.model id to
 * setModel, which records the value, sets its dirty bit, notifies callbacks and schedules a
 * rebind. executeBindings then only clears the flags, as no view expression reads the model.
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
 * Binds kbl_sdk_fragment_calendar. It declares no variables, so it only maps its views by id.
 */
public class KblSdkFragmentCalendarBindingImpl extends KblSdkFragmentCalendarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.categoryIndicator, 1);
        // The pager's resource id is view_pager while the field is viewPager; slot 2 is what
        // connects them.
        sViewsWithIds.put(R.id.view_pager, 2);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public KblSdkFragmentCalendarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root at 0, categoryIndicator at 1, view_pager at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private KblSdkFragmentCalendarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; it replaces the flags, so a model bit set earlier is
                // dropped here but a rebind is still scheduled.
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
        // Any other id leaves the binding unchanged and returns false, telling generic callers the
        // variable does not belong to this layout.
        if (BR.model == variableId) {
            // A value of the wrong type for this id throws ClassCastException at this cast.
            setModel((com.dornevia.kblsdk.viewmodel.state.CalendarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.dornevia.kblsdk.viewmodel.state.CalendarViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // ORs rather than assigns so a pending full-rebind bit survives: flags of 0x2 after
            // construction become 0x3 here.
            mDirtyFlags |= 0x1L;
        }
        // Informs callbacks registered for BR.model on this binding; requestRebind then schedules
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
        synchronized(this) {
            // Resets every bit, 0x1 and 0x2 alike, without reading mModel.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
