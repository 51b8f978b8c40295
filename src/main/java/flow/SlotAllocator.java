package flow;

import coroutine.Waiter;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.SharedFlowImpl;

import sharing.AllocatorBase;
import sharing.Slot;

/**
 * Per-collector slot of a SharedFlowImpl. An index of -1 means the slot is free.
 */
public final class SlotAllocator extends AllocatorBase<SharedFlowImpl<?>> {
    public long index = -1;
    public Waiter waiter;

    // Takes the flow's current replay index for a new collector, lowering the minimum collector index if needed.
    @Override // sharing.AllocatorBase
    public final boolean tryAllocate(Slot slot) {
        // The Slot argument is the owning flow itself.
        SharedFlowImpl sharedFlowImpl = (SharedFlowImpl) slot;
        long j = this.index;
        boolean z = false;
        // Only a free slot is claimed; an occupied slot keeps its index and reports false.
        if (j < 0) {
            z = true;
            long j2 = sharedFlowImpl.replayIndex;
            // Example: with replayIndex 5 and minCollectorIndex 8, the minimum drops to 5 so the
            // replayed items are kept.
            if (j2 < sharedFlowImpl.minCollectorIndex) {
                sharedFlowImpl.minCollectorIndex = j2;
            }
            j = j2;
        }
        this.index = j;
        return z;
    }

    @Override // sharing.AllocatorBase
    public final Continuation[] release(Slot slot) {
        SharedFlowImpl sharedFlowImpl = (SharedFlowImpl) slot;
        long j = this.index;
        // The slot is freed before the flow recomputes its collector index, using the old value.
        this.index = -1L;
        this.waiter = null;
        return sharedFlowImpl.updateCollectorIndexLocked(j);
    }
}
