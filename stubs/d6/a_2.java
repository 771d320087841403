// Stand-in for Kotlin's ArraysKt (obfuscated d6.a_2): hands on to kotlin.collections.ArraysKt.
package d6;

import java.util.List;

import kotlin.collections.ArraysKt;

public final class a_2 {
    private a_2() {
    }

    public static <T> List<T> C(T[] array) {
        return ArraysKt.asList(array);
    }
}
