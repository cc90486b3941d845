// Stand-in for media3's CryptoConfig (not served).
package s1;

public interface b_2 {
}
