// Stand-in for the Google Mobile Ads SDK's RequestConfiguration (not served): child-directed and under-age tags,
// maximum content rating, test device ids and personalization state.
package com.google.android.gms.ads;

import java.util.List;

public final class RequestConfiguration {
    /** The publisher's privacy personalization state, and the value the SDK sends for it. */
    public enum PublisherPrivacyPersonalizationState {
        DEFAULT(0),
        ENABLED(1),
        DISABLED(2);

        private final int value;

        PublisherPrivacyPersonalizationState(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    private final int tagForChildDirectedTreatment;
    private final int tagForUnderAgeOfConsent;
    private final String maxAdContentRating;
    private final List<String> testDeviceIds;
    private final PublisherPrivacyPersonalizationState publisherPrivacyPersonalizationState;

    /**
     * Public here, while the Mobile Ads SDK makes this class only through
     * RequestConfiguration.Builder, whose setters discard invalid tag and rating values; this
     * constructor keeps whatever it is given.
     */
    public RequestConfiguration(int tagForChildDirectedTreatment, int tagForUnderAgeOfConsent, String maxAdContentRating, List<String> testDeviceIds,
            PublisherPrivacyPersonalizationState publisherPrivacyPersonalizationState) {
        this.tagForChildDirectedTreatment = tagForChildDirectedTreatment;
        this.tagForUnderAgeOfConsent = tagForUnderAgeOfConsent;
        this.maxAdContentRating = maxAdContentRating;
        this.testDeviceIds = testDeviceIds;
        this.publisherPrivacyPersonalizationState = publisherPrivacyPersonalizationState;
    }

    public int getTagForChildDirectedTreatment() {
        return tagForChildDirectedTreatment;
    }

    public int getTagForUnderAgeOfConsent() {
        return tagForUnderAgeOfConsent;
    }

    public String getMaxAdContentRating() {
        return maxAdContentRating;
    }

    public List<String> getTestDeviceIds() {
        return testDeviceIds;
    }

    public PublisherPrivacyPersonalizationState getPublisherPrivacyPersonalizationState() {
        return publisherPrivacyPersonalizationState;
    }
}
