// Stand-in for Compose's MutatorMutex.
package androidx.compose.foundation;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Compose's MutatorMutex is a class, not an interface.
 */
public interface MutatorMutex {
    Object mutate(MutatePriority priority, Function2<?, ?, ?> block, Continuation<Object> continuation);
}
