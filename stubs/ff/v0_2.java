// Stand-in for a library type of unknown origin (not served): the value ff.s converts to.
package ff;

public class v0_2 {
}
