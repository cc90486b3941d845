// Stand-in for the Google Mobile Ads SDK's ad request data (not served): the parts an AdRequestParcel is built from.
package app.parcel;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

public final class i2_2 {
    public Collection<String> a = new ArrayList<>();
    public Set<String> b = new HashSet<>();
    public Bundle c = new Bundle();
    public int d = -1;
    public Set<String> e = new HashSet<>();
    public Bundle f = new Bundle();
    public Collection<String> g = new HashSet<>();
    public boolean h;
    public int i = 60000;
    public long j;
}
