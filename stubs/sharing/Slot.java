// Stand-in for kotlinx-coroutines' AbstractSharedFlow: what owns the slots.
package sharing;

public interface Slot {
}
