/*
 * Drives a property toward a target value with a spring whose state is measured as displacement
 * from startPosition. Each frame adds the spring's state value to startPosition to get the
 * property value, so retargeting means re-basing startPosition and aiming the spring at the
 * remaining distance. setFinalPosition, start and reset prepare that state, and doAnimationFrame
 * advances it. A target set while running is parked in pendingFinalPosition until the next frame.
 */
package unnamed;

import android.os.Trace;
import android.util.Log;

import java.util.ArrayList;

public class SpringAnimation extends DynamicAnimation<SpringAnimation> {
    /**
     * Float.MAX_VALUE means no pending target; any other value is a final position requested while
     * the animation was running.
     */
    public float pendingFinalPosition;

    public FlingMotion spring;
    public float finalPosition;
    public float startPosition;


    public SpringAnimation(FloatBox obj, float stiffness, float damping) {
        super(obj);
        pendingFinalPosition = Float.MAX_VALUE;
        velocity = 0.0F;
        finalPosition = 1.0F;
        startPosition = obj.value;
        spring = new FlingMotion(stiffness, damping);
        // The threshold scales with the distance to travel: starting at 0 toward 1 gives
        // DEFAULT_VALUE_THRESHOLD, starting at 0.5 gives half of it.
        spring.setValueThreshold(Math.abs(finalPosition - obj.value) * SpringConstants.DEFAULT_VALUE_THRESHOLD);
        spring.snap(0.0F);
        // The end is relative to the start, so a start of 0.25 gives an end position of 0.75.
        spring.setEndPosition(finalPosition - startPosition, 0.0F, -1L);
    }


    public SpringAnimation() {
        super((FloatBox) null);
        throw null;
    }


    public SpringAnimation(Object object) {
        super(object);
    }


    public final void setFinalPosition(final float finalPosition, final float velocity) {
        final OnUpdateListener listener = this.onUpdateListener;
        if (listener != null) {
            ((SpringAnimationObserver)listener).onEndValueChanged(this, true, finalPosition, velocity);
        }
        // While running, the new target is only recorded; doAnimationFrame applies it on the next
        // frame so the motion continues from its current value and velocity.
        if (this.running) {
            this.pendingFinalPosition = finalPosition;
        } else {
            this.pendingFinalPosition = Float.MAX_VALUE;
            // When idle, the start is re-read from the property so the spring covers the distance
            // from wherever the value is now.
            this.startPosition = this.property.getValue(this.target);
            this.velocity = velocity;
            this.finalPosition = finalPosition;
            final FlingMotion spring = this.spring;
            // Clearing time and state starts the spring from zero displacement before the relative
            // end is set; for example, start 20 and target 100 give an end of 80.
            spring.time = 0.0f;
            final MassState state = spring.state;
            state.value = 0.0f;
            state.velocity = 0.0f;
            spring.snap(0.0f).setEndPosition(this.finalPosition - this.startPosition, velocity, -1L);
            this.startAnimation();
        }
    }


