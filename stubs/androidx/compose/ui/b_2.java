// Stand-in for Compose's Modifier, with its empty companion a_2.j.
package androidx.compose.ui;

public interface b_2 {
    b_2 a = a_2.j;

    final class a_2 implements b_2 {
        public static final a_2 j = new a_2();
    }
}
