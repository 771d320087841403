// Stand-in for Play services' GoogleSignInAccount (a sign-in service type; nothing calls its members).
package com.google.android.gms.auth.api.signin;

/**
 * Empty, where Play services' account gives getEmail and getIdToken.
 */
public class GoogleSignInAccount {
}
