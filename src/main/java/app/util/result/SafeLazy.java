/*
 * Computes a value on the first getValue call and caches it; later calls read the volatile field
 * without locking, and only the first computation takes the lock, which is the instance itself.
 */
package app.util.result;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class SafeLazy<T> implements Serializable {
    public Function0<? extends T> initializer;
    public final Object lock;
    public volatile Object value = Uninitialized.INSTANCE;

    public SafeLazy(Function0<? extends T> initializer) {
        this.initializer = initializer;
        this.lock = this;
    }

    @Override
    public final String toString() {
        // Checks the sentinel first so printing never triggers the initializer.
        return this.value != Uninitialized.INSTANCE ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }

    public final T getValue() {
        T t = (T) this.value;
        Uninitialized uninitialized = Uninitialized.INSTANCE;
        if (t != uninitialized) {
            return t;
        }
        synchronized (this.lock) {
            t = (T) this.value;
            // Re-read under the lock so a thread that lost the race returns the value computed by
            // the winner instead of invoking the initializer again.
            if (t == uninitialized) {
                Function0<? extends T> function02 = this.initializer;
                Intrinsics.checkNotNull(function02);
                t = (T) function02.invoke();
                this.value = t;
                // Dropping the initializer releases whatever it captured; a non-sentinel value
                // means it is never needed again.
                this.initializer = null;
            }
        }
        return t;
    }
}
