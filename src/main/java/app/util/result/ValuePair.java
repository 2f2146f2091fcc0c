/*
 * Immutable pair of two nullable values with value equality; equality checks only the two
 * components, so pairs with different type arguments but equal contents are equal.
 */
package app.util.result;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class ValuePair<A, B> implements Serializable {
    public final A first;
    public final B second;

    public ValuePair(A a, B b) {
        this.first = a;
        this.second = b;
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ValuePair)) {
            return false;
        }
        ValuePair that = (ValuePair) o;
        if (!Intrinsics.areEqual(this.first, that.first) || !Intrinsics.areEqual(this.second, that.second)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        A a = this.first;
        // A null component hashes as 0; for components hashing 1 and 2 the result is 1*31+2 = 33.
        int iHashCode = (a == null ? 0 : a.hashCode()) * 31;
        B b = this.second;
        return iHashCode + (b != null ? b.hashCode() : 0);
    }

    public final String toString() {
        return "(" + this.first + ", " + this.second + ")";
    }
}
