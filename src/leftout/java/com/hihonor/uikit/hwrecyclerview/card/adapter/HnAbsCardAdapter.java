/*
 * A RecyclerView adapter base that draws card backgrounds on every bound item. A subclass supplies
 * getGroupId, and computeCardType turns each item's group and its neighbours' groups into a card
 * type code. onBindViewHolder passes that type to HnCardEffectUtils.drawCardBackground, together
 * with the drawable id from the attached HwRecyclerView. The recyclerView field is set in
 * onAttachedToRecyclerView and cleared on the matching detach. While it is null, binding and
 * moveCardItem only log and return.
 */
package com.hihonor.uikit.hwrecyclerview.card.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.hihonor.uikit.hncurvatureround.widget.HnCurvatureRoundUtils;
import com.hihonor.uikit.hnlogger.widget.HnLogger;
import com.hihonor.uikit.hwrecyclerview.R;
import com.hihonor.uikit.hwrecyclerview.card.HnCardTypeCallBack;
import com.hihonor.uikit.hwrecyclerview.card.drawable.HnCardDrawable;
import com.hihonor.uikit.hwrecyclerview.card.touchhelper.HnCardItemAnimator;
import com.hihonor.uikit.hwrecyclerview.card.utils.HnCardEffectUtils;
import com.hihonor.uikit.hwrecyclerview.widget.HwRecyclerView;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.util.List;

/**
 * 提供CardEffect卡片效果能力的抽象适配器。
 *
 */
