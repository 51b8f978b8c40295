// Stand-in for Compose's InspectableValueKt: a holds the no-op inspector info.
package androidx.compose.ui.platform;

public final class InspectableValueKt {
    public static final Object a = new Object();
}
