// Stand-in for BannerViewPager's BaseViewHolder: the holder of one banner page.
package com.zhpan.bannerview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder<T> extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    /** Kept for holders that bind themselves; the adapter binds through its own bindData. */
    public void bindData(T data, int position, int pageSize) {
    }

    public <V extends View> V findViewById(int viewId) {
        return itemView.findViewById(viewId);
    }
}
