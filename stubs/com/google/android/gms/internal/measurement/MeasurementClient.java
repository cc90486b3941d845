// Stand-in for Firebase Analytics' measurement client (not served): it runs the queued event
// tasks at once and keeps every logged event, in order, readable through loggedEvents.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MeasurementClient {
    public static final class Event {
        public final String origin;
        public final String name;
        public final Bundle params;

        Event(String origin, String name, Bundle params) {
            this.origin = origin;
            this.name = name;
            this.params = params;
        }
    }

    private final List<Event> events = new ArrayList<>();

    public void enqueue(Runnable task) {
        // Runs the task on the calling thread before returning, whereas the measurement SDK's
        // client hands tasks to a background executor.
        task.run();
    }

    synchronized void record(String origin, String name, Bundle params) {
        events.add(new Event(origin == null ? "app" : origin, name, params == null ? new Bundle() : new Bundle(params)));
    }

    public synchronized List<Event> loggedEvents() {
        return Collections.unmodifiableList(new ArrayList<>(events));
    }
}
