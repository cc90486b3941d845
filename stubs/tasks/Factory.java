// Stand-in for the dependency factories of the Google Mobile Ads SDK (not served): creates one dependency.
package tasks;

public interface Factory {
    Object create();
}
