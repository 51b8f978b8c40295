/*
 * A collector whose emit never returns: each call throws null, which raises a
 * NullPointerException.
 */
package flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class UnsupportedCollector implements FlowCollector<Object> {
    @Override // flow.FlowCollector
    public final Object emit(Object obj, Continuation<? super Unit> continuation) {
        throw null;
    }
}
