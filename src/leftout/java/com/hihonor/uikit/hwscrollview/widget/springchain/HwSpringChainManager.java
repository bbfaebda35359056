/*
 * Drives a chain of spring animations, one per child of the scroll view's linear layout, from
 * touches on those children. Building the chain gives every child a touch listener and a spring
 * whose update listener moves that child. On down, the touched row's spring becomes the control
 * spring. Moves feed finger travel into it, damped by a rubber-band rate past either scroll edge.
 * On up, a friction force projects a fling distance and endToPos settles the chain. mScrollOffset,
 * mTouchOffset and mDragOffset carry the gesture between these steps, and setScrollRange supplies
 * the range used by the edge checks and the clamp.
 */
package com.hihonor.uikit.hwscrollview.widget.springchain;

import android.util.Log;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.hihonor.uikit.hnlogger.widget.HnLogger;
import com.hihonor.uikit.hwscrollview.widget.HwScrollView;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.ChainTracker;
import unnamed.CurveTransfer;
import unnamed.DynamicAnimation;
import unnamed.FloatBox;
import unnamed.FloatEvaluator;
import unnamed.FlingAnimation;
import unnamed.FrictionForce;
import unnamed.ObjectPool;
import unnamed.RubberBandCurve;
import unnamed.SpringAnimation;
import unnamed.SpringAnimationObserver;
import unnamed.SpringUpdateListener;

/**
 * HwScrollView弹性链管理类
 */
public class HwSpringChainManager {
    private static final String TAG = "HwSpringChainManager";

    /**
     * Base value handed to both the fling helper and the rubber-band curve when the chain is
     * built.
     */
    private static final int SPRING_BASE_VALUE = 1000;

    private static final float HALF_RATIO = 0.5f;

    private static final int SPRING_SCALE = 1000;

    /**
     * Cap, in either direction, on the velocity endWithOverControl gives the control spring; e.g.
     * 8000 becomes 5000 and -7000 becomes -5000.
     */
    private static final int MAX_OVER_VELOCITY = 5000;

    /**
     * Value MotionEvent.findPointerIndex returns when the tracked pointer id is absent from the
     * event.
     */
    private static final int NO_INDEX = -1;

    /**
     * 弹性链
     */
    private SpringAnimationObserver mSpringChain;

    /**
     * HwScrollView对象
     */
    private HwScrollView mHwScrollView;

    /**
     * HwScrollView里线性布局对象
     */
    private LinearLayout mScrollLayout;

    /**
     * 弹性系数管理类对象
     */
    private HwSpringChainParams mParams;

    /**
     * 用于计算抛滑距离的惯性对象
     */
    private FlingAnimation mSpringSystem;

    /**
     * 滑动范围
     */
    private int mScrollRange;

    /**
     * Supplies the rate at which finger travel is applied while dragging past either scroll edge.
     */
    private RubberBandCurve mRubberBand;

    /**
     * 当前按下的子控件
     */
    private View mTouchedView;

    /**
     * Child count read when the chain was last built; it sizes the chain and both object pools.
     */
    private int mChildCount = 0;

    /**
     * Pointer id recorded at down; move and up ignore events that no longer carry it.
     */
    private int mActivePointerId;

    private float mDownRawY;

    /**
     * Raw Y of the previous move, used for the per-event delta; cleared to 0 on up.
     */
    private float mLastRawY;

    /**
     * Accumulated finger travel since down, rubber-banded past an edge; added to mTouchOffset to
     * get the control spring value.
     */
    private float mDragOffset;

    /**
     * Control spring value at down: mScrollOffset plus the touched row's translation, so the
     * spring starts where the row is drawn.
     */
    private float mTouchOffset;

    /**
     * Part of the chain value already turned into real scroll; the touched row's listener updates
     * it after each whole-pixel scrollBy, and other rows draw at value minus this.
     */
    private float mScrollOffset = 0f;

