/*
 * Pairs a FutureResult future with a timestamp; the no-argument constructor always throws.
 */
package unnamed;

import java.util.concurrent.Future;

public final class FutureHolder {
	public long timestamp;
	public Future<FutureResult> future;

	public FutureHolder() {
		throw null;
	}

	public FutureHolder(int i) {
	}
}
