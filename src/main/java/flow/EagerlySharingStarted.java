/*
 * A sharing policy that starts at once. Its command method ignores the subscriber count and
 * returns a flow that emits a single START.
 */
package flow;

import kotlinx.coroutines.flow.SharingCommand;
import kotlinx.coroutines.flow.SharingStarted;

public final class EagerlySharingStarted implements SharingStarted {
    @Override // kotlinx.coroutines.flow.SharingStarted
    public final CollectableFlow<SharingCommand> command(StateFlow<Integer> stateFlow) {
        return new StartCommandFlow();
    }

    public final String toString() {
        return "SharingStarted.Eagerly";
    }
}