@NBSInstrumented
public abstract class HnAbsCardAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH>
        implements HnCardTypeCallBack {
    /**
     * CARD_SPACER_PAYLOAD: 卡片间距更新使用的payload。
     * <p>
     * {@link HnAbsCardAdapter#onBindViewHolder(RecyclerView.ViewHolder, int, List) }的payloads首项为此字符串时，
     * 不进行绑定。
     */
    public static final String CARD_SPACER_PAYLOAD = "CardSpacerPayload";

    /**
     * Added on top of findMaxElevation's result in moveCardItem, so the dragged item sits just
     * above the others.
     */
    private static final float ELEVATION_STEP = 0.01f; // 0.01 : elevation偏移量

    private static final String LOG_TAG = "HnAbsCardAdapter";

    /**
     * Set only when the adapter is attached to an HwRecyclerView; any other RecyclerView leaves it
     * unchanged.
     */
    private HwRecyclerView recyclerView;

    /**
     * 获取group的ID，当ID值为-1时，即为不分组项，类似于非卡片效果adapter中的每个独立项
     * 相同ID为同一组，同组的项按照顺序组成卡片效果
     *
     * @param position 项位置
     * @return 组ID
     */
    public abstract int getGroupId(int position);

    @Override
    public int getCardType(int position) {
        return computeCardType(position);
    }

    @Override
    public int getCardPaddingStart(int position) {
        return -1;
    }

    @Override
    public int getCardPaddingEnd(int position) {
        return -1;
    }

    @Override
    public boolean isCardEffectEnable() {
        return true;
    }

    @Override
    public boolean isNeedSetInterfaceColor() {
        return true;
    }

    @Override
    public boolean isApplyCardEffectByDecoration() {
        return false;
    }

    @Override
    public int getInsetStartOffset() {
        return 0;
    }

    @Override
    public int getInsetEndOffset() {
        return 0;
    }

    /**
     * 用于获取分割线的ItemCard的起始填充
     *
     * @param position index of item.
     * @return start padding for card divider
     */
    @Override
    public int getDividerPaddingStart(int position) {
        return -1;
    }

    /**
     * 用于获取分割线的ItemCard的结束填充
     *
     * @param position index of item.
     * @return end padding for card divider
     */
    @Override
    public int getDividerPaddingEnd(int position) {
        return -1;
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        NBSActionInstrumentation.setRowTagForList(holder, position);
        if (!isCardEffectEnable()) {
            HnLogger.info(LOG_TAG, "Card effect is disable.");
            return;
        }
        if (recyclerView == null) {
            HnLogger.error(LOG_TAG, "Failed to obtain HwRecyclerView.");
            return;
        }
        View view = holder.itemView;
        if (view != null) {
            HnCurvatureRoundUtils.setG2Enable(view, true);
            // In simple card mode every item gets type 2, the value computeCardType gives an item
            // whose group continues on both sides.
            int cardType = recyclerView.isSimpleCardEffectEnable() ? 2 : getCardType(position);
            HnCardEffectUtils.drawCardBackground(holder.itemView, cardType, this, position,
                    recyclerView.getCardDrawableId());
            Drawable background = view.getBackground();
            // Blur is applied only when drawCardBackground actually installed an HnCardDrawable as
            // the background.
            if (background instanceof HnCardDrawable) {
                recyclerView.setItemViewBlur(view);
            }
        }
    }

    @Override
    public void onBindViewHolder(VH holder, int position, List<Object> payloads) {
        NBSActionInstrumentation.setRowTagForList(holder, position);
        // Only the first payload is checked. A spacer payload skips all binding, including the
        // card background; other payload lists fall back to the full bind.
        if (!payloads.isEmpty() && CARD_SPACER_PAYLOAD.equals(payloads.get(0))) {
            HnLogger.info(LOG_TAG, "Card spacer payload.");
            return;
        }
        super.onBindViewHolder(holder, position, payloads);
    }

    /**
     * 将items同组移动
     *
     * @param fromPosition 起始位置
     * @param toPosition 结束位置
     */
    public void moveCardItem(int fromPosition, int toPosition) {
        if (recyclerView == null) {
            HnLogger.warning(LOG_TAG, "Recyclerview is null");
            return;
        }
        RecyclerView.ItemAnimator itemAnimator = recyclerView.getItemAnimator();
        if (!(itemAnimator instanceof HnCardItemAnimator)) {
            HnLogger.warning(LOG_TAG, "The itemAnimator is not HnCardItemAnimator");
            return;
        }
        HnCardItemAnimator animator = (HnCardItemAnimator) itemAnimator;
        // The animator is handed both positions before any move is notified.
        animator.setChangeDuration(fromPosition, toPosition);
        // findViewHolderForAdapterPosition returns null when fromPosition is not laid out on
        // screen; the elevation lift is then skipped.
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(fromPosition);
        if (holder != null) {
            View view = holder.itemView;
            // The elevation from before the lift is stored as a tag on the view.
            view.setTag(R.id.card_effect_item_previous_elevation, view.getElevation());
            float oldElevation = recyclerView.findMaxElevation(view);
            view.setElevation(oldElevation + ELEVATION_STEP);
        } else {
            HnLogger.warning(LOG_TAG, "The view holder of fromPosition is not laid out");
        }

        // The move is sent as a chain of single-step moves. Example: 2 to 5 sends (2,3), (3,4),
        // (4,5); 5 to 2 sends (5,4), (4,3), (3,2).
        for (int i = 0; i < Math.abs(fromPosition - toPosition); i++) {
            notifyItemMoved(fromPosition < toPosition ? fromPosition + i : fromPosition - i,
                    fromPosition < toPosition ? fromPosition + i + 1 : fromPosition - i - 1);
        }
        int minPosition = Math.min(fromPosition, toPosition);
        int maxPosition = Math.max(fromPosition, toPosition);
        // The items just outside the moved range and the whole range are rebound, so each gets its
        // card type recomputed from its new neighbours. Example: 2 to 5 rebinds 1, 6 and 2 through
        // 5.
        notifyItemChanged(minPosition - 1);
        notifyItemChanged(maxPosition + 1);
        notifyItemRangeChanged(minPosition, Math.abs(fromPosition - toPosition) + 1);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        if (recyclerView instanceof HwRecyclerView) {
            this.recyclerView = (HwRecyclerView) recyclerView;
        } else {
            HnLogger.error(LOG_TAG, "The attached recyclerview is not HwRecyclerView, recyclerview = "
                    + recyclerView);
        }
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        // Clears the field only for the same RecyclerView that it holds, so detaching from some
        // other view leaves it in place.
        if (this.recyclerView == recyclerView) {
            this.recyclerView = null;
        }
        super.onDetachedFromRecyclerView(recyclerView);
    }

    /**
     * 用于对外获取卡片组ID.
     *
     * @param position index of item.
     * @return group id
     */
    public final int getCardGroupId(int position) {
        return getGroupId(position);
    }

    /**
     * Returns 4 for an ungrouped item (group -1). Otherwise it returns 1 when the item starts a
     * run of equal group ids, 2 inside a run, 3 when it ends a run, and 0 when neither neighbour
     * shares its group. With only one item, the result is 0. Example: group ids [-1,5,5,5,7] give
     * 4,1,2,3,0.
     */
    private int computeCardType(int position) {
        int groupId = getGroupId(position);
        if (groupId == -1) {
            // 不分组项
            return 4;
        }
        int itemCount = getItemCount();
        int preIndex = position - 1;
        int nextIndex = position + 1;
        if (preIndex < 0) {
            if (nextIndex < itemCount) {
                return getGroupId(position) == getGroupId(nextIndex) ? 1 : 0;
            }
            return 0;
        } else if (nextIndex < itemCount) {
            if (getGroupId(preIndex) == getGroupId(position)) {
                return getGroupId(position) == getGroupId(nextIndex) ? 2 : 3;
            }
            return getGroupId(position) == getGroupId(nextIndex) ? 1 : 0;
        } else {
            return getGroupId(preIndex) == getGroupId(position) ? 3 : 0;
        }
    }
}
