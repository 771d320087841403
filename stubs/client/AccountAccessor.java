// Stand-in for Play services' IAccountAccessor (a sign-in service type; nothing calls its members).
package client;

public interface AccountAccessor {
}
