/*
 * Samples a friction-driven fling at a fraction of its estimated duration. Position, velocity and
 * acceleration are all read from the force at the same time and copied into a fresh OutputData.
 * The end position is also taken straight from the force.
 */
package unnamed;

public final class FlingAnimation extends AnimationBase<FlingAnimation>
{
    @Override 
    public final float getEndPosition() {
        return this.force.getEndPosition();
    }

    public final OutputData sample(final float fraction) {
        // Scales the estimated duration by the fraction and divides by 1000, so a duration of 400
        // at fraction 0.5 gives time 0.2, the value every force query below uses.
        final float time = this.force.getEstimatedDuration() * fraction / 1000.0f;
        final float position = this.force.getPosition(time);
        final float velocity = this.force.getVelocity(time);
        final float acceleration = this.force.getAcceleration(time);
        final OutputData outputData = new OutputData();
        outputData.time = time;
        outputData.x = position;
        outputData.v = velocity;
        outputData.acceleration = acceleration;
        return outputData;
    }

    /**
     * After the friction force is built, its value threshold is set to three quarters of the
     * minimum visible change.
     */
    public FlingAnimation(final float friction) {
        super(DynamicAnimation.DEFAULT_PROPERTY, new FrictionForce(friction));
        ((FrictionForce)this.force).setValueThresholdInternal(this.minimumVisibleChange * 0.75f);
    }
}
