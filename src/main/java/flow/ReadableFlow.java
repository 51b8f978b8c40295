package flow;

import kotlin.coroutines.Continuation;

/**
 * Narrows collect to take a continuation of any type.
 */
public interface ReadableFlow<T> extends CollectableFlow<T> {
    @Override // flow.CollectableFlow
    Object collect(FlowCollector<? super T> flowCollector, Continuation<?> continuation);
}
