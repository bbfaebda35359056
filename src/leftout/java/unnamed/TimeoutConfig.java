/*
 * Shared timeout constants; halfTimeout is half of defaultTimeout, rounded down by long division.
 */
package unnamed;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
public final class TimeoutConfig {
  public static final int zero = 0;
  public static final long defaultTimeout = TimeUtils.toMillis(50000);
  public static final long halfTimeout = defaultTimeout / 2;
}
