// Stand-in for a cache store of a library of unknown origin (not served); only its type is named.
package store;

public interface CacheStore {
}
