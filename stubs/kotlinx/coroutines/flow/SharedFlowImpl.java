// Stand-in for kotlinx-coroutines' internal SharedFlowImpl: the collector indexes that
// flow.SlotAllocator reads and updates. It never emits.
package kotlinx.coroutines.flow;

import flow.FlowCollector;
import flow.ReadableFlow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.internal.AbstractSharedFlowKt;

public class SharedFlowImpl<T> implements ReadableFlow<T> {
    public long replayIndex;
    public long minCollectorIndex;

    /** A freed collector that held the minimum index hands it on to the replay index. */
    public Continuation<Unit>[] updateCollectorIndexLocked(long oldIndex) {
        if (oldIndex <= minCollectorIndex) {
            minCollectorIndex = replayIndex;
        }
        return AbstractSharedFlowKt.EMPTY_RESUMES;
    }

    @Override
    public Object collect(FlowCollector<? super T> collector, Continuation<? super Unit> continuation) {
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}
