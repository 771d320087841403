/*
 * Context with no elements, shared as a singleton. fold returns the initial value untouched, get
 * returns null, and minusKey returns this same instance. Other context code detects emptiness by
 * comparing with INSTANCE by reference, so a separate empty instance would not be recognised.
 */
package coroutine.context;

import checks.NullChecks;

import java.io.Serializable;

import kotlin.jvm.functions.Function2;

public final class EmptyCoroutineContext implements CoroutineContext, Serializable {
    public static final EmptyCoroutineContext INSTANCE = new EmptyCoroutineContext();
    public final String toString() {
        return "EmptyCoroutineContext";
    }

    public int hashCode() {
        // Zero matches CombinedContext's hash, which is the sum of its element hashes, for the
        // case of no elements.
        return 0;
    }

    public <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        NullChecks.checkParameter(operation, "operation");
        return initial;
    }

    public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        NullChecks.checkParameter(key, "key");
        return this;
    }


    public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        NullChecks.checkParameter(key, "key");
        return null;
    }


}
