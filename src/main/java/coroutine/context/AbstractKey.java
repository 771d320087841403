/*
 * Empty key base whose type parameters tie a key's element type E to a base element type B.
 */
package coroutine.context;

public abstract class AbstractKey<B extends CoroutineContext.Element, E extends B> implements CoroutineContext.Key<E> {
}
