// Stand-in for a cache store of an R8-merged library of unknown origin (not served); only its type is named.
package store;

public interface CacheStore {
}
