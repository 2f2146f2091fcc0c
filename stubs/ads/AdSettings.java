// Stand-in for the ads service's settings; the stand-in has none.
package ads;

public final class AdSettings {
}
