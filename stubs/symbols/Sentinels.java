// Stand-in for kotlinx-coroutines' internal symbols that flow/ names.
package symbols;

public final class Sentinels {
    public static final Object NONE = new Object();
}
