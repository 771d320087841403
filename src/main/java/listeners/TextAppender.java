/*
 * Static helper that changes the caller's builder in place and returns its full text.
 */
package listeners;

public final class TextAppender {
    private TextAppender() {
    }

    /** Appends a and b to sb and returns the whole text. */
    public static String appendAll(StringBuilder sb, String a, String b) {
        sb.append(a);
        sb.append(b);
        return sb.toString();
    }
}
