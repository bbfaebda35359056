/*
 * Immutable record of a completed continuation: its result, cancel handler, onCancellation
 * formatter, idempotentResume object and cancel cause. A second constructor and the static copy
 * method use bit masks to choose, field by field, between a given value and either null or a value
 * taken from another instance. equals, hashCode and toString all cover the five fields, so two
 * records with equal fields compare equal.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;


public final class CompletedContinuation {
    public final Object result;
    public final CancelHandler cancelHandler;
    public final ValueFormatter<Throwable, Unit> onCancellation;
    public final Object idempotentResume;
    public final Throwable cancelCause;

    public CompletedContinuation(Object result,
                                 CancelHandler cancelHandler,
                                 ValueFormatter<? super Throwable, Unit> onCancellation,
                                 Object idempotentResume,
                                 Throwable cancelCause) {
        this.result = result;
        this.cancelHandler = cancelHandler;
        // The wildcard type is narrowed by an unchecked cast; here the formatter is only stored,
        // compared and printed.
        this.onCancellation = (ValueFormatter<Throwable, Unit>) onCancellation;
        this.idempotentResume = idempotentResume;
        this.cancelCause = cancelCause;
    }

    // Arguments whose bit is set in the mask are replaced by null.
    public CompletedContinuation(Object result,
                                 CancelHandler cancelHandler,
                                 ValueFormatter onCancellation,
                                 Object idempotentResume,
                                 Throwable cancelCause,
                                 int mask) {
        // Bit 1 is not checked, so result is always kept. For example, mask 6 nulls the cancel
        // handler (bit 2) and onCancellation (bit 4) and keeps the other fields.
        this(result,
                (mask & 2) != 0 ? null : cancelHandler,
                (mask & 4) != 0 ? null : onCancellation,
                (mask & 8) != 0 ? null : idempotentResume,
                (mask & 16) != 0 ? null : cancelCause);
    }

    // Fields whose bit is set in the mask are taken from the given state.
    public static CompletedContinuation copy(CompletedContinuation state,
                                             CancelHandler cancelHandler,
                                             Throwable cancelCause,
                                             int mask) {
        // Unlike the masked constructor, a set bit copies the field from state. With the bit
        // clear, result, onCancellation and idempotentResume become null, while cancelHandler and
        // cancelCause come from the arguments. For example, mask 1 keeps state's result, takes the
        // given handler and cause, and nulls the other two.
        Object result = (mask & 1) != 0 ? state.result : null;
        cancelHandler = (mask & 2) != 0 ? state.cancelHandler : cancelHandler;
        ValueFormatter<Throwable, Unit>  onCancellation = (mask & 4) != 0 ? state.onCancellation : null;
        Object idempotentResume = (mask & 8) != 0 ? state.idempotentResume : null;
        cancelCause = (mask & 16) != 0 ? state.cancelCause : cancelCause;
        return new CompletedContinuation(result, cancelHandler, onCancellation, idempotentResume, cancelCause);
    }


    @Override
    public final boolean equals(Object o) {
        // The same reference is equal at once. Otherwise only another CompletedContinuation can be
        // equal, and its fields are compared with null-aware equality.
        if (this != o) {
            if (o instanceof CompletedContinuation) {
                CompletedContinuation that = (CompletedContinuation) o;
                Object thatResult = that.result;
                return Intrinsics.areEqual(this.result, thatResult) &&
                        Intrinsics.areEqual(cancelHandler, that.cancelHandler) &&
                        Intrinsics.areEqual(onCancellation, that.onCancellation) &&
                        Intrinsics.areEqual(idempotentResume, that.idempotentResume) &&
                        Intrinsics.areEqual(cancelCause, that.cancelCause);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the five fields in declaration order with multiplier 31, counting null as 0, so it
        // agrees with equals.
        return ((((((((result != null ? result.hashCode() : 0) * 31) +
                (cancelHandler != null ? cancelHandler.hashCode() : 0)) * 31) +
                (onCancellation != null ? onCancellation.hashCode() : 0)) * 31) +
                (idempotentResume != null ? idempotentResume.hashCode() : 0)) * 31) +
                (cancelCause != null ? cancelCause.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "CompletedContinuation(result=" + result +
                ", cancelHandler=" + cancelHandler +
                ", onCancellation=" + onCancellation +
                ", idempotentResume=" + idempotentResume +
                ", cancelCause=" + cancelCause + ')';
    }
}
