// Stand-in for a privacy-sandbox ads-adservices manager (privacy sandbox not served; e.g. TopicsManager): answers one request.
package dispatching;

import requests.Request;

public abstract class BaseDispatcher {
    public abstract Object dispatch(Request request);
}
