/*
 * Drag handling for card-styled lists, layered on the ordinary drag callback. It swaps in the card
 * select animation, and it uses a card recover animation keyed on the card type when the item's
 * background is a card drawable. After each move it redraws the target's background and the
 * backgrounds of the items just outside the moved range. It also sends a spacer payload to the
 * item above the range when moving changes whether a group boundary sits there.
 */
package com.hihonor.uikit.hwrecyclerview.card.touchhelper;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;

import androidx.recyclerview.widget.RecyclerView;

import com.hihonor.uikit.hnlogger.widget.HnLogger;
import com.hihonor.uikit.hwrecyclerview.R;
import com.hihonor.uikit.hwrecyclerview.card.HnCardTypeCallBack;
import com.hihonor.uikit.hwrecyclerview.card.adapter.HnAbsCardAdapter;
import com.hihonor.uikit.hwrecyclerview.card.drawable.HnCardDrawable;
import com.hihonor.uikit.hwrecyclerview.card.utils.HnCardAnimUtils;
import com.hihonor.uikit.hwrecyclerview.card.utils.HnCardEffectUtils;
import com.hihonor.uikit.hwrecyclerview.widget.HwRecyclerView;

public abstract class HnCardItemTouchCallback extends HnOrdinaryItemTouchCallback {
    private static final String TAG2 = "HnCardItemTouchCallback";

    /**
     * A value of -1 counts as no group, so any comparison involving it reports no change. For
     * example, (2, 3) gives true, while (3, -1) and (2, 2) give false.
     */
    private boolean isGroupChanged(int initialGroupId, int targetGroupId) {
        return initialGroupId != -1 && targetGroupId != -1 && targetGroupId != initialGroupId;
    }

    /**
     * The payload lets the adapter rebind only the spacer part of the item instead of the whole
     * view.
     */
    private void notifyCardSpacerChanged(RecyclerView.g adapter, int index) {
        adapter.notifyItemChanged(index, "CardSpacerPayload");
    }

    /**
     * Redraws the items just outside the moved range, the one above the lower position and the one
     * below the higher position. For a move from 5 to 2, the range is 2..5, so positions 1 and 6
     * are refreshed.
     */
    private void refreshCardBackgrounds(RecyclerView recyclerView, int fromPosition,
                                        int toPosition, int cardDrawableId) {
        RecyclerView.g adapter = recyclerView.getAdapter();
        if (!(adapter instanceof HnCardTypeCallBack)) {
            return;
        }
        final HnCardTypeCallBack cardTypeCallBack = (HnCardTypeCallBack) adapter;
        // Normalises the move into a lower and an upper bound, whatever the drag direction.
        int fromAdapterPosition = fromPosition - toPosition < 0 ? fromPosition : toPosition;
        int toAdapterPosition = fromPosition - toPosition < 0 ? toPosition : fromPosition;
        RecyclerView.b0 fromViewHolder =
            recyclerView.findViewHolderForAdapterPosition(fromAdapterPosition - 1);
        RecyclerView.b0 toViewHolder =
            recyclerView.findViewHolderForAdapterPosition(toAdapterPosition + 1);
        // Skips the item above when the range starts at position 0. A neighbour that is off screen
        // gets notifyItemChanged so it is redrawn when it is next bound.
        if (fromAdapterPosition > 0) {
            if (fromViewHolder != null) {
                HnCardEffectUtils.drawCardBackground(fromViewHolder.itemView, cardTypeCallBack,
                    fromAdapterPosition - 1, cardDrawableId);
            } else {
                adapter.notifyItemChanged(fromAdapterPosition - 1);
            }
        }
        // Skips the item below when the range already ends at the last adapter item.
        if (toAdapterPosition < recyclerView.getAdapter().getItemCount() - 1) {
            if (toViewHolder != null) {
                HnCardEffectUtils.drawCardBackground(toViewHolder.itemView, cardTypeCallBack,
                    toAdapterPosition + 1, cardDrawableId);
            } else {
                adapter.notifyItemChanged(toAdapterPosition + 1);
            }
        }
    }

