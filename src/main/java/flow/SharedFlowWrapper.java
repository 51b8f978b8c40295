/*
 * Presents a SharedFlowImpl as a ReadableFlow. Collect passes the collector and continuation
 * unchanged to the wrapped flow and returns its result.
 */
package flow;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.SharedFlowImpl;

public final class SharedFlowWrapper<T> implements ReadableFlow<T>, CollectableFlow<T> {
    public final ReadableFlow<T> delegate;

    public SharedFlowWrapper(SharedFlowImpl sharedFlow) {
        this.delegate = sharedFlow;
    }

    @Override // flow.CollectableFlow
    public final Object collect(FlowCollector collector, Continuation continuation) {
        return this.delegate.collect(collector, continuation);
    }
}
