/*
 * Kotlin Function of R with an untyped getResult accessor.
 */
package unnamed;

public interface Task<P1, P2, P3, R> extends kotlin.Function<R> {

    Object getResult();

}
