/*
 * Abstract base that combines the error-consumer base with a ValueFormatter typed on Throwable and
 * EmptyResult, and adds no members.
 */
package unnamed;

public abstract class ThrowableFunctionBase extends ErrorConsumerBase implements ValueFormatter<Throwable, EmptyResult> {
}
