// Stand-in for Kotlin's Intrinsics (obfuscated o3.dr0): hands on to kotlin.jvm.internal.Intrinsics.
package o3;

import kotlin.jvm.internal.Intrinsics;

public final class dr0 {
    private dr0() {
    }

    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void d(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void e(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void f(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void q(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
