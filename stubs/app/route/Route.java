// Stand-in for okhttp's Route: a route a connection took.
package app.route;

public final class Route {
}
