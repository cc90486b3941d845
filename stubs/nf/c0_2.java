// Stand-in for a library interface of unknown origin (not served); no member is called.
package nf;

public interface c0_2 {
}
