// Stand-in for the paywall SDK's store environment (SDK not served): whether a subscription was bought in production or in the sandbox.
package io.fenteno.ext;

public enum PLYEnvironment {
    PRODUCTION, SANDBOX
}
