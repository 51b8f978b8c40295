/*
 * Extends readable flows with emitting, a non-suspending tryEmit, replay reset and a subscriber
 * count.
 */
package flow;

import sharing.SubscriptionCount;

public interface MutableFlow<T> extends ReadableFlow<T>, FlowCollector<T> {
    SubscriptionCount getSubscriptionCount();

    void resetReplayCache();

    boolean tryEmit(T obj);
}
