// Stand-in for Kotlin's Function2 under another name: it is kotlin.jvm.functions.Function2.
package functions;

import kotlin.jvm.functions.Function2;

public interface Func2<P1, P2, R> extends Function2<P1, P2, R> {
}
