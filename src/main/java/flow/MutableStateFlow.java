/*
 * A state flow whose current value can also be set directly.
 */
package flow;

public interface MutableStateFlow<T> extends StateFlow<T>, MutableFlow<T> {
    void setValue(T obj);
}
