// Stand-in for the Google Mobile Ads SDK's content-rating comparator (not served): orders ratings from the most
// restricted ("G") to the least ("MA"); an unknown or null rating ranks lowest.
package com.google.android.gms.internal.ads;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

public final class ContentRatingComparator implements Comparator<String> {
    private static final List<String> RATINGS = Arrays.asList("G", "PG", "T", "MA");

    public final int kind;

    public ContentRatingComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(String first, String second) {
        return RATINGS.indexOf(first) - RATINGS.indexOf(second);
    }
}
