package flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Restates collect for readable flows, with CollectableFlow's signature.
 */
public interface ReadableFlow<T> extends CollectableFlow<T> {
    @Override // flow.CollectableFlow
    Object collect(FlowCollector<? super T> flowCollector, Continuation<? super Unit> continuation);
}
