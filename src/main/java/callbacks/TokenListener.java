/*
 * Callback that is handed a Token.
 */
package callbacks;

import tokens.Token;

public interface TokenListener {
    void onToken(Token token);
}
