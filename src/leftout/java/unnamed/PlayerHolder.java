/*
 * Gives access to a held value and to the object getPlayer returns.
 */
package unnamed;

public interface PlayerHolder {
    Object getValue();
    com.google.android.exoplayer2.w getPlayer();
}