    /**
     * Edge-row spring and its watcher for an inertia overshoot, kept so the next touch can detach
     * the watcher.
     */
    private SpringAnimation mInertiaSpring;

    private DynamicAnimation.OnAnimationUpdateListener mInertiaListener;

    /**
     * Detaches the pending overshoot watcher by nulling its slot in the spring's listener list,
     * which keeps the list size unchanged, then forgets both references so the next gesture cannot
     * trigger a stale over-control restart.
     */
    private void clearInertiaListener() {
        if (mInertiaSpring != null && mInertiaListener != null) {
            ArrayList<DynamicAnimation.OnAnimationUpdateListener> listeners =
                    mInertiaSpring.updateListeners;
            int index = listeners.indexOf(mInertiaListener);
            if (index >= 0) {
                listeners.set(index, null);
            }
        }
        mInertiaSpring = null;
        mInertiaListener = null;
    }

    /**
     * 构造函数
     *
     * @param hwScrollView 继承了hwScrollView的Layout
     * @param scrollLayout 布局文件，用于获取控件列表
     * @param params       系数管理类
     */
    public HwSpringChainManager(HwScrollView hwScrollView, LinearLayout scrollLayout,
            HwSpringChainParams params) {
        // With any null argument no chain is built and the view, layout and params references stay
        // null.
        if (hwScrollView == null || scrollLayout == null || params == null) {
            HnLogger.error(TAG, "HwSpringChainManager, param error");
            return;
        }
        this.mScrollLayout = scrollLayout;
        this.mHwScrollView = hwScrollView;
        this.mParams = params;
        // 设置监听
        createChildrenSpringChains();
    }

