// Stand-in for the ads service's banner size, in dp.
package ads;

public final class AdSize {
    /** The standard 320x50 banner. */
    public static final AdSize i = new AdSize(320, 50);
    /** The invalid size, used when the screen can't be read. */
    public static final AdSize k = new AdSize(0, 0);
    public final int a;
    public final int b;
    /** Marks an adaptive size. */
    public boolean d;

    public AdSize(int width, int height) {
        this.a = width;
        this.b = height;
    }
}
