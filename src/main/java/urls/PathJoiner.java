/*
 * Adds no separator, so the base must end with a slash: "a/" + "b" gives "a/b", but "a" + "b"
 * gives "ab".
 */
package urls;

/**
 * Joins a base URL and a path segment, as the entitlement request does for
 * "https://host/api/is_entitled/" + package name.
 */
public final class PathJoiner {
    private PathJoiner() {
    }

    public static String join(String base, String segment) {
        return base + segment;
    }
}
