/*
 * Unit tests for EagerlySharingStarted's command flow and for SlotAllocator and StateSlotAllocator
 * over a SharedFlowImpl and a StateFlowImpl. Suspend functions are called straight from Java with
 * a null continuation.
 */
package flow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.SharedFlowImpl;
import kotlinx.coroutines.flow.SharingCommand;
import kotlinx.coroutines.flow.StateFlowImpl;

import org.junit.Test;

public class FlowTest {
    @Test
    public void eagerStartEmitsStartOnceAndPassesASuspendedEmitOn() {
        CollectableFlow<SharingCommand> commands = new EagerlySharingStarted().command(new StateFlowImpl<>(0));
        List<SharingCommand> seen = new ArrayList<>();
        // The collector returns Unit once add succeeds, and collect returning Unit shows the flow
        // ran to its end after a single START.
        assertSame(Unit.INSTANCE, commands.collect((value, c) -> seen.add(value) ? Unit.INSTANCE : null, null));
        assertEquals(List.of(SharingCommand.START), seen);
        // When the collector returns the COROUTINE_SUSPENDED marker, collect must hand that same
        // marker back.
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        assertSame(suspended, commands.collect((value, c) -> suspended, null));
    }

    @Test
    public void slotsAllocateOnceAndFreeAgain() {
        SharedFlowImpl<Object> shared = new SharedFlowImpl<>();
        // Allocation takes replayIndex and lowers minCollectorIndex to it: replay 5 with min 8
        // gives index 5 and min 5.
        shared.replayIndex = 5;
        shared.minCollectorIndex = 8;
        SlotAllocator slot = new SlotAllocator();
        assertTrue(slot.allocateLocked(shared));
        assertEquals(5, slot.index);
        assertEquals(5, shared.minCollectorIndex);
        shared.replayIndex = 7;
        // A slot that already holds an index refuses a second allocation and keeps 5, even though
        // replayIndex is now 7.
        assertFalse(slot.allocateLocked(shared));
        assertEquals(5, slot.index);
        // freeLocked returns no continuations and resets index to -1; the next allocation then
        // takes the current replayIndex, 7.
        assertEquals(0, slot.freeLocked(shared).length);
        assertEquals(-1, slot.index);
        assertTrue(slot.allocateLocked(shared));
        assertEquals(7, slot.index);

        StateFlowImpl<Object> state = new StateFlowImpl<>(null);
        StateSlotAllocator stateSlot = new StateSlotAllocator();
        // The state slot goes through the same cycle: allocate once, refuse a second time, free,
        // allocate again.
        assertTrue(stateSlot.allocateLocked(state));
        assertFalse(stateSlot.allocateLocked(state));
        assertEquals(0, stateSlot.freeLocked(state).length);
        assertTrue(stateSlot.allocateLocked(state));
    }
}
