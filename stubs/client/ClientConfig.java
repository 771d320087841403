// Stand-in for Play services' ClientSettings (a sign-in service type; nothing calls its members).
package client;

public final class ClientConfig {
}
