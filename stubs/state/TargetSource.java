// Stand-in for SDK code that is not served: the source a progress holder is built from (type only).
package state;

public interface TargetSource {
}
