/*
 * Abstract source of a memory cache, a disk cache, preferences and a key store. Because it is
 * Closeable, an instance can be closed, for example in try-with-resources.
 */
package app.storage;

import java.io.Closeable;

import store.CacheStore;
import store.KeyStore;
import preferences.PreferenceStore;

public abstract class StorageProvider implements Closeable {
  public abstract CacheStore getMemoryCache();
  public abstract CacheStore getDiskCache();
  public abstract PreferenceStore getPreferences();
  public abstract KeyStore getKeyStore();
}
