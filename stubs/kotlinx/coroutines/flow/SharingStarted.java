// Stand-in for kotlinx-coroutines' SharingStarted, in the shape flow/ implements: the start
// commands as a flow of the project's own, from its subscription count.
package kotlinx.coroutines.flow;

import flow.CollectableFlow;
import flow.StateFlow;

public interface SharingStarted {
    CollectableFlow<SharingCommand> command(StateFlow<Integer> subscriptionCount);
}
