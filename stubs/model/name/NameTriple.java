// Stand-in for the Google Mobile Ads SDK (not served): a parcel of three strings (ids 1 to 3).
package model.name;

public final class NameTriple {
    public final String first;
    public final String second;
    public final String third;

    public NameTriple(String first, String second, String third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
