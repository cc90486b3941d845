// Stand-in for an unknown SDK's descriptor (origin not identified): held by callbacks.Options; no members used.
package descriptors;

public class Descriptor {
}
