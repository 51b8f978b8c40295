// Stand-in for Compose's composer: the group calls that the layout helpers make, which here record nothing.
package androidx.compose.runtime;

public class ComposerImpl {
    public void i() {
    }

    public void f(int changed) {
    }

    public void S(boolean value) {
    }
}
