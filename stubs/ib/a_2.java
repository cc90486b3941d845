// Stand-in for Firebase encoders' EncoderConfig (not served): what an encoder configurator registers its encoders on.
package ib;

public interface a_2 {
}
