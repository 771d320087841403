/*
 * Base for a context element that is also a context holding just itself. get and minusKey compare
 * the requested key with the key fixed at construction, and fold applies the operation once, to
 * this element. plus merges another context onto it through CombineAccumulator.
 */
package coroutine.context;

import checks.NullChecks;

import kotlin.jvm.functions.Function2;

public abstract class AbstractElement implements CoroutineContext.Element {

    private final Key<?> key;

    @Override
    public <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
        NullChecks.checkParameter(operation, "operation");
        return operation.invoke(initial, this);
    }

    @Override
    public <E extends Element> E get(Key<E> key) {
        NullChecks.checkParameter(key, "key");
        // Returns this element only for an equal key and null otherwise; the cast is unchecked and
        // relies on the key's type parameter.
        return NullChecks.areEqual(getKey(), key) ? (E) this : null;
    }

    @Override
    public CoroutineContext minusKey(Key<?> key) {
        NullChecks.checkParameter(key, "key");
        return NullChecks.areEqual(getKey(), key) ? EmptyCoroutineContext.INSTANCE : this;
    }

    public CoroutineContext plus(CoroutineContext context) {
        NullChecks.checkParameter(context, "context");
        // Adding the empty context returns this unchanged. Otherwise each element of the other
        // context is folded onto this one, so an incoming element replaces this one when their
        // keys are equal.
        return context == EmptyCoroutineContext.INSTANCE ? this :
                (CoroutineContext) context.fold(this, CombineAccumulator.INSTANCE);
    }

    public AbstractElement(Key<?> key) {
        NullChecks.checkParameter(key, "key");
        this.key = key;
    }

    @Override
    public Key<?> getKey() {
        return this.key;
    }
}
