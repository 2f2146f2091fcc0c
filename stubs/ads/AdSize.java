// Stand-in for the ads service's banner size, in dp.
package ads;

public final class AdSize {
    /** The standard 320x50 banner. */
    public static final AdSize BANNER = new AdSize(320, 50);
    /** The invalid size, used when the screen can't be read. */
    public static final AdSize INVALID = new AdSize(0, 0);
    public final int width;
    public final int height;
    /** Marks an adaptive size. */
    public boolean adaptive;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
