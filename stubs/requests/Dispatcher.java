// Stand-in for the privacy-sandbox ads-adservices manager implementation a *Futures wrapper is built from (privacy sandbox not served).
package requests;

import dispatching.BaseDispatcher;

public abstract class Dispatcher extends BaseDispatcher {
}
