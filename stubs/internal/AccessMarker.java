// Stand-in for Play services' internal marker type that NoOptions' second constructor takes.
package internal;

public final class AccessMarker {
}
