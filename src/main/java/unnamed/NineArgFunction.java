/*
 * Declares no method, only type parameters P1 to P8 and result R over kotlin.Function.
 */
package unnamed;

public interface NineArgFunction<P1, P2, P3, P4, P5, P6, P7, P8, R> extends kotlin.Function<R> {}
