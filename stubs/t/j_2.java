// Stand-in for Compose's MutatorMutex.
package t;

import androidx.compose.foundation.MutatePriority;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public interface j_2 {
    Object e(MutatePriority priority, Function2<?, ?, ?> block, Continuation<Object> continuation);
}
