// Stand-in for a library interface of unknown origin (not served); no member is called.
package yd;

public interface g_2 {
}
