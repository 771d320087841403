/*
 * Set of elements indexed by key: get looks one up, minusKey returns a context without it, and
 * fold visits every element. An Element is a context that holds only itself, under the key
 * returned by getKey.
 */
package coroutine.context;

import kotlin.jvm.functions.Function2;

public interface CoroutineContext {
    <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation);

    <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key);

    CoroutineContext minusKey(CoroutineContext.Key<?> key);

    interface Element extends CoroutineContext {
        @Override
        <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key);

        CoroutineContext.Key<?> getKey();
    }
    interface Key<E extends CoroutineContext.Element>{

    }
}
