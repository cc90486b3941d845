// Stand-in for the paywall SDK's subscription details (SDK not served): the store environment it was bought in.
package io.fenteno.models;

import io.fenteno.ext.PLYEnvironment;

public class PLYSubscription {
    private final PLYEnvironment environment;

    public PLYSubscription(PLYEnvironment environment) {
        this.environment = environment;
    }

    public PLYEnvironment getEnvironment() {
        return environment;
    }
}
