/*
 * A drag callback for lists where the cards form one group. It shortens every animation to a
 * single fixed duration. For a card-drawable item in a card-type adapter, it recovers with the
 * single-group card animation; any other item falls through the card callback to the ordinary
 * recover path.
 */
package com.hihonor.uikit.hwrecyclerview.card.touchhelper;

import android.animation.Animator;

import androidx.recyclerview.widget.RecyclerView;

import com.hihonor.uikit.hnlogger.widget.HnLogger;
import com.hihonor.uikit.hwrecyclerview.card.HnCardTypeCallBack;
import com.hihonor.uikit.hwrecyclerview.card.drawable.HnCardDrawable;
import com.hihonor.uikit.hwrecyclerview.card.utils.HnCardAnimUtils;

public abstract class HnSingleCardGroupTouchCallback extends HnCardItemTouchCallback {
    private static final String TAG3 = "HnSingleCardItemTouchCallback";

    @Override
    public long getAnimationDuration(RecyclerView recyclerView,
                                     int animationType, float animateDx, float animateDy) {
        // Replaces the ordinary 250 with 200 for all animation types.
        return 200;
    }

    @Override
    public Animator getPlayTogetherRecoverAnimator(RecyclerView recyclerView,
                                                   RecyclerView.b0 viewHolder) {
        HnLogger.info(TAG3, "getPlayTogetherAnimator start");
        RecyclerView.g adapter = recyclerView.getAdapter();
        // These are the same checks the parent makes, so when any of them fails the parent in turn
        // falls back to the ordinary recover animation.
        if (viewHolder == null || viewHolder.itemView == null
            || !(adapter instanceof HnCardTypeCallBack)
            || !(viewHolder.itemView.getBackground() instanceof HnCardDrawable)) {
            return super.getPlayTogetherRecoverAnimator(recyclerView, viewHolder);
        }
        return HnCardAnimUtils.getSingleCardGroupRecoverAnim(viewHolder.itemView);
    }
}
