/*
 * Binds the user home screen's view model to its views through a dirty-flag cycle. The constructor
 * maps the inflated layout into a 19-slot array, hands the slots to the superclass and marks
 * everything invalid. Each setter or LiveData change sets bits in mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears those bits under the lock and reads the user info
 * LiveData through the model, observing it as local field 0. It writes avatar, counts, name and
 * signature into six views, and later changes to that LiveData come back through onFieldChange and
 * repeat the cycle.
 */
package com.dornevia.kblsdk.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dornevia.kblsdk.BR;
import com.dornevia.kblsdk.R;
import com.dornevia.kblsdk.widget.CircleImageView;

public class KblSdkFragmentUserHomeBindingImpl extends KblSdkFragmentUserHomeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These views have ids but no binding expressions, so each gets a fixed slot from 7 to 18.
        // Slots 0 to 6 hold the root and the views the bindings write to, which is why mapBindings
        // below is given 19 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.status_bar_spacer, 7);
        sViewsWithIds.put(R.id.actionBar, 8);
        sViewsWithIds.put(R.id.backIv, 9);
        sViewsWithIds.put(R.id.shareIV, 10);
        sViewsWithIds.put(R.id.mCollapsingToolbarLayout, 11);
        sViewsWithIds.put(R.id.appBar, 12);
        sViewsWithIds.put(R.id.ll1, 13);
        sViewsWithIds.put(R.id.ll2, 14);
        sViewsWithIds.put(R.id.followBtn, 15);
        sViewsWithIds.put(R.id.divider, 16);
        sViewsWithIds.put(R.id.magic_indicator, 17);
        sViewsWithIds.put(R.id.vp2, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public KblSdkFragmentUserHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private KblSdkFragmentUserHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only field 0, the user info LiveData
        // registered in executeBindings, uses it.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[8]
            , (com.google.android.material.appbar.AppBarLayout) bindings[12]
            , (CircleImageView) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.view.View) bindings[16]
            , (com.dornevia.kblsdk.widget.KBLSdkFollowButton) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[11]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (com.dornevia.kblsdk.widget.KBLRoundImageView) bindings[1]
            , (android.view.View) bindings[7]
            , (androidx.viewpager2.widget.ViewPager2) bindings[18]
            );
        this.avatarIv.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // mboundView3 and mboundView4 come from slots 5 and 6, not 3 and 4; slots 3 and 4 were
        // already passed to the superclass above.
        this.mboundView3 = (android.widget.TextView) bindings[5];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[6];
        this.mboundView4.setTag(null);
        this.nickNameTv.setTag(null);
        this.signatureTv.setTag(null);
        this.smallIv.setTag(null);
        // setRootTag ties this binding to root. invalidateAll then replaces the all-ones initial
        // flag value with 0x8, so the first rebind writes every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone falls inside the 0xb mask tested in executeBindings, so a full
                // invalidate recomputes every value even when neither model bit is set.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Stays true from any flag change until the next executeBindings zeroes the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than model and View, so callers can tell the variable does
     * not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.dornevia.kblsdk.viewmodel.state.UserHomeFragmentViewModel) variable);
        }
        else if (BR.View == variableId) {
            setView((android.view.View) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 makes the next executeBindings reread model.getUserInfo() and move the field 0
     * registration to the new LiveData.
     */
    @Override
    public void setModel(@Nullable com.dornevia.kblsdk.viewmodel.state.UserHomeFragmentViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    /**
     * Only stores the value: it sets no dirty bit, requests no rebind, and executeBindings never
     * reads mView.
     */
    @Override
    public void setView(@Nullable android.view.View View) {
        this.mView = View;
    }

    /**
     * Local field 0 is the user info LiveData; any other id reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelUserInfo((androidx.lifecycle.MutableLiveData<com.dornevia.kblsdk.data.model.bean.UserInfoBean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification counts as a change here. It sets 0x1 and returns true so a
     * rebind follows; any other field id is ignored.
     */
    private boolean onChangeModelUserInfo(androidx.lifecycle.MutableLiveData<com.dornevia.kblsdk.data.model.bean.UserInfoBean> ModelUserInfo, int fieldId) {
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
        // The flags are copied and zeroed inside the lock, so a change arriving during the reads
        // below sets fresh bits and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelUserInfoNickname = null;
        java.lang.String modelUserInfoFansNum = null;
        java.lang.String modelUserInfoThumbUpNum = null;
        java.lang.String modelUserInfoAvatar = null;
        boolean modelUserInfoSignatureEmpty = false;
        com.dornevia.kblsdk.viewmodel.state.UserHomeFragmentViewModel model = mModel;
        com.dornevia.kblsdk.data.model.bean.UserInfoBean modelUserInfoGetValue = null;
        androidx.lifecycle.MutableLiveData<com.dornevia.kblsdk.data.model.bean.UserInfoBean> modelUserInfo = null;
        java.lang.String modelUserInfoSignature = null;
        java.lang.String modelUserInfoSignatureText = null;

        // 0xb is 0x1 | 0x2 | 0x8, meaning user info changed, model set or full invalidate; any one
        // of them recomputes every value.
        if ((dirtyFlags & 0xbL) != 0) {



                // With a null model every value below stays null, so the views are set from nulls.
                if (model != null) {
                    // read model.userInfo
                    modelUserInfo = model.getUserInfo();
                }
                // This runs even when modelUserInfo is null, so a LiveData from an earlier model
                // stops being observed as field 0.
                updateLiveDataRegistration(0, modelUserInfo);


                if (modelUserInfo != null) {
                    // read model.userInfo.getValue()
                    modelUserInfoGetValue = modelUserInfo.getValue();
                }


                // A LiveData that holds no value yet leaves all five strings null.
                if (modelUserInfoGetValue != null) {
                    // read model.userInfo.getValue().avatar
                    modelUserInfoAvatar = modelUserInfoGetValue.getAvatar();
                    // read model.userInfo.getValue().fansNum
                    modelUserInfoFansNum = modelUserInfoGetValue.getFansNum();
                    // read model.userInfo.getValue().name
                    modelUserInfoNickname = modelUserInfoGetValue.getName();
                    // read model.userInfo.getValue().thumbUpNum
                    modelUserInfoThumbUpNum = modelUserInfoGetValue.getThumbUpNum();
                    // read model.userInfo.getValue().signature
                    modelUserInfoSignature = modelUserInfoGetValue.getSignature();
                }


                // A null signature counts as not empty, so it reaches signatureTv as null rather
                // than as the placeholder.
                if (modelUserInfoSignature != null) {
                    // read model.userInfo.getValue().signature.isEmpty()
                    modelUserInfoSignatureEmpty = modelUserInfoSignature.isEmpty();
                }
            if((dirtyFlags & 0xbL) != 0) {
                // For example, signature "" gives empty = true and signatureTv gets the fixed
                // placeholder text; signature "hi" gives false and shows "hi" itself.
                if(modelUserInfoSignatureEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


            // read model.userInfo.getValue().signature.isEmpty() ? "我不是懒，只是一段文字无法描述我的优秀..." : model.userInfo.getValue().signature
            modelUserInfoSignatureText = ((modelUserInfoSignatureEmpty) ? ("我不是懒，只是一段文字无法描述我的优秀...") : (modelUserInfoSignature));
        }
        // The same mask applies here, so all six views are written together. The avatar URL goes
        // to both avatarIv and smallIv with identical extra arguments: four 0f values and two null
        // drawables.
        if ((dirtyFlags & 0xbL) != 0) {

            com.dornevia.kblsdk.ext.ImageViewBindingAdapter.setImageUrl(this.avatarIv, modelUserInfoAvatar, false, 0f, 0f, 0f, 0f, (Drawable) null, (Drawable) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelUserInfoFansNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelUserInfoThumbUpNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickNameTv, modelUserInfoNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signatureTv, modelUserInfoSignatureText);
            com.dornevia.kblsdk.ext.ImageViewBindingAdapter.setImageUrl(this.smallIv, modelUserInfoAvatar, false, 0f, 0f, 0f, 0f, (Drawable) null, (Drawable) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
