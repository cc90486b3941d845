// Stand-in for a bound of a range in an SDK bundled with the app (not served; not identified): only the type is used.
package ranges;

public interface Endpoint {
}
