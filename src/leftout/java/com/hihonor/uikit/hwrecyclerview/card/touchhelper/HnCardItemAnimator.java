/*
 * An item animator for card lists. Its change and move animations share one interpolator, which is
 * loaded once, and changes skip the alpha crossfade. The change duration grows with how many
 * positions an item crossed. When a change starts or finishes on a view that carries a Float under
 * the card previous-elevation tag, the registered move listeners are notified. On finish, that
 * elevation is also restored and the tag removed. A duration set through setChangeDuration takes
 * effect only when getChangeDuration is next read, and it stays in force until the next call.
 */
package com.hihonor.uikit.hwrecyclerview.card.touchhelper;

import android.content.Context;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;

import androidx.recyclerview.widget.RecyclerView;

import com.hihonor.uikit.hwrecyclerview.R;
import com.hihonor.uikit.hwrecyclerview.widget.HwDefaultItemAnimator;

import java.util.ArrayList;
import java.util.List;

public class HnCardItemAnimator extends HwDefaultItemAnimator {
    /**
     * Duration for a change across adjacent positions, where the gap is 0.
     */
    private static final int baseChangeDuration = 105;
    /**
     * Added once for each extra position the item crossed beyond the adjacent one.
     */
    private static final int stepChangeDuration = 22;
    private static final String TAG = "HnCardItemAnimator";

    /**
     * Notified in registration order; null entries are skipped at dispatch rather than rejected on
     * add.
     */
    private List<HnCardItemMoveListener> moveListeners;

    private Interpolator interpolator;

    private Context context;

    /**
     * Starts at the base value and keeps whatever setChangeDuration last computed for every later
     * change.
     */
    private int changeDuration = baseChangeDuration;

    /**
     * The interpolator is loaded here once and returned by both the change and the move
     * interpolator getters.
     */
    public HnCardItemAnimator(Context context) {
        this.context = context;
        interpolator = AnimationUtils
            .loadInterpolator(context, R.anim.hwrecyclerview_cubic_bezier_interpolator_type_0_100);
        moveListeners = new ArrayList<>();
    }

    public interface HnCardItemMoveListener {
        void onCardMoveEnd(RecyclerView.b0 viewHolder);

        void onCardMoveStart(RecyclerView.b0 viewHolder);
    }

    private void dispatchCardMoveEnd(RecyclerView.b0 viewHolder) {
        for (HnCardItemMoveListener listener : moveListeners) {
            if (listener != null) {
                listener.onCardMoveEnd(viewHolder);
            }
        }
    }

    private void dispatchCardMoveStart(RecyclerView.b0 viewHolder) {
        for (HnCardItemMoveListener listener : moveListeners) {
            if (listener != null) {
                listener.onCardMoveStart(viewHolder);
            }
        }
    }

    @Override
    public Interpolator getChangeAnimatorInterpolator() {
        return interpolator;
    }

    @Override
    public long getChangeDuration() {
        return this.changeDuration;
    }

    @Override
    public Interpolator getMoveAnimatorInterpolator() {
        return interpolator;
    }

    /**
     * Returning false turns off the alpha transition on change, so a changed card keeps full
     * opacity.
     */
    @Override
    public boolean isNeedAlphaTransitionWhenChange() {
        return false;
    }

    /**
     * There is no null or duplicate check: a listener added twice is notified twice, and nulls are
     * ignored only when dispatching.
     */
    public void addCardItemMoveListener(HnCardItemMoveListener listener) {
        moveListeners.add(listener);
    }

    @Override
    public void onChangeFinished(RecyclerView.b0 viewHolder, boolean isOldItem) {
        // Guards against a recycled or empty holder before its tag is read.
        if (viewHolder == null || viewHolder.itemView == null) {
            return;
        }
        // A Float under this tag marks a card whose elevation was saved before the change; any
        // other holder passes through untouched.
        Object object = viewHolder.itemView.getTag(R.id.card_effect_item_previous_elevation);
        if (object instanceof Float) {
            // Listeners run before the elevation is restored, so they still see the raised
            // elevation.
            dispatchCardMoveEnd(viewHolder);
            float previousElevation = (Float) object;
            viewHolder.itemView.setElevation(previousElevation);
            // Clearing the tag makes a later call for the same view a no-op, so the end is
            // dispatched at most once per saved elevation.
            viewHolder.itemView.setTag(R.id.card_effect_item_previous_elevation, null);
        }
    }

    @Override
    public void onChangeStarting(RecyclerView.b0 viewHolder, boolean isOldItem) {
        // Unlike onChangeFinished, this path needs a non-null holder and itemView.
        Object object = viewHolder.itemView.getTag(R.id.card_effect_item_previous_elevation);
        // The tag is left in place here so that onChangeFinished can still find and restore the
        // saved elevation.
        if (object instanceof Float) {
            dispatchCardMoveStart(viewHolder);
        }
    }

    /**
     * Moving from 2 to 5 gives a gap of 2 and a duration of 105 + 22 * 2 = 149. Moving from 3 to 4
     * gives a gap of 0 and a duration of 105. Equal positions give a gap of -1 and a duration of
     * 83.
     */
    public void setChangeDuration(int fromPosition, int movePosition) {
        int gap = Math.abs(movePosition - fromPosition) - 1;
        this.changeDuration = baseChangeDuration + stepChangeDuration * gap;
    }
}
