// Stand-in for Play services' GoogleApiClient callback types, each extending the connection type buildClient takes.
package auth.api;

import connection.ConnectionCallback;
import connection.ConnectionFailureListener;

public final class ClientCallbacks {

    private ClientCallbacks() {
    }

    /**
     * No methods here, unlike Play services' onConnected and onConnectionSuspended.
     */
    public interface ConnectionCallbacks extends ConnectionCallback {
    }

    public interface ConnectionFailedListener extends ConnectionFailureListener {
    }
}
