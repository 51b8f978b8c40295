/*
 * Checks LayoutUtilsKt's helpers through their Java-facing forms, each against a value worked out
 * by hand. The first test covers animation timing, the finished check, interpolation and hashing.
 * The second covers modifier chaining, weight creation and service loading.
 */
package app.compose.layout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.VectorizedDurationBasedAnimationSpec;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.CombinedModifier;
import androidx.compose.ui.Modifier;

import java.util.Iterator;

import org.junit.Test;

public class LayoutUtilsTest {
    @Test
    public void sums() {
        AnimationVector vector = new AnimationVector() { };
        VectorizedDurationBasedAnimationSpec<AnimationVector> spec = new VectorizedDurationBasedAnimationSpec<AnimationVector>() {
            public int getDurationMillis() {
                return 300;
            }

            public int getDelayMillis() {
                return 50;
            }
        };
        // Duration plus delay is 300 + 50 = 350 ms, returned in nanoseconds: 350 × 1,000,000 =
        // 350,000,000. The same vector is passed for all three vector arguments.
        assertEquals(350_000_000L, LayoutUtilsKt.getDurationNanos(spec, vector, vector, vector));
        // A time of 100 against a supplied 100 counts as finished and 99 does not, so the check
        // includes the boundary.
        assertTrue(LayoutUtilsKt.isFinished(() -> 100L, 100L));
        assertFalse(LayoutUtilsKt.isFinished(() -> 100L, 99L));
        assertEquals(4f, LayoutUtilsKt.lerpFloat(5f, 1f, 0.5f, 2f), 0);
        // The hash adds the float's raw bits to the second argument and multiplies the sum by the
        // third: 3 × (bits of 1f + 2).
        assertEquals(3 * (Float.floatToIntBits(1f) + 2), LayoutUtilsKt.hashFloat(1f, 2, 3));
        // floatToIntBits tells 0f and -0f apart, so their hashes differ even though 0f == -0f.
        assertNotEquals(LayoutUtilsKt.hashFloat(0f, 0, 1), LayoutUtilsKt.hashFloat(-0f, 0, 1));
        // Strings hash the same way: 31 × (hash of "ab" + 7).
        assertEquals(31 * ("ab".hashCode() + 7), LayoutUtilsKt.hashString("ab", 7, 31));
        // The empty string hashes to 0, so the sum is Integer.MAX_VALUE, and doubling it wraps in
        // int arithmetic to -2.
        assertEquals(-2, LayoutUtilsKt.hashString("", Integer.MAX_VALUE, 2));
    }

    @Test
    public void modifiersWeightAndServices() {
        Modifier modifier = new Modifier() { };
        Modifier other = new Modifier() { };
        // Chaining onto the empty Modifier.Companion returns the receiver itself rather than a
        // combination.
        assertSame(modifier, LayoutUtilsKt.thenModifier(modifier, Modifier.Companion.INSTANCE));
        // Any other modifier gives a CombinedModifier with the receiver as outer and the argument
        // as inner.
        CombinedModifier combined = (CombinedModifier) LayoutUtilsKt.thenModifier(modifier, other);
        assertSame(modifier, combined.outer);
        assertSame(other, combined.inner);
        assertTrue(((LayoutWeightElement) LayoutUtilsKt.createWeight()).fill);
        // Exactly one service is found, and it is an aa.a_2.
        Iterator<ea.j_2> services = LayoutUtilsKt.loadServices();
        assertTrue(services.next() instanceof aa.a_2);
        assertFalse(services.hasNext());
    }
}
