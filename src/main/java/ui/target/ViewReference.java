package ui.target;

/**
 * Marks an object that stands for one view, as ViewWrapper does; it declares no members.
 */
public interface ViewReference {
}
