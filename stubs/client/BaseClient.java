// Stand-in for Play services' BaseGmsClient and its two callback types (nothing calls their members).
package client;

public abstract class BaseClient {

    public interface ConnectCallbacks {
    }

    public interface FailureCallbacks {
    }
}
