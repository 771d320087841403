// Stand-in for Play services' connection-failed listener type (nothing calls its members).
package connection;

public interface ConnectionFailureListener {
}
