// Stand-in for a library class of unknown origin (not served): f holds the dialog that a dismiss clears.
package kd;

public class e_2 {
    public Object f;
}
