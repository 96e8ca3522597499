package net.mirilin.chams.api;

import net.titanium.composer.Composer;
import net.titanium.composer.IEventBus;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Entry point for the Chams system.
 */
public final class ChamsApi {

    /** Shared event bus for the Chams system. */
    public static final IEventBus EVENTS = Composer.getDefault("net.mirilin.chams");

    /** Shared logger. */
    public static final Logger LOG = LoggerFactory.getLogger("Chams");

    public ChamsSettings settings;

    public boolean active;

    /**
     * Initialize the API with the given settings.
     *
     * @return the API instance
     */
    public static ChamsApi init(ChamsSettings settings) {
        // Each call builds a new instance and nothing is cached, so two calls give two independent
        // APIs.
        return new ChamsApi(settings);
    }

    private ChamsApi(ChamsSettings settings) {
        this.settings = settings;
        // A new API always starts inactive; nothing in this class sets active to true.
        this.active = false;
    }
}