    /**
     * 给子控件创建弹性链并设置监听
     */
    public void createChildrenSpringChains() {
        // Rebuilds the chain from the layout's current children, replacing mSpringChain,
        // mSpringSystem and mRubberBand, and adds a touch listener and a spring update listener to
        // each child.
        ViewGroup scrollLayout = mScrollLayout;
        HwScrollView scrollView = mHwScrollView;
        if (scrollLayout == null || scrollView == null) {
            HnLogger.error(TAG, "createChildrenSpringChains, mScrollLayout or" +
                    " mHwScrollView is null");
            return;
        }
        // With splitting off, every pointer of a gesture goes to the child touched first, which
        // handleRowTouch relies on when it filters pointer ids.
        scrollLayout.setMotionEventSplittingEnabled(false);
        // 获取子view的数量
        mChildCount = mScrollLayout.getChildCount();
        // onRowUp uses this helper's friction force to turn release velocity into a travel
        // distance.
        mSpringSystem = new FlingAnimation(SPRING_BASE_VALUE);
        // 创建弹性链相关属性
        int childCount = mChildCount;
        SpringAnimationObserver springChain = new SpringAnimationObserver();
        springChain.springs = new ArrayList<>();
        // MIN_VALUE means no control spring yet; the loop below treats it as -1 when computing
        // each spring's distance.
        springChain.controlIndex = Integer.MIN_VALUE;
        springChain.paramsDirty = new AtomicBoolean(true);
        springChain.initialized = true;
        springChain.delay = 0L;
        springChain.stiffness = 228.0f;
        springChain.damping = 30.0f;
        // MAX_VALUE stands for no threshold; a new spring gets setValueThreshold only when this
        // was changed.
        springChain.valueThreshold = Float.MAX_VALUE;
        if (springChain.maxChainSize < 0) {
            springChain.maxChainSize = 16;
        }
        springChain.maxChainSize = childCount;
        springChain.nodePool = new ObjectPool(childCount * 2, 2);
        springChain.springPool = new ObjectPool(childCount, 2);
        springChain.pendingList = new ArrayList<>();
        springChain.stiffnessTransfer = new CurveTransfer();
        springChain.dampingTransfer = new CurveTransfer();
        ChainTracker tracker = new ChainTracker();
        new SparseArray<>();
        springChain.tracker = tracker;
        springChain.initialized = true;
        mSpringChain = springChain;
        // Control stiffness and damping from params replace the literal defaults set above.
        mSpringChain.setStiffness(mParams.getControlStiffness());
        mSpringChain.setDamping(mParams.getControlDamping());
        // 转换方式发生变化时标记弹性链参数需要刷新
        FloatEvaluator<Float> dampingTransfer = mParams.getDampingTransfer();
        FloatEvaluator<Float> currentDampingTransfer = mSpringChain.dampingTransfer;
        // Identity, then equals, decides whether the transfer changed. paramsDirty was just
        // created true, so compareAndSet(false, true) has no effect here; the same check matters
        // in updateSpringChainParam.
        if (currentDampingTransfer == dampingTransfer
                || currentDampingTransfer != null && currentDampingTransfer.equals(dampingTransfer)) {
            dampingTransfer = currentDampingTransfer;
        } else {
            mSpringChain.paramsDirty.compareAndSet(false, true);
        }
        mSpringChain.dampingTransfer = dampingTransfer;
        FloatEvaluator<Float> stiffnessTransfer = mParams.getStiffnessTransfer();
        FloatEvaluator<Float> currentStiffnessTransfer = mSpringChain.stiffnessTransfer;
        if (currentStiffnessTransfer == stiffnessTransfer
                || currentStiffnessTransfer != null && currentStiffnessTransfer.equals(stiffnessTransfer)) {
            stiffnessTransfer = currentStiffnessTransfer;
        } else {
            mSpringChain.paramsDirty.compareAndSet(false, true);
        }
        mSpringChain.stiffnessTransfer = stiffnessTransfer;
        // 实际滑动量的归一化系数
        mRubberBand = new RubberBandCurve(SPRING_BASE_VALUE);

        // Springs are appended in child order, so spring i normally drives child i; endToPos
        // depends on this when it picks the first or last spring as the edge row.
        for (int i = 0; i < mChildCount; i++) {
            View child = mScrollLayout.getChildAt(i);
            if (child == null || mSpringChain == null) {
                continue;
            }
            child.setOnTouchListener((view, event) -> dispatchRowTouch(view, event));
            SpringAnimationObserver chain = mSpringChain;
            SpringUpdateListener listener = new SpringUpdateListener() {

                // Rows other than the touched one take the value, less mScrollOffset, as their
                // translation; the touched row converts value changes into scrollBy calls.
                @Override
                public void onAnimationUpdate(DynamicAnimation animation,
                        float value, float velocity) {
                    int childIndex = mScrollLayout.indexOfChild(child);
                    if (mTouchedView == null || mTouchedView != child) {
                        child.setTranslationY(value - mScrollOffset);
                        return;
                    }
                    // At the top with the chain pulled down, the touched row shows the overshoot
                    // as translation and mScrollOffset resets to 0 instead of scrolling.
                    if (mHwScrollView.getScrollY() == 0 && value > 0.0f) {
                        mScrollOffset = 0.0f;
                        child.setTranslationY(value - mScrollOffset);
                        return;
                    }

                    int scrollDistance = mScrollRange;
                    // At the bottom with value below -mScrollRange, mScrollOffset pins at
                    // -mScrollRange and the excess is drawn as translation, truncated to whole
                    // pixels.
                    if (mHwScrollView.getScrollY() == mScrollRange && value < (float) -scrollDistance) {
                        mScrollOffset = (float) -scrollDistance;
                        child.setTranslationY((int) (value - mScrollOffset));
                        return;
                    }
                    // Scrolls by the whole-pixel change since the last frame: mScrollOffset 0 and
                    // value -12.7 give delta 12, so the view scrolls down 12 and mScrollOffset
                    // becomes -12, leaving 0.7 for later frames.
                    int scrollDelta = (int) (mScrollOffset - value);
                    mHwScrollView.scrollBy(0, scrollDelta);
                    // If the touched row still holds translation from an edge, offsetSiblings
                    // resets it to 0 and shifts every other row by this frame's scroll delta.
                    if (Float.compare(child.getTranslationY(), 0.0f) != 0) {
                        offsetSiblings(child, childIndex, mScrollOffset - scrollDelta);
                    }
                    mScrollOffset -= scrollDelta;
                }
            };
            Log.i("SpringChain", "addObject: listener=" + listener);
            // 优先复用对象池中的弹性对象
            ObjectPool springPool = chain.springPool;
            SpringAnimation spring = (SpringAnimation) springPool.acquire();
            if (spring == null) {
                spring = new SpringAnimation(new FloatBox(), chain.stiffness, chain.damping);
                float valueThreshold = chain.valueThreshold;
                if (Float.compare(valueThreshold, Float.MAX_VALUE) != 0) {
                    spring.setValueThreshold(valueThreshold);
                }
            } else {
                spring.reinit(null, null, chain.stiffness, chain.damping, 1.0f, 0.0f);
            }
            ArrayList springs = chain.springs;
            if (springs.size() > chain.maxChainSize - 1) {
                Log.i("SpringChain", "addObject: remove first");
                spring = (SpringAnimation) springs.get(0);
                springs.remove(0);
                spring.cancel();
                springPool.release(spring);
            }
            // owner links the spring back to the chain, which lets the touch handlers cast it and
            // call onValueChanged.
            spring.addUpdateListener(listener);
            spring.owner = chain;
            int size = springs.size();
            springs.add(size, spring);
            int controlIndex = chain.controlIndex;
            // Distance from the control index for the spring at position size: with no control
            // index, size 0 gives 1 and size 3 gives 4.
            if (controlIndex == Integer.MIN_VALUE) {
                controlIndex = -1;
            }
            chain.updateSpring(spring, Math.abs(size - controlIndex));
        }
    }

