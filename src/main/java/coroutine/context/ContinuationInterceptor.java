/*
 * Element type whose singleton key lets CombineAccumulator find the interceptor and move it to the
 * end when contexts are added.
 */
package coroutine.context;

public interface ContinuationInterceptor extends CoroutineContext.Element {
    final class ContinuationInterceptorKey implements Key<ContinuationInterceptor> {
        public static final ContinuationInterceptorKey INSTANCE = new ContinuationInterceptorKey();
    }
}
