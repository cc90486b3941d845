// Stand-in for customview's package-private FocusStrategy.BoundsAdapter (not public in customview 1.1.0): the owner of a node-ordering comparator.
package focus;

public interface BoundsProvider {
}
