// Stand-in for kotlinx-coroutines' internal SharedFlowImpl: the collector indexes that
// flow.SlotAllocator reads and updates. It never emits.
package kotlinx.coroutines.flow;

import flow.FlowCollector;
import flow.ReadableFlow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import sharing.Slot;

import symbols.Sentinels;

public class SharedFlowImpl<T> implements ReadableFlow<T>, Slot {
    public long replayIndex;
    public long minCollectorIndex;

    /** A freed collector that held the minimum index hands it on to the replay index. */
    public Continuation[] updateCollectorIndexLocked(long oldIndex) {
        if (oldIndex <= minCollectorIndex) {
            minCollectorIndex = replayIndex;
        }
        return Sentinels.EMPTY_SLOTS;
    }

    @Override
    public Object collect(FlowCollector<? super T> collector, Continuation<? super Unit> continuation) {
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}
