// Stand-in for Compose's AwaitPointerEventScope.
package androidx.compose.ui.input.pointer;

import kotlin.coroutines.Continuation;

/**
 * Compose's scope also extends Density; this interface does not.
 */
public interface AwaitPointerEventScope {
    Object awaitPointerEvent(PointerEventPass pass, Continuation<?> continuation);
}
