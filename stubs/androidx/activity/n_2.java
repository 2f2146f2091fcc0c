// Stand-in for an AndroidX initializer type (not served here): the Function0 that SafeLazy's caller
// hands in.
package androidx.activity;

import kotlin.jvm.functions.Function0;

public interface n_2<R> extends Function0<R> {
}
