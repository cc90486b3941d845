// Stand-in for an unknown SDK's extra data of a location fix (origin not identified): type only, no members used.
package extras;

public class ExtraData {
}
