// Stand-in for AndroidX's SimpleArrayMap (obfuscated x.g_2): keys and values in one array, in insertion order.
package x;

import java.util.Arrays;
import java.util.Objects;

public class g_2<K, V> {

    private Object[] pairs;
    public int r;

    public g_2(int capacity) {
        pairs = new Object[2 * capacity];
    }

    public V put(K key, V value) {
        for (int i = 0; i < r; i++) {
            if (Objects.equals(pairs[2 * i], key)) {
                V old = k(i);
                pairs[2 * i + 1] = value;
                return old;
            }
        }
        if (2 * r == pairs.length) {
            pairs = Arrays.copyOf(pairs, Math.max(8, 4 * r));
        }
        pairs[2 * r] = key;
        pairs[2 * r + 1] = value;
        r++;
        return null;
    }

    @SuppressWarnings("unchecked")
    public K h(int index) {
        return (K) pairs[2 * index];
    }

    @SuppressWarnings("unchecked")
    public V k(int index) {
        return (V) pairs[2 * index + 1];
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("{");
        for (int i = 0; i < r; i++) {
            if (i > 0) {
                sb.append(", ");
            }
            sb.append(h(i)).append('=').append(k(i));
        }
        return sb.append('}').toString();
    }
}
