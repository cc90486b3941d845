// Stand-in for the Google Mobile Ads SDK (not served): the marker of the ads SDK's dependency factories.
package tasks;

public interface ValueFactory {
}
