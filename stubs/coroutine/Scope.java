// Stand-in for kotlinx-coroutines' CoroutineScope as flow.StateFlowWrapper keeps it.
package coroutine;

public interface Scope {
}
