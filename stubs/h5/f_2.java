// Stand-in for a library interface of unknown origin (not served): a yes/no query.
package h5;

public interface f_2 {
    boolean c();
}
