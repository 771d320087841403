// Stand-in for the ads SDK's InitializationStatus (the name the completion callbacks use).
package callbacks;

import android.content.Context;

/**
 * A class holding a context, where InitializationStatus is an interface giving adapter statuses.
 */
public class CompletionStatus {
    /** The application the ads were started for. */
    public final Context context;

    public CompletionStatus(Context context) {
        this.context = context;
    }
}
