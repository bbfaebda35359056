/*
 * A Sequence whose every iterator() call runs the suspending block afresh.
 */
package unnamed

class BlockSequence(private val block: suspend SequenceScope<Any?>.() -> Unit) : Sequence<Any?> {
    override fun iterator(): Iterator<Any?> = kotlin.sequences.iterator(block)
}
