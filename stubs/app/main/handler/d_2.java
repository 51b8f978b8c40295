// Stand-in for kotlinx-coroutines-android's HandlerDispatcher, the main dispatcher type MainHandler names.
package app.main.handler;

import kotlinx.coroutines.CoroutineDispatcher;

public abstract class d_2 extends CoroutineDispatcher {
}