    private boolean dispatchRowTouch(View view, MotionEvent event) {
        return handleRowTouch(view, event);
    }

    /**
     * 滚动范围
     *
     * @param scrollRange 滚动范围
     */
    public void setScrollRange(int scrollRange) {
        // Maximum scrollY. The edge checks in onRowMove and the spring listener, and endToPos's
        // clamp to [-mScrollRange, 0], read it; until this is called it is 0.
        this.mScrollRange = scrollRange;
    }

    /**
     * Starts a gesture: drops any overshoot watcher from the last release, resets the chain, makes
     * the touched row the control spring and places it at the row's drawn position.
     */
    private void onRowDown(View view, MotionEvent event) {
        mActivePointerId = event.getPointerId(0);
        mTouchOffset = (float) mScrollOffset + view.getTranslationY();
        mTouchedView = view;
        mDownRawY = event.getRawY();
        mLastRawY = mDownRawY;
        mDragOffset = 0.0f;
        int childIndex = mScrollLayout.indexOfChild(mTouchedView);
        clearInertiaListener();
        // 先清空弹性链，重新设置
        mSpringChain.reset();
        // 记录当前View在弹性链的位置
        mSpringChain.setControlIndex(childIndex);
        DynamicAnimation controlSpring = mSpringChain.getControlSpring();
        float touchOffset = mTouchOffset;
        controlSpring.setValue(touchOffset);
        DynamicAnimation.Owner owner = controlSpring.owner;
        if (owner != null) {
            ((SpringAnimationObserver) owner).onValueChanged(controlSpring, true, touchOffset,
                    controlSpring.velocity);
        }
    }

