/*
 * Holds tunable values for the spring chain: stiffness and damping for normal settling and for
 * settling past a scroll edge, damping and stiffness transfer evaluators, a start delay, a
 * friction k value and fixed touch thresholds. Setters return this so they can be chained. The
 * manager reads these values when it builds the chain and again in updateSpringChainParam, so
 * later changes reach the chain only when that method runs.
 */
package com.hihonor.uikit.hwscrollview.widget.springchain;

import unnamed.CurveTransfer;
import unnamed.FloatEvaluator;
import unnamed.ProportionalTransfer;

/**
 * 弹性链的参数管理类<br>
 */
public class HwSpringChainParams {
    private static final int DEFAULT_CONTROL_STIFFNESS = 160;

    /**
     * Over-control defaults sit below the normal ones (100 vs 160 stiffness, 20 vs 60 damping);
     * the manager switches to them once a release crosses a scroll edge.
     */
    private static final int DEFAULT_OVER_CONTROL_STIFFNESS = 100;

    private static final int DEFAULT_CONTROL_DAMPING = 60;

    private static final int DEFAULT_OVER_CONTROL_DAMPING = 20;

    /**
     * Step size in raw pixels that counts even inside the MIN_SPRING_DISTANCE dead zone.
     */
    private static final int MIN_SPRING_DELTA = 3;

    /**
     * Dead-zone radius around the down position, in raw pixels.
     */
    private static final int MIN_SPRING_DISTANCE = 20;

    private float mControlStiffness = DEFAULT_CONTROL_STIFFNESS;

    private float mOverControlStiffness = DEFAULT_OVER_CONTROL_STIFFNESS;

    private float mControlDamping = DEFAULT_CONTROL_DAMPING;

    private float mOverControlDamping = DEFAULT_OVER_CONTROL_DAMPING;

    /**
     * Both evaluators start as no-argument CurveTransfer instances; the set*Transfer methods
     * replace them.
     */
    private FloatEvaluator<Float> mDampingTransfer = new CurveTransfer();

    private FloatEvaluator<Float> mStiffnessTransfer = new CurveTransfer();

    private long mDelay = 0L;

    /**
     * Starting value given to transfers built by the setCurve* and setProportional* methods;
     * nothing in this class assigns it, so those transfers are built with 0.
     */
    private float mStiffnessInitialValue = 0.0f;

    private float mDampingInitialValue = 0.0f;

    /**
     * 0 leaves fling friction untouched; only a positive k makes the manager set it.
     */
    private float mKval = 0.0f;

    /**
     * 获取控制力回弹系数<br>
     *
     * @return 控制力回弹系数
     */
    public float getControlDamping() {
        return mControlDamping;
    }

    /**
     * 获取控制弹簧回弹系数<br>
     *
     * @return 控制弹簧回弹系数
     */
    public float getControlStiffness() {
        return mControlStiffness;
    }

    /**
     * 获取阻尼转换的方式<br>
     *
     * @return 阻尼转换的方式{@link FloatEvaluator}
     */
    public FloatEvaluator<Float> getDampingTransfer() {
        return mDampingTransfer;
    }

    /**
     * 获取延迟Delay数值<br>
     *
     * @return 当前delay耗时
     */
    public long getDelay() {
        return mDelay;
    }

    /**
     * 获取阻尼系数k<br>
     *
     * @return 阻尼系数k
     */
    public float getKval() {
        return mKval;
    }

    /**
     * 获取最小触发弹性效果偏移量
     *
     * @return 最小触发弹性效果偏移量
     */
    public int getMinSpringDelta() {
        return MIN_SPRING_DELTA;
    }

    /**
     * 获取最小触发弹性效果的滑动距离
     *
     * @return 最小触发弹性效果的滑动距离
     */
    public int getMinSpringDistance() {
        return MIN_SPRING_DISTANCE;
    }

    /**
     * 获取控制力越界回弹下的回弹系数<br>
     *
     * @return 控制力越界回弹下的回弹系数
     */
    public float getOverControlDamping() {
        return mOverControlDamping;
    }

    /**
     * 获取控制弹簧越界下的回弹系数<br>
     *
     * @return 控制弹簧越界下的回弹系数
     */
    public float getOverControlStiffness() {
        return mOverControlStiffness;
    }

    /**
     * 获取控制弹簧回弹系数转换的方式<br>
     *
     * @return 控制弹簧的回弹系数转换的方式{@link FloatEvaluator}
     */
    public FloatEvaluator<Float> getStiffnessTransfer() {
        return mStiffnessTransfer;
    }

    /**
     * 设置控制力回弹系数<br>
     *
     * @param controlDamping 控制力的回弹系数（一般推荐值为60）
     * @return 返回当前HwSpringChainParams对象
     */
    public HwSpringChainParams setControlDamping(float controlDamping) {
        // Besides the chain damping, this value also sets fling friction in updateSpringChainParam
        // as damping / k * -4.2.
        mControlDamping = controlDamping;
        return this;
    }

    /**
     * 设置控制弹簧系数<br>
     *
     * @param controlStiffness 控制弹簧的系数（一般推荐值为160）
     * @return 返回当前HwSpringChainParams对象
     */
    public HwSpringChainParams setControlStiffness(float controlStiffness) {
        mControlStiffness = controlStiffness;
        return this;
    }

    /**
     * 设置控制力回弹系数平方转化方式<br>
     *
     * @return 返回当前HwSpringChainParams对象
     */
    public HwSpringChainParams setCurveDampingTransfer() {
        // Replaces any earlier transfer, discarding a k set on it, so set k after this call.
        mDampingTransfer = new CurveTransfer(mDampingInitialValue);
        return this;
    }

