/*
 * A preference adapter that draws card backgrounds on rows whose preference implements
 * HnPreferenceCardCallBack. Those preferences supply the card type and the divider paddings, and
 * HnCardEffectUtils.drawCardBackground uses them. The attached HwRecyclerView, held from attach
 * until the matching detach, supplies the drawable id, the simple-mode switch and the blur. Card
 * drawing is skipped while the HwRecyclerView is null. Hierarchy changes under an
 * HnCardPreferenceCategory also schedule that category's sync runnable.
 */
package com.hihonor.uikit.hwrecyclerview.card.adapter;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceGroupAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.hihonor.uikit.hnlogger.widget.HnLogger;
import com.hihonor.uikit.hwrecyclerview.R;
import com.hihonor.uikit.hwrecyclerview.card.HnCardDefaultItemAnimator;
import com.hihonor.uikit.hwrecyclerview.card.HnCardTypeCallBack;
import com.hihonor.uikit.hwrecyclerview.card.drawable.HnCardDrawable;
import com.hihonor.uikit.hwrecyclerview.card.preference.HnCardPreferenceCategory;
import com.hihonor.uikit.hwrecyclerview.card.preference.HnPreferenceCardCallBack;
import com.hihonor.uikit.hwrecyclerview.card.utils.HnCardEffectUtils;
import com.hihonor.uikit.hwrecyclerview.widget.HwRecyclerView;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import unnamed.PreferenceItemViewHolder;

/**
 * 用于构建Preference的Adapter基类，实现卡片效果的功能；
 *
 */
@NBSInstrumented
@SuppressLint("RestrictedApi")
public class HnCardPreferenceGroupAdapter extends PreferenceGroupAdapter implements HnCardTypeCallBack {
    private static final String LOG_TAG = "HnCardPreferenceGroupAdapter";

    private HwRecyclerView recyclerView;

    /**
     * HnCardPreferenceGroupAdapter构造函数
     *
     * @param preferenceGroup Adapter提供的Preference的组，传入一个PreferenceScreen或一个PreferenceCategory
     */
    public HnCardPreferenceGroupAdapter(PreferenceGroup preferenceGroup) {
        super(preferenceGroup);
    }

    @Override
    public final int getCardType(int position) {
        // Preferences that do not implement HnPreferenceCardCallBack get -1; the divider padding
        // methods below follow the same rule.
        Preference preference = getItem(position);
        if (preference instanceof HnPreferenceCardCallBack) {
            return ((HnPreferenceCardCallBack) preference).getCardType();
        }
        return -1;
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

    @Override
    public final int getDividerPaddingStart(int position) {
        Preference preference = getItem(position);
        if (preference instanceof HnPreferenceCardCallBack) {
            return ((HnPreferenceCardCallBack) preference).getDividerPaddingStart();
        }
        return -1;
    }

    @Override
    public final int getDividerPaddingEnd(int position) {
        Preference preference = getItem(position);
        if (preference instanceof HnPreferenceCardCallBack) {
            return ((HnPreferenceCardCallBack) preference).getDividerPaddingEnd();
        }
        return -1;
    }

    @Override
    @SuppressLint("RestrictedApi")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        NBSActionInstrumentation.setRowTagForList(holder, position);
        // Assumes every holder this adapter creates is a PreferenceItemViewHolder; any other
        // holder type would throw a ClassCastException here.
        onBindViewHolder((PreferenceItemViewHolder) holder, position);
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void onBindViewHolder(PreferenceItemViewHolder holder, int position) {
        View view = holder.itemView;
        if (view == null) {
            return;
        }
        // A card-type tag left by an earlier bind is cleared first, so only this bind can set it
        // again.
        if (holder.itemView.getTag(R.id.update_item_card_type) != null) {
            holder.itemView.setTag(R.id.update_item_card_type, null);
        }
        // The old type is read from the current background before super.onBindViewHolder runs. It
        // stays -1 when that background is not an HnCardDrawable.
        int oldCardType = -1;
        Drawable background = holder.itemView.getBackground();
        if (background instanceof HnCardDrawable) {
            oldCardType = ((HnCardDrawable) background).getCardType();
        }
        super.onBindViewHolder(holder, position);
        if (!isCardEffectEnable()) {
            HnLogger.info(LOG_TAG, "Card effect is disable.");
            return;
        }
        if (recyclerView == null) {
            HnLogger.error(LOG_TAG, "Failed to obtain HwRecyclerView.");
            return;
        }
        if (isApplyCardEffectByDecoration()) {
            HnLogger.info(LOG_TAG, "Apply card effect by decoration.");
            return;
        }
        Preference preference = getItem(position);
        if (preference instanceof HnPreferenceCardCallBack) {
            final View itemView = holder.itemView;
            HnPreferenceCardCallBack cardCallBack = (HnPreferenceCardCallBack) preference;
            // Simple card mode forces type 2 for every card row, whatever the preference reports.
            int cardType = recyclerView.isSimpleCardEffectEnable() ? 2 : cardCallBack.getCardType();
            // The previous type is tagged only when it really changed and the animator is an
            // HnCardDefaultItemAnimator. Example: a row that was type 3 and is now type 2 gets tag
            // value 3.
            if (itemView != null && oldCardType != -1 && oldCardType != cardType
                    && recyclerView.getItemAnimator() instanceof HnCardDefaultItemAnimator) {
                itemView.setTag(R.id.update_item_card_type, oldCardType);
            }
            // Preference dividers are turned off above and below card rows before the card
            // background is drawn.
            holder.dividerAllowedAbove = false;
            holder.dividerAllowedBelow = false;
            HnCardEffectUtils.drawCardBackground(holder.itemView, cardType, this, position,
                    recyclerView.getCardDrawableId());
            Drawable newBackground = itemView.getBackground();
            if (newBackground instanceof HnCardDrawable) {
                recyclerView.setItemViewBlur(itemView);
            }
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        if (recyclerView instanceof HwRecyclerView) {
            this.recyclerView = (HwRecyclerView) recyclerView;
        } else {
            HnLogger.error(LOG_TAG, "The attached recyclerview is no HwRecyclerView, recyclerview = "
                    + recyclerView);
        }
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        if (this.recyclerView == recyclerView) {
            this.recyclerView = null;
        }
        super.onDetachedFromRecyclerView(recyclerView);
    }

    @Override
    public void onPreferenceHierarchyChange(Preference preference) {
        PreferenceGroup group = preference.getParent();
        if (group instanceof HnCardPreferenceCategory) {
            HnCardPreferenceCategory category = (HnCardPreferenceCategory) group;
            // Removing before posting keeps at most one pending run, so several changes in a row
            // lead to one sync.
            category.mHandler.removeCallbacks(category.mSyncRunnable);
            category.mHandler.post(category.mSyncRunnable);
        }
        super.onPreferenceHierarchyChange(preference);
    }
}
