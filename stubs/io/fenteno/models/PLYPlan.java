// Stand-in for the paywall SDK's subscription plan (SDK not served).
package io.fenteno.models;

public class PLYPlan {
    private final String name;

    public PLYPlan(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
