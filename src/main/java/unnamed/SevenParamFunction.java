/*
 * Kotlin function type that is generic over seven parameter types and a result, and adds no
 * methods.
 */
package unnamed;

public interface SevenParamFunction<P1, P2, P3, P4, P5, P6, P7, R> extends kotlin.Function<R> {

}
