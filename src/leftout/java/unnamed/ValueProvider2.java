/*
 * A ValueGetter that reads the player's y field anew on each get call, so each call sees the
 * field's current value.
 */
package unnamed;

public final class ValueProvider2 implements ValueGetter {
    public final com.google.android.exoplayer2.l player;

    public ValueProvider2(com.google.android.exoplayer2.l player) {
        this.player = player;
    }

    @Override // unnamed.ValueGetter
    public final Object get() {
        return this.player.y;
    }
}
