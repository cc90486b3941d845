// Stand-in for an R8-renamed library converter of unknown origin (not served).
package ff;

public interface s {
    Object convert(Object obj);
}
