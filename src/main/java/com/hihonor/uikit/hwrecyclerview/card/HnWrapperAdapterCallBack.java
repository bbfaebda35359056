package com.hihonor.uikit.hwrecyclerview.card;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 获取内部adapter
 *
 */
public interface HnWrapperAdapterCallBack {
    /**
     * get InternalAdapter
     *
     * @return InternalAdapter
     */
    RecyclerView.Adapter getAdapter();
}
