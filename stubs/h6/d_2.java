// Stand-in for Kotlin's StringsKt.equals$default (obfuscated h6.d_2): hands on to kotlin.text.StringsKt.
package h6;

import kotlin.text.StringsKt;

public final class d_2 {
    private d_2() {
    }

    /** mask is Kotlin's default-argument mask: bit 2 set means ignoreCase was not given (false). */
    public static boolean f(String a, String b, boolean ignoreCase, int mask) {
        return StringsKt.equals(a, b, (mask & 2) == 0 && ignoreCase);
    }
}
