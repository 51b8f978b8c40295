// Stand-in for kotlinx-coroutines' internal StateFlowImpl: holds its value and gives it to a collector.
package kotlinx.coroutines.flow;

import flow.FlowCollector;
import flow.StateFlow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public class StateFlowImpl<T> implements StateFlow<T> {
    public T value;

    public StateFlowImpl(T value) {
        this.value = value;
    }

    @Override
    public T getValue() {
        return value;
    }

    @Override
    public Object collect(FlowCollector<? super T> collector, Continuation<? super Unit> continuation) {
        return collector.emit(value, continuation);
    }
}
