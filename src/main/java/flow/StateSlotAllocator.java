/*
 * Records whether one collector slot of a state flow is taken, using a state field that is updated
 * atomically.
 */
package flow;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.StateFlowImpl;
import kotlinx.coroutines.flow.internal.AbstractSharedFlowKt;
import kotlinx.coroutines.flow.internal.AbstractSharedFlowSlot;

import symbols.Sentinels;

public final class StateSlotAllocator extends AbstractSharedFlowSlot<StateFlowImpl<?>> {
    public static final AtomicReferenceFieldUpdater stateUpdater = AtomicReferenceFieldUpdater.newUpdater(StateSlotAllocator.class, Object.class, "_state");
    /**
     * Null means the slot is free, and Sentinels.NONE means it is allocated.
     */
    private volatile Object _state;

    @Override // kotlinx.coroutines.flow.internal.AbstractSharedFlowSlot
    public final boolean allocateLocked(StateFlowImpl<?> stateFlowImpl) {
        // A slot that already holds a state is left alone and reports false.
        if (stateUpdater.get(this) != null) {
            return false;
        }
        stateUpdater.set(this, Sentinels.NONE);
        return true;
    }

    @Override // kotlinx.coroutines.flow.internal.AbstractSharedFlowSlot
    public final Continuation<Unit>[] freeLocked(StateFlowImpl<?> stateFlowImpl) {
        stateUpdater.set(this, null);
        // Freeing this slot wakes no waiters, so the empty resume array is returned.
        return AbstractSharedFlowKt.EMPTY_RESUMES;
    }
}
