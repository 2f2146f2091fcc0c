package app.util.result;

/**
 * Sentinel that SafeLazy holds until its value is computed, so a computed null can be told apart.
 */
public final class Uninitialized {
    public static final Uninitialized INSTANCE = new Uninitialized();

    /**
     * Private so that INSTANCE stays the only sentinel and identity checks against it hold.
     */
    private Uninitialized() {
    }
}
