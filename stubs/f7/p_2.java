// Stand-in for the Google Mobile Ads SDK's RequestConfiguration (not served): child-directed and under-age tags,
// maximum content rating, test device ids and personalization state.
package f7;

import java.util.List;

public final class p_2 {
    public final int a;
    public final int b;
    public final String c;
    public final List<String> d;
    public final o_2 e;

    public p_2(int tagForChildDirectedTreatment, int tagForUnderAgeOfConsent, String maxAdContentRating, List<String> testDeviceIds, o_2 personalizationState) {
        this.a = tagForChildDirectedTreatment;
        this.b = tagForUnderAgeOfConsent;
        this.c = maxAdContentRating;
        this.d = testDeviceIds;
        this.e = personalizationState;
    }
}
