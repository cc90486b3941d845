// Stand-in for the dependency-injection Provider of Google's datatransport runtime (not served): hands out one value.
package provider;

public interface ValueProvider {
    Object get();
}
