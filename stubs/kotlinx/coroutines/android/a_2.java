// Stand-in for kotlinx-coroutines-android's HandlerContext: dispatches to its Handler.
package kotlinx.coroutines.android;

import android.os.Handler;

import kotlin.coroutines.CoroutineContext;

public final class a_2 extends app.main.handler.d_2 {
    public final Handler handler;

    public a_2(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        handler.post(block);
    }
}
