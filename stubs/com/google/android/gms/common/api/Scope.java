// Stand-in for Play services' Scope (a sign-in service type; nothing calls its members).
package com.google.android.gms.common.api;

/**
 * Empty, where Play services builds a Scope from a scope string.
 */
public final class Scope {
}
