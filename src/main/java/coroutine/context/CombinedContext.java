/*
 * Context of several elements stored as a left-leaning chain: each node holds an older left
 * context and one newer element. The innermost left is expected to be a single Element. get walks
 * from the newest element toward the left, fold visits the oldest first, and minusKey rebuilds
 * only the nodes above the removed element. equals and hashCode ignore element order.
 */
package coroutine.context;

import checks.NullChecks;

import java.io.Serializable;
import java.util.Objects;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class CombinedContext implements CoroutineContext, Serializable {
    public final CoroutineContext left;
    public final CoroutineContext.Element element;

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CombinedContext) {
                CombinedContext context = (CombinedContext) other;
                // Sizes must match first; the key-by-key check alone would accept an other context
                // with extra elements.
                int size = this.size();
                if (context.size() == size) {
                    Objects.requireNonNull(context);
                    CombinedContext cc = this;
                    boolean elementsEqual;
                    while (true) {
                        CoroutineContext.Element element = cc.element;
                        // Each element of this context must appear, equal, under its key in the
                        // other one.
                        if (!NullChecks.areEqual(context.get(element.getKey()), element)) {
                            elementsEqual = false;
                            break;
                        }

                        CoroutineContext next = cc.left;
                        if (!(next instanceof CombinedContext)) {
                            // The innermost left is treated as a single Element; the cast fails if
                            // it is anything else, such as the empty context.
                            Element element2 = (CoroutineContext.Element) next;
                            elementsEqual = NullChecks.areEqual(context.get(element2.getKey()), element2);
                            break;
                        }

                        cc = (CombinedContext) next;
                    }

                    if (elementsEqual) {
                        return true;
                    }
                }
            }

            return false;
        }
        return true;
    }
    @Override
    public int hashCode() {
        // The recursion makes this the sum of every element's hash, so the same elements in a
        // different order hash alike, as equals requires.
        return this.left.hashCode() + this.element.hashCode();
    }
    public final int size() {
        // Starts at 2 for this node's element plus the innermost left element, then adds one for
        // each further CombinedContext down the chain; for example, ((A,B),C) gives 3.
        int size = 2;

        CombinedContext cur;
        CoroutineContext next;
        for(cur = this; ; cur = (CombinedContext)next) {

            next = cur.left;
            if (!(next instanceof CombinedContext)) {
                next = null;
            }

            cur = (CombinedContext)next;
            if (cur == null) {
                break;
            }

            ++size;
        }

        return size;
    }
    public String toString() {
        // Lists the elements oldest first, separated by commas; for example, [A, B, C].
        return "[" + this.fold("", CombinedContext.ElementFormatter.INSTANCE) + "]";
    }

    public <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
        NullChecks.checkParameter(operation, "operation");
        // The left part is folded first, so the operation sees the elements from oldest to newest.
        return operation.invoke(this.left.fold(initial, operation), this.element);
    }

    public <E extends Element> E get(Key<E> key) {
        NullChecks.checkParameter(key, "key");
        CombinedContext cur = this;

        while(true) {
            // The newest element is checked first, so if two share a key the most recently added
            // one is found.
            E found = cur.element.get(key);
            if (found != null) {
                return found;
            }

            CoroutineContext next = cur.left;
            if (!(next instanceof CombinedContext)) {
                return next.get(key);
            }

            cur = (CombinedContext)next;
        }
    }
    @Override
    public CoroutineContext minusKey(Key<?> key) {
        NullChecks.checkParameter(key, "key");
        // When the key is found in this node, dropping it leaves just the left part.
        if (this.element.get(key) != null) {
            return this.left;
        } else {
            CoroutineContext newLeft = this.left.minusKey(key);
            // Returns this when nothing was removed, and only the element when the left became
            // empty. For example, removing A from ((A,B),C) gives B as the new left, so the result
            // is (B,C).
            return newLeft == this.left ? this : (newLeft == EmptyCoroutineContext.INSTANCE ? this.element : new CombinedContext(newLeft, this.element));
        }
    }
    public CombinedContext(CoroutineContext left, CoroutineContext.Element element) {
        NullChecks.checkParameter(left, "left");
        NullChecks.checkParameter(element, "element");
        this.left = left;
        this.element = element;
    }
    public static final class ElementFormatter extends Lambda implements Function2 {
        public static final CombinedContext.ElementFormatter INSTANCE = new CombinedContext.ElementFormatter();

        public ElementFormatter() {
            super(2);
        }

        @Override
        public Object invoke(Object accValue, Object elementValue) {
            CoroutineContext.Element element = (CoroutineContext.Element) elementValue;
            String acc = (String) accValue;
                NullChecks.checkParameter(acc, "acc");
                NullChecks.checkParameter(element, "element");
                // An empty accumulator means this is the first element, so there is no leading
                // separator.
                return acc.length() == 0 ? element.toString() : acc + ", " + element;
            }
        }
}
