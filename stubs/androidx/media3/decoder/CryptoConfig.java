// Stand-in for media3's CryptoConfig (not served).
package androidx.media3.decoder;

public interface CryptoConfig {
}
