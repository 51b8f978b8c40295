/*
 * Wraps a StateFlowImpl as a StateFlow, forwarding both collect and getValue to it. The coroutine
 * scope passed in is kept beside the flow.
 */
package flow;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.StateFlowImpl;
import kotlinx.coroutines.internal.ContextScope;

public final class StateFlowWrapper<T> implements StateFlow<T>, CollectableFlow<T> {
    public final StateFlow<T> flow;
    public final CoroutineScope scope;

    /**
     * Takes the state flow first and the scope second, the reverse of the field order.
     */
    public StateFlowWrapper(StateFlowImpl stateFlowImpl, ContextScope scope) {
        this.scope = scope;
        this.flow = stateFlowImpl;
    }

    @Override // flow.CollectableFlow
    public final Object collect(FlowCollector collector, Continuation continuation) {
        return this.flow.collect(collector, continuation);
    }

    @Override // flow.StateFlow
    public final T getValue() {
        return this.flow.getValue();
    }
}
