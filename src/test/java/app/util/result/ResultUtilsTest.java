/*
 * Unit tests for the small result helpers: value-pair equality, hashing and text form, getting the
 * exception out of a Failure, and SafeLazy running its initializer only once even when that
 * initializer yields null.
 */
package app.util.result;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;

public class ResultUtilsTest {
    @Test
    public void valuePairComparesBothParts() {
        assertEquals(new ValuePair<>("a", null), new ValuePair<>("a", null));
        assertEquals(new ValuePair<>("a", null).hashCode(), new ValuePair<>("a", null).hashCode());
        // Order matters: the same two parts swapped make unequal pairs.
        assertNotEquals(new ValuePair<>("a", "b"), new ValuePair<>("b", "a"));
        assertNotEquals(new ValuePair<>("a", "b"), new ValuePair<>("a", null));
        assertEquals("(a, null)", new ValuePair<>("a", null).toString());
    }

    @Test
    public void failureGivesItsExceptionBack() {
        IllegalStateException error = new IllegalStateException("x");
        assertSame(error, ResultKt.exceptionOrNull(new Failure(error)));
        // Anything that is not a Failure, a plain value or null alike, gives null.
        assertNull(ResultKt.exceptionOrNull("value"));
        assertNull(ResultKt.exceptionOrNull(null));
        // A Failure refuses a null exception when it is constructed.
        assertThrows(NullPointerException.class, () -> new Failure(null));
    }

    @Test
    public void safeLazyComputesOnceEvenWhenNull() {
        AtomicInteger calls = new AtomicInteger();
        SafeLazy<String> lazy = new SafeLazy<>(() -> {
            calls.incrementAndGet();
            return null;
        });
        assertEquals("Lazy value not initialized yet.", lazy.toString());
        assertNull(lazy.getValue());
        assertNull(lazy.getValue());
        assertEquals(1, calls.get());
        // The initializer is cleared once it has run, and toString then shows the computed value,
        // here the text null.
        assertNull(lazy.initializer);
        assertEquals("null", lazy.toString());
    }
}
