package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.JobImpl;
import kotlinx.coroutines.internal.ContextScope;

public final class ContextExtKt {

	// Adds a new job to the context when it has none, then wraps it in a scope
	public static final CoroutineScope withDefaultDispatcher(CoroutineContext context) {
		Intrinsics.checkNotNullParameter(context, "context");
		// An existing job is kept, so cancelling that parent job also cancels the scope.
		return new ContextScope(context.get(Job.Key) == null ?
						context.plus(new JobImpl(null)) : context
		);
	}
}
