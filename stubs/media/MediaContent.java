// Stand-in for the Google Mobile Ads SDK (not served): the media content of a native ad (type only).
package media;

public interface MediaContent {
}
