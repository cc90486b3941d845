// Stand-in for an unknown SDK's view marker interface (origin not identified): implemented by BaseConstraintLayout, no members used.
package views;

public interface ViewContract {
}