    /**
     * 设置控制力回弹系数平方转化方式K值<br>
     *
     * @param k 控制力回弹系数平方转化方式K值
     * @return 返回当前HwSpringChainParams对象
     */
    public HwSpringChainParams setCurveDampingTransferK(float k) {
        // Takes effect only when the current damping transfer is a CurveTransfer, and changes k on
        // that same object, so the manager's identity check does not set paramsDirty for it.
        FloatEvaluator<?> customDampingTransfer = mDampingTransfer;
        if (customDampingTransfer instanceof CurveTransfer) {
            ((CurveTransfer) customDampingTransfer).k = k;
        }
        return this;
    }

    /**
     * 设置控制弹簧回弹系数平方方式<br>
     *
     * @return 返回当前HwSpringChainParams对象
     */
    public HwSpringChainParams setCurveStiffnessTransfer() {
        // Replaces any earlier stiffness transfer, discarding its k.
        mStiffnessTransfer = new CurveTransfer(mStiffnessInitialValue);
        return this;
    }

    /**
     * 设置控制弹簧回弹系数平方方式K值<br>
     *
     * @param k 控制弹簧回弹系数平方转化方式K值
     * @return 返回当前HwSpringChainParams对象
     */
    public HwSpringChainParams setCurveStiffnessTransferK(float k) {
        // Only affects a CurveTransfer, and changes k in place on the current object.
        FloatEvaluator<?> customStiffnessTransfer = mStiffnessTransfer;
        if (customStiffnessTransfer instanceof CurveTransfer) {
            ((CurveTransfer) customStiffnessTransfer).k = k;
        }
        return this;
    }

    /**
     * 设置控制力回弹系数转化方式<br>
     *
     * @param dampingTransfer 控制力回弹系数转化方式
     * @return 返回当前HwSpringChainParams对象
     */
    public HwSpringChainParams setDampingTransfer(
            FloatEvaluator<Float> dampingTransfer) {
        // Null is accepted; the manager then stores null as the chain's damping transfer.
        mDampingTransfer = dampingTransfer;
        return this;
    }

    /**
     * 设置弹性链开始弹性的延迟Delay,毫秒<br>
     *
     * @param delay 弹性链开始弹性的延迟Delay
     * @return 返回当前HwSpringChainParams对象
     */
    public HwSpringChainParams setDelay(long delay) {
        // Reaches the chain only through updateSpringChainParam, not when the chain is first
        // built.
        mDelay = delay;
        return this;
    }

    /**
     * 设置阻尼系数k<br>
     *
     * @param kval 阻尼系数k
     * @return 返回当前HwSpringChainParams对象
     */
    public HwSpringChainParams setKval(float kval) {
        // Must be positive to have any effect on fling friction.
        mKval = kval;
        return this;
    }

    /**
     * 设置控制力越界回弹下的回弹系数<br>
     *
     * @param overControlDamping 控制力越界回弹下的回弹系数
     * @return 返回当前HwSpringChainParams对象
     */
    public HwSpringChainParams setOverControlDamping(float overControlDamping) {
        mOverControlDamping = overControlDamping;
        return this;
    }

    /**
     * 设置控制弹簧越界下的回弹系数<br>
     *
     * @param overControlStiffness 控制弹簧越界下的回弹系数
     * @return 返回当前HwSpringChainParams对象
     */
    public HwSpringChainParams setOverControlStiffness(float overControlStiffness) {
        mOverControlStiffness = overControlStiffness;
        return this;
    }

    /**
     * 设置控制力回弹系数比例转化方式<br>
     *
     * @return 返回当前HwSpringChainParams对象
     */
    public HwSpringChainParams setProportionalDampingTransfer() {
        // Replaces any earlier damping transfer, discarding its k.
        mDampingTransfer = new ProportionalTransfer(mDampingInitialValue);
        return this;
    }

    /**
     * 设置控制力回弹系数比例转化方式K值<br>
     *
     * @param k 控制力回弹系数比例转化方式K值
     * @return 返回当前HwSpringChainParams对象
     */
    public HwSpringChainParams setProportionalDampingTransferK(float k) {
        // Only affects a ProportionalTransfer, and changes k in place on the current object.
        FloatEvaluator<?> proportionDampingTransfer = mDampingTransfer;
        if (proportionDampingTransfer instanceof ProportionalTransfer) {
            ((ProportionalTransfer) proportionDampingTransfer).k = k;
        }
        return this;
    }

    /**
     * 设置控制弹簧回弹系数比例转化方式<br>
     *
     * @return 返回当前HwSpringChainParams对象
     */
    public HwSpringChainParams setProportionalStiffnessTransfer() {
        // Replaces any earlier stiffness transfer, discarding its k.
        mStiffnessTransfer = new ProportionalTransfer(mStiffnessInitialValue);
        return this;
    }

    /**
     * 设置控制弹簧回弹系数比例转化方式K值<br>
     *
     * @param k 控制弹簧回弹系数比例转化方式K值
     * @return 返回当前HwSpringChainParams对象
     */
    public HwSpringChainParams setProportionalStiffnessTransferK(float k) {
        // Only affects a ProportionalTransfer, and changes k in place on the current object.
        FloatEvaluator<?> proportionStiffnessTransfer = mStiffnessTransfer;
        if (proportionStiffnessTransfer instanceof ProportionalTransfer) {
            ((ProportionalTransfer) proportionStiffnessTransfer).k = k;
        }
        return this;
    }

    /**
     * 设置控制弹簧回弹系数转化方式<br>
     *
     * @param stiffnessTransfer 控制弹簧的回弹系数转化方式
     * @return 返回当前HwSpringChainParams对象
     */
    public HwSpringChainParams setStiffnessTransfer(
            FloatEvaluator<Float> stiffnessTransfer) {
        mStiffnessTransfer = stiffnessTransfer;
        return this;
    }
}
