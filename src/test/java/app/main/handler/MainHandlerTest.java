/*
 * Checks under Robolectric that MainHandler's handler factory and its coroutine dispatcher both
 * work on the main looper.
 */
package app.main.handler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class MainHandlerTest {
    @Test
    public void mainHandlerSendsAsynchronousMessagesOnTheMainLooper() {
        Handler handler = MainHandler.createMainHandler(Looper.getMainLooper());
        assertSame(Looper.getMainLooper(), handler.getLooper());
        Message message = Message.obtain(handler, () -> { });
        assertTrue(handler.sendMessage(message));
        // Messages sent through the created handler come out marked asynchronous, so the looper
        // does not hold them behind sync barriers.
        assertTrue(message.isAsynchronous());
    }

    @Test
    public void mainDispatcherRunsBlocksOnTheMainLooper() {
        List<Looper> ran = new ArrayList<>();
        MainHandler.dispatcher.dispatch(EmptyCoroutineContext.INSTANCE, () -> ran.add(Looper.myLooper()));
        // The dispatched block is only queued on the main looper. Idling the looper runs it before
        // the list is checked.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(Looper.getMainLooper()), ran);
    }
}
