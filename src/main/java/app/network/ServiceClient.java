/*
 * Bundles an executor, an event transport, an event manager, an event store and a scheduler
 * supplied at construction. Its constructor only stores them.
 */
package app.network;

import persistence.EventStore;

import util.Scheduler;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

import runtime.TransportRuntime;

import backends.EventTransport;

import events.EventManager;

public final class ServiceClient implements ServiceApi {
    /**
     * The logger is named after TransportRuntime, not this class, so its records appear under that
     * name.
     */
    public static final Logger logger = Logger.getLogger(TransportRuntime.class.getName());
    public final Executor executor;
    public final EventStore store;
    public final EventManager manager;
    public final Scheduler scheduler;
    public final EventTransport transport;

    public ServiceClient(Executor executor2, EventTransport eventTransport, EventManager eventManager, EventStore eventStore, Scheduler scheduler2) {
        this.executor = executor2;
        this.transport = eventTransport;
        this.manager = eventManager;
        this.store = eventStore;
        this.scheduler = scheduler2;
    }
}
