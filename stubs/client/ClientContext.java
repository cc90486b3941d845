// Stand-in for the Google Analytics v4 SDK's client context type (not served).
package client;

public class ClientContext {
}
