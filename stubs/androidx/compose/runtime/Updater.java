// Stand-in for Compose's Updater: set applies an update block to the composer.
package androidx.compose.runtime;

import kotlin.jvm.functions.Function2;

public final class Updater {
    /** Applies the update block to the composer with the value. */
    public static void set(ComposerImpl composer, Object value, Function2 block) {
        block.invoke(composer, value);
    }
}
