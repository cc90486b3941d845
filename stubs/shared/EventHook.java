// Stand-in for Firebase measurement's event interceptor type (not served).
package shared;

public interface EventHook {
}
