package net.titanium.composer;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the composer entry point of the outside composer library, which no registry
 * serves. It hands out one default event bus per name.
 */
public final class Composer {

    private static final Map<String, IEventBus> DEFAULTS = new ConcurrentHashMap<>();

    private Composer() {
    }

    /**
     * The default bus of that name: the same bus on every call with the same name.
     */
    public static IEventBus getDefault(String name) {
        return DEFAULTS.computeIfAbsent(name, key -> new IEventBus() {
        });
    }
}
