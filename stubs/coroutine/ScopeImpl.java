// Stand-in for kotlinx-coroutines' scope implementation handed to flow.StateFlowWrapper.
package coroutine;

public final class ScopeImpl implements Scope {
}
