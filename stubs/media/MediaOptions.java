// Stand-in for SDK code that is not served: the options object a progress holder keeps (type only).
package media;

public interface MediaOptions {
}