    private void onRowMove(View view, MotionEvent event) {
        // Moves whose event lacks the pointer tracked since down are ignored.
        int idx = event.findPointerIndex(mActivePointerId);
        if (idx == NO_INDEX) {
            return;
        }
        final float rawY = event.getRawY();
        float deltaY = rawY - mLastRawY;
        mLastRawY = rawY;
        // Dead zone: nothing moves while the finger is under 20 px from down and the step is under
        // 3 px, with params' defaults. mLastRawY is updated anyway, so only the latest step counts
        // once the zone is left.
        if (Math.abs(rawY - mDownRawY) < (float) mParams.getMinSpringDistance()
                && Math.abs(deltaY) < (float) mParams.getMinSpringDelta()) {
            return;
        }
        float dragOffset = mDragOffset + deltaY;
        // 实际滑动量的归一化
        final int scrollDistance = mScrollRange;
        // Past an edge (at the top pulling down or at the bottom pulling up), the step is scaled
        // by mRubberBand's rate for the total travel since down.
        if ((mHwScrollView.getScrollY() == 0 && dragOffset > 0.0f) || (mHwScrollView.getScrollY() == scrollDistance && dragOffset < 0.0f)) {
            dragOffset =
                    mDragOffset + deltaY * mRubberBand.getRate(Math.abs(rawY - mDownRawY));
        }
        mDragOffset = dragOffset;
        DynamicAnimation controlSpring = mSpringChain.getControlSpring();
        // The control spring follows the finger: the down position plus the accumulated drag.
        float value = dragOffset + mTouchOffset;
        controlSpring.setValue(value);
        DynamicAnimation.Owner owner = controlSpring.owner;
        if (owner != null) {
            ((SpringAnimationObserver) owner).onValueChanged(controlSpring, true, value,
                    controlSpring.velocity);
        }
    }

    private void onRowUp(MotionEvent event) {
        int idx = event.findPointerIndex(mActivePointerId);
        if (idx != NO_INDEX) {
            // 获取滑动速度
            float velocity = mHwScrollView.getVelocityY();
            // Truncated to int, so e.g. 0.6 counts as zero and takes the no-fling path, settling
            // at the release position.
            int targetVelocity = (int) velocity;
            float flingDistance = 0f;
            if (targetVelocity == 0) {
                HnLogger.error(TAG, "handleRowTouch ACTION_UP velocity is zero.");
            } else {
                // Loads the friction force with speed and sign, marks it dirty, computes how far a
                // fling at that velocity travels, and adds that distance to the release position.
                FrictionForce frictionForce = (FrictionForce) mSpringSystem.force;
                frictionForce.velocity = Math.abs(velocity);
                frictionForce.direction = Math.signum(velocity);
                frictionForce.dirty = true;
                frictionForce.computeDistance();
                flingDistance = frictionForce.distance;
            }
            float targetPos = mTouchOffset + mDragOffset + flingDistance;
            endToPos(targetPos, targetVelocity);
        }
        mLastRawY = 0f;
    }

    /**
     * 滚动到指定位置
     *
     * @param destDistance 滚动目的位置
     * @param velocity 滚动速度
     */
    private void endToPos(float destDistance, int velocity) {
        // Settles the chain at destDistance. Inside [-mScrollRange, 0] the control spring animates
        // straight there. Outside that range the target is clamped to the nearer bound and the
        // overshoot is handled from the first spring (target above 0) or the last spring (target
        // below -mScrollRange).
        HnLogger.info(TAG, "endToPos, dest " + destDistance + " velocity " + velocity +
                " mScrollRange " + mScrollRange);
        final float bound = 0;
        float destPos = destDistance;
        // With range 1000: target 250 becomes 0, -1300 becomes -1000, and -400 stays.
        if (destDistance > bound || destDistance < -mScrollRange) {
            destPos = destDistance > bound ? bound : (-mScrollRange);
        } else {
            HnLogger.info(TAG, "endToPos, destPos is not changed");
        }
        mSpringChain.reset();
        // Exact float equality holds here because destPos is either the untouched input or one of
        // the two bounds.
        if (destPos == destDistance) {
            mSpringChain.setDamping(mParams.getControlDamping());
            mSpringChain.setStiffness(mParams.getControlStiffness());
            mSpringChain.getControlSpring().animateTo(destDistance, velocity);
        } else {
            final boolean forward = destPos < destDistance;

            int observerNum = forward ? 0 : mSpringChain.springs.size() - 1;
            // If the edge row is already drawn beyond the bound, endWithOverControl springs it
            // straight back. Otherwise endWithInertiaOver lets the chain run toward the unclamped
            // target until that row crosses the bound.
            if ((forward && mScrollLayout.getChildAt(observerNum).getTranslationY() +
                    mScrollOffset > destPos) ||
                    (!forward && mScrollLayout.getChildAt(observerNum).getTranslationY() +
                            mScrollOffset < destPos)) {
                endWithOverControl(observerNum, destPos, velocity);
            } else {
                endWithInertiaOver(observerNum, destPos, destDistance, velocity, forward);
            }
        }
    }

