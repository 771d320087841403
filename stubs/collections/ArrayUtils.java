// Stand-in for Kotlin's ArraysKt.asList under another name: hands on to d6.a_2.C.
package collections;

import java.util.List;

public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static <T> List<T> toList(T[] array) {
        return d6.a_2.C(array);
    }
}