    @Override
    public boolean doAnimationFrame(final long deltaTime) {
        final float pendingFinalPosition = this.pendingFinalPosition;
        final FlingMotion spring = this.spring;
        // A pending target splits the frame: the spring first advances half the delta toward the
        // old end, and that point becomes the new start. The spring is then cleared and aimed at
        // the remaining distance with the carried velocity, and finally advanced by the full
        // delta.
        if (pendingFinalPosition != Float.MAX_VALUE) {
            // This is integer division, so a delta of 17 advances the spring by 8.
            final MassState halfState = spring.advance(deltaTime / 2L);
            final float midValue = this.startPosition + halfState.value;
            this.value = midValue;
            this.velocity = halfState.velocity;
            final float finalPosition = this.pendingFinalPosition;
            this.finalPosition = finalPosition;
            this.startPosition = midValue;
            spring.time = 0.0f;
            final MassState state = spring.state;
            state.value = 0.0f;
            state.velocity = 0.0f;
            // For example, a start of 0 with a half-step value of 30 moves the start to 30, so a
            // pending target of 50 becomes a relative end of 20.
            spring.setEndValue(finalPosition - midValue, this.velocity);
            final MassState fullState = spring.advance(deltaTime);
            this.value = this.startPosition + fullState.value;
            this.velocity = fullState.velocity;
            this.pendingFinalPosition = Float.MAX_VALUE;
            this.setPropertyValue(this.value);
            Log.i("HWSpringAnimation", "updatePending: mStartValue=" + this.startPosition + ", mEndValue=" + this.finalPosition + ", mValue=" + this.value + ", mVelocity=" + this.velocity + ", deltaT=" + deltaTime);
            // A retargeted frame writes the property itself and always reports not finished, even
            // if the spring has already settled.
            return false;
        }
        try {
            final MassState frameState = spring.advance(deltaTime);
            this.value = this.startPosition + frameState.value;
            this.velocity = frameState.velocity;
            Trace.beginSection("updateValueAndVelocity mValue=" + this.value + " mVelocity=" + this.velocity);
            Log.i("HWSpringAnimation", "updateValueAndVelocity: mStartValue=" + this.startPosition + ", mEndValue=" + this.finalPosition + ", mValue=" + this.value + ", mVelocity=" + this.velocity + ", deltaT=" + deltaTime);
            // Equilibrium is tested on displacement from the start, matching the spring's relative
            // coordinates. Once it is reached, the value snaps onto start plus the spring's end,
            // velocity drops to zero, and returning true ends the run.
            if (this.isAtEquilibrium(this.value - this.startPosition, this.velocity)) {
                this.value = this.startPosition + spring.getEndPosition();
                this.velocity = 0.0f;
                Trace.beginSection("updateValueAndVelocity:isAtEquilibrium mValue=" + this.value + " mVelocity=" + this.velocity);
                Log.i("HWSpringAnimation", "updateValueAndVelocity: isAtEquilibrium=true, EquilibriumValue=" + this.value);
                // This closes the inner section opened just above; the finally block then closes
                // the one opened before the first log line.
                Trace.endSection();
                return true;
            }
            return false;
        }
        finally {
            Trace.endSection();
        }
    }


    public boolean isAtEquilibrium(float displacement, float velocity) {
        return this.spring.isAtEquilibrium(displacement, velocity);
    }

    /**
     * Returns the object to a blank state with no target or property and the spring aimed from 0
     * to 1. It also unregisters the animation from the AnimationHandler and clears all listeners.
     */
    public SpringAnimation reset() {
        this.target = null;
        this.property = null;
        this.velocity = 0.0F;
        this.finalPosition = 0.0F;
        this.startPosition = 0.0F;
        FlingMotion springForce = this.spring;
        springForce.time = 0.0F;
        MassState massState = springForce.state;
        massState.value = 0.0F;
        massState.velocity = 0.0F;
        springForce.snap(0.0F).setEndPosition(1.0F, 0.0F, -1L);
        AnimationHandler handler = AnimationHandler.getInstance();
        handler.delayedStartTimes.remove(this);
        ArrayList<AnimationFrameCallback> arrayList = handler.animationCallbacks;
        int indexOf = arrayList.indexOf(this);
        if (indexOf >= 0) {
            // The callback slot is set to null and the list marked dirty instead of removing the
            // entry, which leaves the list's size and the other indices unchanged.
            arrayList.set(indexOf, null);
            handler.listDirty = true;
        }
        this.endListeners.clear();
        this.updateListeners.clear();
        this.startListeners.clear();
        return this;
    }

    /**
     * Binds a target and property, then aims the spring from the current value to finalPosition
     * with the given stiffness, damping and velocity. It does not call startAnimation.
     */
    public final void start(Object obj, ValueProperty valueProperty, float stiffness, float damping, float finalPosition, float velocity) {
        setTarget(obj, valueProperty);
        this.velocity = velocity;
        this.finalPosition = finalPosition;
        // With no target the start is taken as 0. A missing property is replaced by one backed by
        // a new FloatBox; otherwise the existing property is set to 0 on the null target.
        if (this.target == null) {
            ChannelUtils accessor = this.property;
            if (accessor == null) {
                this.property = new FloatValueState(new FloatBox());
            } else {
                accessor.setValue(this.target, 0.0F);
            }
            this.startPosition = 0.0F;
        } else {
            this.startPosition = this.property.getValue(this.target);
        }
        FlingMotion springForce = this.spring;
        springForce.time = 0.0F;
        MassState massState = springForce.state;
        massState.value = 0.0F;
        massState.velocity = 0.0F;
        // As elsewhere, the spring's end is finalPosition minus the start.
        springForce.setStiffness(stiffness).setDamping(damping).snap(0.0F).setEndPosition(finalPosition - this.startPosition, velocity, -1L);
        return;
    }

    public void setValueThreshold(float threshold) {
        this.spring.setValueThreshold(threshold);
    }

}
