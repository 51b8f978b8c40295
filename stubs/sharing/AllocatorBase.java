// Stand-in for kotlinx-coroutines' AbstractSharedFlowSlot: one collector's slot in its flow.
package sharing;

import kotlin.coroutines.Continuation;

public abstract class AllocatorBase<F> {
    public abstract boolean tryAllocate(Slot flow);

    public abstract Continuation[] release(Slot flow);
}
