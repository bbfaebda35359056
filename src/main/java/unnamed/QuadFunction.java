/*
 * Kotlin function type with four parameters and result R; it adds no methods of its own.
 */
package unnamed;

public interface QuadFunction<P1, P2, P3, P4, R> extends kotlin.Function<R> {
}
