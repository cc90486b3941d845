// Stand-in for Google datatransport's Scheduler interface (not served); ServiceClient kept none of its members.
package app.network;

public interface ServiceApi {
}
