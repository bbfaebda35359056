/*
 * Advances a motion by accumulated time and reports position and velocity from SpringConstants at
 * that time. Every call overwrites and returns the same MassState object, so callers must copy any
 * values they want to keep.
 */
package unnamed;

public final class FlingMotion extends SpringConstants {
    public float elapsedTime = 0.0f;

    public final DynamicAnimation.MassState state;

    public FlingMotion(float initialPosition, float initialVelocity) {
        super(initialPosition, initialVelocity, SpringConstants.DEFAULT_VALUE_THRESHOLD);
        this.state = new DynamicAnimation.MassState();
    }

    public final DynamicAnimation.MassState updateValues(long j) {
        // Time accumulates as a float and is divided by 1000 before each lookup: calls with 16 and
        // then 16 evaluate at 0.032.
        this.elapsedTime += (float) j;

        DynamicAnimation.MassState massStateObj = this.state;
        massStateObj.value = getPosition(elapsedTime / 1000.0f);
        massStateObj.velocity = getVelocity(elapsedTime / 1000.0f);

        return massStateObj;
    }
}
