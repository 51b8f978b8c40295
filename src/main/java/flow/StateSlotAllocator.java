package flow;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.StateFlowImpl;

import sharing.AllocatorBase;
import sharing.Slot;

import symbols.Sentinels;

/**
 * Slot of a StateFlowImpl. A null _state means the slot is free.
 */
public final class StateSlotAllocator extends AllocatorBase<StateFlowImpl<?>> {
    /**
     * The updater finds the field by name and needs it volatile, so renaming or retyping _state
     * fails at class load.
     */
    public static final AtomicReferenceFieldUpdater stateUpdater = AtomicReferenceFieldUpdater.newUpdater(StateSlotAllocator.class, Object.class, "_state");
    private volatile Object _state;

    @Override // sharing.AllocatorBase
    public final boolean tryAllocate(Slot slot) {
        StateFlowImpl stateFlowImpl = (StateFlowImpl) slot;
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = stateUpdater;
        // An occupied slot is refused.
        if (atomicReferenceFieldUpdater.get(this) != null) {
            return false;
        }
        // NONE marks the slot as taken and not yet holding a value.
        atomicReferenceFieldUpdater.set(this, Sentinels.NONE);
        return true;
    }

    @Override // sharing.AllocatorBase
    public final Continuation[] release(Slot slot) {
        StateFlowImpl stateFlowImpl = (StateFlowImpl) slot;
        stateUpdater.set(this, null);
        // Releasing never hands back continuations to resume.
        return Sentinels.EMPTY_SLOTS;
    }
}
