/*
 * Pairs a collectable flow with a coroutine context. The constructor takes the context first and
 * the flow second.
 */
package flow;

import kotlin.coroutines.CoroutineContext;

public final class FlowWithContext<T> {
    public final CollectableFlow<T> flow;
    public final CoroutineContext context;

    public FlowWithContext(CoroutineContext coroutineContext, CollectableFlow collectableFlow) {
        this.flow = collectableFlow;
        this.context = coroutineContext;
    }
}
