// Stand-in for Compose's composer: the group calls that the layout helpers make, which here record nothing.
package androidx.compose.runtime;

public class ComposerImpl {
    public void enableReusing() {
    }

    public void startReplaceableGroup(int key) {
    }

    public void end(boolean isNode) {
    }
}
