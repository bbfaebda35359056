/*
 * Declares a spring's current value, a time-based update, an equilibrium check and its duration.
 */
package unnamed;

public interface SpringState {

    float getValue();

    boolean update(long time);

    boolean isAtEquilibrium(float value);

    long getDuration();
}
