/*
 * A Koin logger at Level.NONE whose log only checks that level and message are non-null, then
 * discards both.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;


import org.koin.core.logger.Level;

public final class NoOpKoinLogger extends org.koin.core.logger.Logger {
    public NoOpKoinLogger() {
        super(Level.NONE);
    }

    @Override
    public final void log(Level level, String msg) {
        Intrinsics.checkNotNullParameter(level, "level");
        Intrinsics.checkNotNullParameter(msg, "msg");
    }
}
