package net.titanium.composer;

/**
 * Stand-in for the event bus type of the outside composer library, which no registry serves.
 * It holds no members, since no code here calls any.
 */
public interface IEventBus {
}
