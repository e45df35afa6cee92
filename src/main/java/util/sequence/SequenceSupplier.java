/*
 * Java Supplier around a Kotlin Sequence: each get call passes the stored sequence to StreamsKt.a
 * and returns whatever that yields, so nothing is cached between calls.
 */
package util.sequence;

import java.util.Spliterator;
import java.util.function.Supplier;

import kotlin.sequences.Sequence;
import kotlin.streams.jdk8.StreamsKt;

public final class SequenceSupplier implements Supplier {
    public final Sequence<Object> sequence;

    public SequenceSupplier(Sequence<Object> sequence) {
        this.sequence = sequence;
    }

    @Override
    public final Object get() {
        return StreamsKt.a(this.sequence);
    }
}
