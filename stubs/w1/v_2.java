// Stand-in for media3's ExoMediaDrm.KeyRequest (not served).
package w1;

public final class v_2 {
}
