// Stand-in for Compose's composable lambda: runs its block with the content and composer.
package androidx.compose.runtime.internal;

import androidx.compose.runtime.ComposerImpl;

import kotlin.jvm.functions.Function3;

public final class ComposableLambdaImpl {
    public final Function3<Object, ComposerImpl, Integer, Object> block;

    public ComposableLambdaImpl(Function3<Object, ComposerImpl, Integer, Object> block) {
        this.block = block;
    }

    public Object invoke(Object content, ComposerImpl composer, int key) {
        return block.invoke(content, composer, key);
    }
}
