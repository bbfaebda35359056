/*
 * Default drawing for a dragged item, shared through the single INSTANCE with per-view state kept
 * in a view tag. While a drag is active, the first frame saves the item's elevation in the tag and
 * lifts the item just above every other child. Every frame then applies the drag offset as
 * translation. clearView puts back the saved elevation, clears the tag and zeroes the translation,
 * so the next drag starts fresh.
 */
package com.hihonor.uikit.hwrecyclerview.card.touchhelper;

import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.hihonor.popularapps.R;

import java.util.WeakHashMap;

import unnamed.ViewMetrics;
import unnamed.ViewUtils;

class HnDefaultItemTouchUIUtil implements HnItemTouchUIUtil {
    static final HnItemTouchUIUtil INSTANCE = new HnDefaultItemTouchUIUtil();

    public HnDefaultItemTouchUIUtil() {
    }

    /**
     * Skips the dragged view itself. Because the search starts from 0, a list whose children are
     * all at zero or negative elevation yields 0.
     */
    private static float findMaxElevation(RecyclerView recyclerView, View itemView) {
        final int childCount = recyclerView.getChildCount();
        float max = 0;
        for (int i = 0; i < childCount; i++) {
            final View child = recyclerView.getChildAt(i);
            if (child == itemView) {
                continue;
            }
            // reading the map makes sure the helper class is initialised
            WeakHashMap<View, ViewMetrics> viewMetricsMap = ViewUtils.viewMetricsMap;
            final float elevation = ViewUtils.ElevationCompat.getElevation(child);
            if (elevation > max) {
                max = elevation;
            }
        }
        return max;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView recyclerView, View view,
                       float dX, float dY, int actionState, boolean isCurrentlyActive) {
        if (isCurrentlyActive) {
            // A null tag means this is the first active frame of the drag. Later frames skip the
            // lift, so the elevation is raised once per drag.
            Object originalElevation = view.getTag(R.id.item_touch_helper_previous_elevation);
            if (originalElevation == null) {
                WeakHashMap<View, ViewMetrics> viewMetricsMap = ViewUtils.viewMetricsMap;
                originalElevation = ViewUtils.ElevationCompat.getElevation(view);
                // For example, if the other children sit at elevations 2 and 4, the dragged item
                // gets 5.
                float newElevation = 1f + findMaxElevation(recyclerView, view);
                ViewUtils.ElevationCompat.setElevation(view, newElevation);
                view.setTag(R.id.item_touch_helper_previous_elevation, originalElevation);
            }
        }

        // The translation is applied on every call, whether or not the drag is active.
        view.setTranslationX(dX);
        view.setTranslationY(dY);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView recyclerView,
                           View view, float dX, float dY, int actionState, boolean isCurrentlyActive) {
    }

    @Override
    public void onSelected(View view) {
    }

    @Override
    public void clearView(View view) {
        final Object tag = view.getTag(R.id.item_touch_helper_previous_elevation);
        // Elevation is restored only when a Float was saved. The tag is then cleared
        // unconditionally so the next drag records a fresh value.
        if (tag instanceof Float) {
            WeakHashMap<View, ViewMetrics> viewMetricsMap = ViewUtils.viewMetricsMap;
            ViewUtils.ElevationCompat.setElevation(view, (float) tag);
        }
        view.setTag(R.id.item_touch_helper_previous_elevation, null);
        view.setTranslationX(0f);
        view.setTranslationY(0f);
    }
}
