// Stand-in for the continuation a shared-flow collector waits on.
package coroutine;

public interface Waiter {
}
