// Stand-in for Compose's Modifier, with its empty companion Companion.INSTANCE.
package androidx.compose.ui;

public interface Modifier {
    final class Companion implements Modifier {
        public static final Companion INSTANCE = new Companion();
    }
}
