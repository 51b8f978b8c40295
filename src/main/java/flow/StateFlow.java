/*
 * A readable flow that also exposes its current value.
 */
package flow;

public interface StateFlow<T> extends ReadableFlow<T> {
    T getValue();
}
