/*
 * Declares an empty abstract generic base type with a result type parameter and no members.
 */
package unnamed;

public abstract class Task2<TResult> {

}
