// Stand-in for media3's ExoMediaDrm.OnEventListener (not served).
package w1;

public interface e_2 {
}
