/*
 * The base drag callback for card lists. Swiping is turned off in final methods, so only drag
 * reordering is possible. When a drag begins, the item's pressed state is dropped and the
 * overridable select animation starts. Every animation type uses the same fixed duration, and the
 * drop target threshold is fixed as well. Recovery uses the ordinary card animation with a shared
 * cubic Bezier interpolator. Subclasses replace the select and recover animations.
 */
package com.hihonor.uikit.hwrecyclerview.card.touchhelper;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;

import androidx.recyclerview.widget.RecyclerView;

import com.hihonor.uikit.hnlogger.widget.HnLogger;
import com.hihonor.uikit.hwrecyclerview.R;
import com.hihonor.uikit.hwrecyclerview.card.utils.HnCardAnimUtils;

public abstract class HnOrdinaryItemTouchCallback extends HnItemTouchHelper.Callback {
    private static final String TAG = "HnOrdinaryItemTouchCallback";
    /**
     * The fraction returned from getChooseDropTargetThreshold.
     */
    private static final float chooseDropTargetThreshold = 0.8F;

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.b0 viewHolder) {
        HnLogger.info(TAG, "clearView start");
        // The pressed state is cleared before the base class resets the view.
        viewHolder.itemView.setPressed(false);
        super.clearView(recyclerView, viewHolder);
        return;
    }

    /**
     * Final so that no subclass can turn swiping back on; onSwiped is therefore never expected to
     * run.
     */
    @Override
    public final boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public final void onSwiped(RecyclerView.b0 viewHolder, int direction) {
    }

    @Override
    public void onSelectedChanged(RecyclerView.b0 viewHolder, int actionState) {
        HnLogger.info(TAG,
            "onSelectedChanged start" + " viewHolder = " + viewHolder + " actionState = " +
                actionState);
        // 2 is the drag action state
        if (actionState == 2 && viewHolder != null && viewHolder.itemView != null) {
            // Pressed is cleared before the select animation starts. A null animation from
            // getSelectAnim is skipped, and the base handling runs afterwards either way.
            viewHolder.itemView.setPressed(false);
            AnimatorSet selectAnim = getSelectAnim(viewHolder);
            if (selectAnim != null) {
                selectAnim.start();
            }
        }

        super.onSelectedChanged(viewHolder, actionState);
        return;
    }

    @Override
    public long getAnimationDuration(RecyclerView recyclerView,
                                     int animationType, float animateDx, float animateDy) {
        // One fixed duration, whatever the animation type or distance.
        return 250;
    }

    @Override
    public float getChooseDropTargetThreshold() {
        return chooseDropTargetThreshold;
    }

    @Override
    public Animator getPlayTogetherRecoverAnimator(RecyclerView recyclerView,
                                                   RecyclerView.b0 viewHolder) {
        HnLogger.info(TAG, "getPlayTogetherAnimator start");
        recyclerView.getAdapter();
        // Falls back to the base recover animator only when there is no view.
        if (viewHolder != null && viewHolder.itemView != null) {
            return HnCardAnimUtils.getOrdinaryRecoverAnim(viewHolder.itemView);
        }
        return super.getPlayTogetherRecoverAnimator(recyclerView, viewHolder);
    }

    @Override
    public Interpolator getRecoverAnimatorInterpolator(RecyclerView recyclerView) {
        return AnimationUtils.loadInterpolator(recyclerView.getContext(),
            com.hihonor.uikit.hwrecyclerview.R.anim.hwrecyclerview_cubic_bezier_interpolator_type_0_100);
    }

    /**
     * A hook for subclasses; returns null when there is no view to animate.
     */
    public AnimatorSet getSelectAnim(RecyclerView.b0 viewHolder) {
        if (viewHolder != null && viewHolder.itemView != null) {
            return HnCardAnimUtils.getOrdinarySelectAnim(viewHolder.itemView);
        }
        return null;
    }
}