    @Override
    public Animator getPlayTogetherRecoverAnimator(RecyclerView recyclerView,
                                                   RecyclerView.b0 viewHolder) {
        HnLogger.info(TAG2, "getPlayTogetherAnimator start");
        RecyclerView.g adapter = recyclerView.getAdapter();
        // Without a card-type adapter or a view, the ordinary recover animation is used instead.
        if (viewHolder == null || viewHolder.itemView == null
            || !(adapter instanceof HnCardTypeCallBack)) {
            return super.getPlayTogetherRecoverAnimator(recyclerView, viewHolder);
        }
        HnCardTypeCallBack cardTypeCallBack = (HnCardTypeCallBack) adapter;
        int position = viewHolder.getAdapterPosition();
        // The card type is read at the holder's current adapter position, so it reflects where the
        // drag ended.
        int cardType = cardTypeCallBack.getCardType(position);
        if (viewHolder.itemView.getBackground() instanceof HnCardDrawable) {
            return HnCardAnimUtils.getNormalRecoverAnim(viewHolder.itemView, cardType);
        }
        return super.getPlayTogetherRecoverAnimator(recyclerView, viewHolder);
    }

    @Override
    public Interpolator getRecoverAnimatorInterpolator(RecyclerView recyclerView) {
        return AnimationUtils.loadInterpolator(recyclerView.getContext(),
            com.hihonor.uikit.hwrecyclerview.R.anim.hwrecyclerview_cubic_bezier_interpolator_type_0_100);
    }

    /**
     * Replaces the ordinary select animation with the card variant; returns null when there is no
     * view to animate.
     */
    @Override
    public AnimatorSet getSelectAnim(RecyclerView.b0 viewHolder) {
        if (viewHolder != null && viewHolder.itemView != null) {
            return HnCardAnimUtils.getNormalSelectAnim(viewHolder.itemView);
        }
        return null;
    }

    @Override
    public void onMoved(RecyclerView recyclerView, RecyclerView.b0 viewHolder,
                        int fromPos, RecyclerView.b0 target, int toPos, int x, int y) {
        // The base move handling runs first, so the card fixes below work on the updated adapter
        // positions.
        super.onMoved(recyclerView, viewHolder, fromPos, target, toPos, x, y);
        RecyclerView.g adapter = recyclerView.getAdapter();
        if (adapter == null || !(adapter instanceof HnAbsCardAdapter)
            || !(recyclerView instanceof HwRecyclerView)) {
            HnLogger.warning(TAG2, "Invalid adapter or recyclerView");
            return;
        }
        HnAbsCardAdapter cardAdapter = (HnAbsCardAdapter) adapter;
        int cardDrawableId = HwRecyclerView.class.cast(recyclerView).getCardDrawableId();
        // The target is redrawn with the card shape of fromPos, the slot the dragged item has just
        // left.
        HnCardEffectUtils.drawCardBackground(target.itemView, cardAdapter, fromPos, cardDrawableId);
        // 当前拖拽item是否要处理分割线
        boolean isStartIsChanged = false;
        boolean isEndIsChanged = false;

        int startGroupId = cardAdapter.getCardGroupId(fromPos);
        int endGroupId = cardAdapter.getCardGroupId(toPos);
        // The item just above the lower of the two positions. For example, moves from 4 to 6 and
        // from 6 to 4 both give 3.
        int adjacentItemPos = (fromPos < toPos) ? fromPos - 1 : toPos - 1;
        if (adjacentItemPos >= 0) {
            int adjacentGroupId = cardAdapter.getCardGroupId(adjacentItemPos);
            isStartIsChanged = isGroupChanged(adjacentGroupId, startGroupId);
            isEndIsChanged = isGroupChanged(adjacentGroupId, endGroupId);
            // The spacer is refreshed only when the boundary state differs between the start and
            // end groups. For example, with the adjacent item in group 1, a start group of 1 and
            // an end group of 2, the comparison is false against true, so the item is notified.
            if (isStartIsChanged != isEndIsChanged) {
                notifyCardSpacerChanged(adapter, adjacentItemPos);
            }
        }
        refreshCardBackgrounds(recyclerView, fromPos, toPos, cardDrawableId);
    }
}
