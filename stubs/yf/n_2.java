// Stand-in for a library interface of unknown origin (not served): something that can be shut down.
package yf;

public interface n_2 {
    void shutdown();
}
