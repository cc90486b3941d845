// Stand-in for an unknown SDK's JSON parse context (origin not identified): type only, no members used.
package parsing;

public class ParseContext {
}
