/*
 * Lazy mapped sequence holding a source sequence and a one-argument function. Each call to
 * iterator returns a new TransformingIterator built from this object, and the static accessors
 * expose both fields. Nothing is transformed here; that work is left to the iterator.
 */
package unnamed;

import kotlin.sequences.Sequence;
import kotlin.jvm.functions.Function1;
import java.util.Iterator;

public final class TransformingSequence<I, O> implements Sequence<O> {
	public final Sequence<I> sequence;
	public final Function1<I, O> transformer;

	public TransformingSequence(Sequence<? extends I> sequence, Function1<? super I, ? extends O> transformer) {
		IntrinsicsKt.checkParameterNotNull(sequence, "sequence");
		IntrinsicsKt.checkParameterNotNull(transformer, "transformer");
		this.sequence = (Sequence<I>) sequence;
		this.transformer = (Function1<I, O>) transformer;
	}

	public static final Sequence getSequence(TransformingSequence transformingSequence) {
		return transformingSequence.sequence;
	}

	public static final Function1 getTransformer(TransformingSequence transformingSequence) {
		return transformingSequence.transformer;
	}

	@Override
	public Iterator<O> iterator() {
		return new TransformingIterator(this);
	}
}
