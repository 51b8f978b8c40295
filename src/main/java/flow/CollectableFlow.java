/*
 * Declares a suspendable collect that feeds values into a collector.
 */
package flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface CollectableFlow<T> {
    Object collect(FlowCollector<? super T> collector, Continuation<? super Unit> continuation);
}
