/*
 * Maps the wrapped sequence lazily: each next call pulls one source element and returns the
 * transformer's result for it.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;

/**
 * Iterates the wrapped sequence and passes each element through the transformer.
 */
public final class TransformingIterator<I, O> implements Iterator<O> {
    public final Iterator<I> iterator;
    public final Function1<I, O> transformer;

    public TransformingIterator(TransformingSequence<I, O> sequence) {
        this.iterator = TransformingSequence.getSequence(sequence).iterator();
        this.transformer = TransformingSequence.getTransformer(sequence);
    }

    @Override
    public boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override
    public O next() {
        // Exceptions from the source iterator, such as NoSuchElementException past the end, pass
        // through unchanged.
        return this.transformer.invoke(this.iterator.next());
    }
}
