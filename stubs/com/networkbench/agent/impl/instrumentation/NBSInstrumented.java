// Stand-in for the APM agent's (com.networkbench) class marker that its build plugin leaves on
// instrumented classes; a plain runtime annotation with no members.
package com.networkbench.agent.impl.instrumentation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface NBSInstrumented {
}
