// Stand-in for Google's User Messaging Platform (UMP, not served): ConsentRequestParameters, built
// from its builder (the no-argument form).
package params;

public final class RequestParameters {
    public boolean tagForUnderAgeOfConsent;

    public RequestParameters() {
    }

    /**
     * Copies only the under-age tag. UMP's ConsentRequestParameters also carries consent debug
     * settings, which this stub leaves out.
     */
    public RequestParameters(RequestParameters builder) {
        this.tagForUnderAgeOfConsent = builder.tagForUnderAgeOfConsent;
    }
}
