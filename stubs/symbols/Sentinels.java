// Stand-in for kotlinx-coroutines' internal symbols that flow/ names.
package symbols;

import kotlin.coroutines.Continuation;

public final class Sentinels {
    public static final Object NONE = new Object();
    public static final Continuation[] EMPTY_SLOTS = new Continuation[0];
}
