// Stand-in for Play services' Feature (a sign-in service type; nothing calls its members).
package features;

public class ApiFeature {
}
