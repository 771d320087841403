// Stand-in for Kotlin's EmptyList (obfuscated d6.c_2): hands on to kotlin.collections.CollectionsKt.
package d6;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class c_2 {
    @SuppressWarnings("rawtypes")
    public static final List p = CollectionsKt.emptyList();

    private c_2() {
    }
}
