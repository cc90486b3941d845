// Stand-in for a library converter of unknown origin (not served).
package ff;

public interface s {
    Object convert(Object obj);
}
