/*
 * Fold step used when one context is added to another. For each incoming element it removes any
 * element with the same key from the accumulated context and appends the new one. A continuation
 * interceptor found in the accumulated context is moved to the outermost position.
 */
package coroutine.context;

import checks.NullChecks;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class CombineAccumulator extends Lambda implements Function2{
        public static final CombineAccumulator INSTANCE = new CombineAccumulator();

        public CombineAccumulator() {
            super(2);
        }

        @Override
        public Object invoke(Object accValue, Object elementValue) {
            CoroutineContext acc = (CoroutineContext) accValue;
            CoroutineContext.Element element = (CoroutineContext.Element) elementValue;
            CoroutineContext result = element;
            NullChecks.checkParameter(acc, "acc");
            NullChecks.checkParameter(element, "element");
            // Removing the element's key first makes the incoming element replace an existing one
            // with that key rather than sit beside it.
            CoroutineContext left = acc.minusKey(element.getKey());
            // When nothing is left, the result is the lone element itself, not a CombinedContext.
            if (left == EmptyCoroutineContext.INSTANCE) {
                return result;
            } else {
                // The interceptor is kept as the last element of the combined context
                ContinuationInterceptor.ContinuationInterceptorKey interceptorKey = ContinuationInterceptor.ContinuationInterceptorKey.INSTANCE;
                ContinuationInterceptor interceptor = (ContinuationInterceptor)left.get(interceptorKey);
                if (interceptor == null) {
                    // With no interceptor this is a plain append; for example, left [A] plus B
                    // gives [A, B].
                    result = (CoroutineContext)(new CombinedContext(left, element));
                } else {
                    interceptorKey = ContinuationInterceptor.ContinuationInterceptorKey.INSTANCE;
                    left = left.minusKey(interceptorKey);
                    if (left == EmptyCoroutineContext.INSTANCE) {
                        // Only the interceptor was left, so the result is [element, interceptor].
                        result = (CoroutineContext)(new CombinedContext(result, interceptor));
                    } else {
                        result = (CoroutineContext)(new CombinedContext((new CombinedContext(left, element)), interceptor));
                    }
                }

        }
        return result;
    }
}
