/*
 * Holds a single int id, set at construction, and nothing more.
 */
package support;

public final class UserEntityConverter {
    public final int id;

    public UserEntityConverter(int id) {
        this.id = id;
    }
}
