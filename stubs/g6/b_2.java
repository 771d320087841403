// Stand-in for Kotlin's Ref.ObjectRef (obfuscated g6.b_2): a holder of one value.
package g6;

public final class b_2<T> {
    public T p;
}
