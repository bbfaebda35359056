/*
 * Gives components a Koin container. requireKoin returns the global instance from CommonUtils and
 * throws IllegalStateException when none has been started.
 */
package unnamed;

import org.koin.core.Koin;

public interface KoinComponent {
    Koin getKoin();

    final class KoinHolder {

        public static Koin requireKoin() {
            Koin koin = CommonUtils.koin;
            if (koin != null) {
                return koin;
            }
            throw new IllegalStateException(
                    "KoinApplication has not been started".toString());
        }
    }
}
