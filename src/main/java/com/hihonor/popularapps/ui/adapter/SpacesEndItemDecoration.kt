/*
 * Gives every item a gap on its trailing side: startSpace after each item except the last, and
 * endSpace after the last one. The gap goes on the right in left-to-right locales and on the left
 * in right-to-left ones, with the direction read from the default locale.
 */
package com.hihonor.popularapps.ui.adapter

import android.graphics.Rect
import android.view.View
import androidx.core.text.TextUtilsCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import java.util.Locale

/**
 * 间距装饰绘制
 *
 * @param startSpace 非结尾元素的间距
 * @param endSpace 结尾元素的间距
 */
class SpacesEndItemDecoration(private var startSpace: Int, private var endSpace: Int) :
    RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val adapter = parent.adapter
        // Without an adapter, the offsets stay as the base call left them, which is all zero.
        if (adapter != null) {
            // For example, with itemCount 5, positions 0 to 3 get startSpace and position 4 gets
            // endSpace. A view being removed reports NO_POSITION (-1), which also falls into the
            // startSpace case.
            if (parent.getChildAdapterPosition(view) < adapter.itemCount - 1) {
                // not the last item, use start space
                if (isRtl) {
                    outRect.left = startSpace
                    outRect.right = 0
                } else {
                    outRect.left = 0
                    outRect.right = startSpace
                }
            } else {
                // last view need padding end
                if (isRtl) {
                    outRect.left = endSpace
                    outRect.right = 0
                } else {
                    outRect.left = 0
                    outRect.right = endSpace
                }
            }
        }
    }

    /**
     * Computed once per decoration, so a locale change made later is not reflected by this
     * instance.
     */
    private val isRtl: Boolean by lazy {
        TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) ==
                ViewCompat.LAYOUT_DIRECTION_RTL
    }
}
