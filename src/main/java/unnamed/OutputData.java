/*
 * Mutable holder of four float values whose toString prints each of them in declaration order.
 */
package unnamed;

public final class OutputData {
        public float time;
        public float x;
        public float v;
        public float a; // Acceleration.

        @Override
        public final String toString() {
            return "OutputData{"
                    + "time=" + time
                    + ", x=" + x
                    + ", v=" + v
                    + ", a=" + a + '}';
        }
    }
