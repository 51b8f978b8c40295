/*
 * Emits a single START command to each collector, then completes.
 */
package flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.SharingCommand;

public final class StartCommandFlow implements CollectableFlow {
    public final Object command = SharingCommand.START;

    @Override // flow.CollectableFlow
    public final Object collect(FlowCollector collector, Continuation continuation) {
        Object emit = collector.emit(this.command, continuation);
        // Passes the suspension marker up if emit suspended. Otherwise the emit has already
        // finished, so collect returns Unit.
        return emit == CoroutineSingletons.COROUTINE_SUSPENDED ? emit : Unit.INSTANCE;
    }
}
