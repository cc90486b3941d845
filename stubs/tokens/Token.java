// Stand-in for an unknown SDK's token (origin not identified): what a TokenListener receives; no members used.
package tokens;

public class Token {
}
