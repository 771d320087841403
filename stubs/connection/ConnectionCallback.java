// Stand-in for Play services' connection callbacks type (nothing calls its members).
package connection;

public interface ConnectionCallback {
}
