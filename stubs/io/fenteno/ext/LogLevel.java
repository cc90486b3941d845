// Stand-in for the paywall SDK's log level (SDK not served).
package io.fenteno.ext;

public enum LogLevel {
    DEBUG, INFO, ERROR
}
