/*
 * Keeps one ValueFormatter per class in instances, each created through the class's no-argument
 * constructor. attach pairs a formatter with the stored instance of its class through merge. The
 * copy constructor fills fresh instances from the source's through merge, so the two registries
 * share no formatter object.
 */
package app.analytics;

import app.analytics2.AnalyticsBaseService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import client.ClientContext;

import com.google.android.gms.common.internal.Preconditions;

public final class ComponentRegistry {

    public final ArrayList items;
    public final HashMap instances;
    public final AnalyticsBaseService context;

    /**
     * items is copied shallowly, so its elements stay shared with the source.
     */
    public ComponentRegistry(ComponentRegistry componentRegistry) {
        this.context = componentRegistry.context;
        this.items = new ArrayList(componentRegistry.items);
        this.instances = new HashMap(componentRegistry.instances.size());
        Iterator it = componentRegistry.instances.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            ValueFormatter instantiate = instantiate((Class) entry.getKey());
            ((ValueFormatter) entry.getValue()).merge(instantiate);
            this.instances.put((Class) entry.getKey(), instantiate);
        }
    }

    /**
     * Reflective failures are rethrown with the cause attached. An abstract class gives
     * InstantiationException, while a missing no-argument constructor gives NoSuchMethodException
     * and lands in the Linkage exception branch.
     */
    public static ValueFormatter instantiate(Class cls) {
        ValueFormatter baseComponent;
        try {
            baseComponent = (ValueFormatter) cls.getDeclaredConstructor().newInstance();
            return baseComponent;
        } catch (Exception e) {
            if (e instanceof InstantiationException) {
                throw new IllegalArgumentException("dataType doesn't have default constructor", e);
            } else if (e instanceof IllegalAccessException) {
                throw new IllegalArgumentException("dataType default constructor is not accessible", e);
            } else if (e instanceof ReflectiveOperationException) {
                throw new IllegalArgumentException("Linkage exception", e);
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Creates the instance lazily and caches it, so later calls for the same class return the same
     * object.
     */
    public final ValueFormatter getOrCreate(Class cls) {
        ValueFormatter valueFormatter = (ValueFormatter) this.instances.get(cls);
        if (valueFormatter != null) {
            return valueFormatter;
        }
        ValueFormatter instantiate = instantiate(cls);
        this.instances.put(cls, instantiate);
        return instantiate;
    }

    public final void attach(ValueFormatter valueFormatter) {
        Preconditions.checkNotNull(valueFormatter);
        Class<?> cls = valueFormatter.getClass();
        // Only direct subclasses of ValueFormatter are accepted; a class two levels down throws
        // IllegalArgumentException.
        if (cls.getSuperclass() != ValueFormatter.class) {
            throw new IllegalArgumentException();
        }
        valueFormatter.merge(getOrCreate(cls));
    }

    /**
     * clientContext is only checked for null; both collections start empty.
     */
    public ComponentRegistry(AnalyticsBaseService service, ClientContext clientContext) {
        Preconditions.checkNotNull(service);
        Preconditions.checkNotNull(clientContext);
        this.context = service;
        this.instances = new HashMap();
        this.items = new ArrayList();
    }
}