    /**
     * Makes the edge row the control spring and animates it to the bound with the over-control
     * coefficients, clamping velocity to ±MAX_OVER_VELOCITY.
     */
    private void endWithOverControl(final int observerNum,
            final float destPos,
            final int velocity) {
        HnLogger.info(TAG, "endToPos, use follow handle over, observerNum " + observerNum);
        final int correctVelocity =
                velocity > MAX_OVER_VELOCITY ? MAX_OVER_VELOCITY : velocity;
        final int maxVelocity =
                correctVelocity < -MAX_OVER_VELOCITY ? (-MAX_OVER_VELOCITY) : correctVelocity;
        mSpringChain.setControlIndex(observerNum);
        mSpringChain.setDamping(mParams.getOverControlDamping());
        mSpringChain.setStiffness(mParams.getOverControlStiffness());
        mSpringChain.getControlSpring().animateTo(destPos, maxVelocity);
    }

    /**
     * Runs the chain toward the unclamped destDistance with the normal coefficients while watching
     * the edge row's spring. Once that spring's value reaches destPos, the watcher detaches itself
     * and restarts the chain from that row toward destPos with the over-control coefficients and
     * the release velocity, which is not capped on this path.
     */
    private void endWithInertiaOver(final int observerNum,
            final float destPos,
            final float destDistance,
            final int velocity,
            final boolean forward) {
        HnLogger.info(TAG, "endToPos, use inertia over, observerNum " + observerNum);
        mInertiaSpring = (SpringAnimation) mSpringChain.springs.get(observerNum);
        mInertiaListener = new DynamicAnimation.OnAnimationUpdateListener() {
            @Override
            public void onAnimationUpdate(DynamicAnimation animation,
                    float value,
                    float velocity) {
                if ((forward && value >= destPos) || (!forward && value <= destPos)) {
                    // 位移超过目标，重设回弹系数，回到回弹点
                    ArrayList<DynamicAnimation.OnAnimationUpdateListener>
                            updateListeners = ((SpringAnimation) mSpringChain
                            .springs.get(observerNum)).updateListeners;
                    // Same detach as clearInertiaListener, done from inside the callback so the
                    // watcher fires only once.
                    int index = updateListeners.indexOf(this);
                    if (index >= 0) {
                        updateListeners.set(index, null);
                    }
                    mSpringChain.reset();
                    mSpringChain.setControlIndex(observerNum);
                    mSpringChain.setDamping(mParams.getOverControlDamping());
                    mSpringChain.setStiffness(mParams.getOverControlStiffness());
                    mSpringChain.getControlSpring().animateTo(destPos, velocity);
                }
            }
        };
        mInertiaSpring.addUpdateListener(mInertiaListener);
        mSpringChain.setDamping(mParams.getControlDamping());
        mSpringChain.setStiffness(mParams.getControlStiffness());
        mSpringChain.getControlSpring().animateTo(destDistance, velocity);
    }

