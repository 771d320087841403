// Stand-in for the ads SDK's InitializationStatus; the same status as callbacks.CompletionStatus.
package adsinit;

import android.content.Context;
import callbacks.CompletionStatus;

public final class InitStatus extends CompletionStatus {
    public InitStatus(Context context) {
        super(context);
    }
}
