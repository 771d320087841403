/*
 * Static helper that cannot be instantiated and creates a StringBuilder seeded with text.
 */
package listeners;

public final class TextUtil {
    private TextUtil() {
    }

    /** A StringBuilder that starts with the given text. */
    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }
}
