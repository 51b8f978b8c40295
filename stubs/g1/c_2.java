// Stand-in for Compose's AwaitPointerEventScope.
package g1;

import androidx.compose.ui.input.pointer.PointerEventPass;

import kotlin.coroutines.Continuation;

public interface c_2 {
    Object H(PointerEventPass pass, Continuation<?> continuation);
}