    /**
     * 更新弹性链回弹系数<br>
     * 同时根据阻尼系数k更新抛滑摩擦系数。<br>
     */
    public void updateSpringChainParam() {
        if (mSpringChain != null) {
            mSpringChain.setStiffness(mParams.getControlStiffness());
            mSpringChain.setDamping(mParams.getControlDamping());
            // 转换方式发生变化时标记弹性链参数需要刷新
            FloatEvaluator<Float> dampingTransfer = mParams.getDampingTransfer();
            FloatEvaluator<Float> currentDampingTransfer = mSpringChain.dampingTransfer;
            // Only a change of transfer object sets paramsDirty; compareAndSet(false, true) leaves
            // an already-set flag as it is.
            if (currentDampingTransfer == dampingTransfer
                    || currentDampingTransfer != null && currentDampingTransfer.equals(dampingTransfer)) {
                dampingTransfer = currentDampingTransfer;
            } else {
                mSpringChain.paramsDirty.compareAndSet(false, true);
            }
            mSpringChain.dampingTransfer = dampingTransfer;
            FloatEvaluator<Float> stiffnessTransfer = mParams.getStiffnessTransfer();
            FloatEvaluator<Float> currentStiffnessTransfer = mSpringChain.stiffnessTransfer;
            if (currentStiffnessTransfer == stiffnessTransfer
                    || currentStiffnessTransfer != null && currentStiffnessTransfer.equals(stiffnessTransfer)) {
                stiffnessTransfer = currentStiffnessTransfer;
            } else {
                mSpringChain.paramsDirty.compareAndSet(false, true);
            }
            mSpringChain.stiffnessTransfer = stiffnessTransfer;
            mSpringChain.delay = mParams.getDelay();
        }
        // Friction follows control damping: damping 60 with k 2 gives 60 / 2 * -4.2 = -126. With k
        // at its default 0, friction is left unchanged.
        float kval = mParams.getKval();
        if (mSpringSystem != null && kval > 0.0f) {
            FrictionForce frictionForce = (FrictionForce) mSpringSystem.force;
            frictionForce.friction = mParams.getControlDamping() / kval * -4.2f;
            frictionForce.dirty = true;
        }
    }

    /**
     * Moves the touched row's translation into its siblings: the row at index goes to 0 and every
     * other child shifts by mScrollOffset - value, which from the spring listener equals that
     * frame's scroll delta.
     */
    private void offsetSiblings(View v, int index, float value) {
        if (v == null) {
            return;
        }
        v.setTranslationY(0.0f);
        for (int i = 0; i < mScrollLayout.getChildCount(); i++) {
            if (i != index) {
                View childView = mScrollLayout.getChildAt(i);
                if (childView != null) {
                    childView.setTranslationY(childView.getTranslationY() + mScrollOffset -
                            value);
                }
            }
        }
    }

    /**
     * Routes row touches to down, move and up. Secondary pointer down and up events are acted on
     * only when their pointer id is 0.
     */
    private boolean handleRowTouch(View view, MotionEvent event) {
        if (view == null || event == null) {
            return false;
        }
        int action = event.getAction();
        int[] loc = new int[2];
        view.getLocationOnScreen(loc);
        int pointerIndex = event.getActionIndex();
        // Masking with 0xff strips the pointer-index bits from the action.
        switch (action & 0xff) {
            case MotionEvent.ACTION_DOWN:
                onRowDown(view, event);
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                if (event.getPointerId(pointerIndex) != 0) {
                    break;
                }
                onRowDown(view, event);
                break;
            case MotionEvent.ACTION_MOVE:
                onRowMove(view, event);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                onRowUp(event);
                break;
            case MotionEvent.ACTION_POINTER_UP:
                if (event.getPointerId(pointerIndex) != 0) {
                    break;
                }
                onRowUp(event);
                break;
            default:
                HnLogger.info(TAG, "handleRowTouch default");
                break;
        }
        // Always false, so the child's own touch handling still runs.
        return false;
    }
}
