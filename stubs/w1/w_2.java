// Stand-in for media3's ExoMediaDrm.ProvisionRequest (not served).
package w1;

public final class w_2 {
}
