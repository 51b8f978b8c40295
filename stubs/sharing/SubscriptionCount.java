// Stand-in for kotlinx-coroutines' SubscriptionCountStateFlow.
package sharing;

public interface SubscriptionCount {
}
