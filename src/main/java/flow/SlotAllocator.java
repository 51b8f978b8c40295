/*
 * Tracks one collector's position in a shared flow. The flow calls allocateLocked and freeLocked
 * while it holds its lock.
 */
package flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.SharedFlowImpl;
import kotlinx.coroutines.flow.internal.AbstractSharedFlowSlot;

public final class SlotAllocator extends AbstractSharedFlowSlot<SharedFlowImpl<?>> {
    public long index = -1;
    public Continuation<Unit> waiter;

    // Takes the flow's current replay index for a new collector, lowering the minimum collector index if needed.
    @Override // kotlinx.coroutines.flow.internal.AbstractSharedFlowSlot
    public final boolean allocateLocked(SharedFlowImpl<?> sharedFlowImpl) {
        long index = this.index;
        boolean allocated = false;
        if (index < 0) {
            allocated = true;
            long replayIndex = sharedFlowImpl.replayIndex;
            // For example, with replayIndex 5 and minCollectorIndex 8, the minimum drops to 5 and
            // the slot starts at 5. A slot that is already allocated returns false and keeps its
            // index.
            if (replayIndex < sharedFlowImpl.minCollectorIndex) {
                sharedFlowImpl.minCollectorIndex = replayIndex;
            }
            index = replayIndex;
        }
        this.index = index;
        return allocated;
    }

    @Override // kotlinx.coroutines.flow.internal.AbstractSharedFlowSlot
    public final Continuation<Unit>[] freeLocked(SharedFlowImpl<?> sharedFlowImpl) {
        // Frees the slot, then has the flow recompute its collector index from the old position
        // and returns the continuations that need resuming.
        long oldIndex = this.index;
        this.index = -1L;
        this.waiter = null;
        return sharedFlowImpl.updateCollectorIndexLocked(oldIndex);
    }
}
