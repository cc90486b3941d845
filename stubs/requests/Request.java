// Stand-in for a privacy-sandbox ads-adservices request (privacy sandbox not served): a request handed to a manager.
package requests;

public class Request {
}
