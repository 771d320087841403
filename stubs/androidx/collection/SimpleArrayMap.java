// Stand-in for AndroidX's SimpleArrayMap: keys and values in one array, in insertion order.
package androidx.collection;

import java.util.Arrays;
import java.util.Objects;

public class SimpleArrayMap<K, V> {

    private Object[] pairs;
    private int size;

    public SimpleArrayMap(int capacity) {
        pairs = new Object[2 * capacity];
    }

    /**
     * Finds keys by linear equals scan. AndroidX searches a sorted hash array, so its keyAt order
     * generally differs from insertion order.
     */
    public V put(K key, V value) {
        for (int i = 0; i < size; i++) {
            if (Objects.equals(pairs[2 * i], key)) {
                V old = valueAt(i);
                pairs[2 * i + 1] = value;
                return old;
            }
        }
        if (2 * size == pairs.length) {
            pairs = Arrays.copyOf(pairs, Math.max(8, 4 * size));
        }
        pairs[2 * size] = key;
        pairs[2 * size + 1] = value;
        size++;
        return null;
    }

    public int size() {
        return size;
    }

    @SuppressWarnings("unchecked")
    public K keyAt(int index) {
        return (K) pairs[2 * index];
    }

    @SuppressWarnings("unchecked")
    public V valueAt(int index) {
        return (V) pairs[2 * index + 1];
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("{");
        for (int i = 0; i < size; i++) {
            if (i > 0) {
                sb.append(", ");
            }
            sb.append(keyAt(i)).append('=').append(valueAt(i));
        }
        return sb.append('}').toString();
    }
}
