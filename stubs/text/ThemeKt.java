// Stand-in for Kotlin's StringsKt.equals$default under another name: hands on to h6.d_2.f.
package text;

public final class ThemeKt {
    private ThemeKt() {
    }

    public static boolean equalsText(String a, String b, boolean ignoreCase, int mask) {
        return h6.d_2.f(a, b, ignoreCase, mask);
    }
}
