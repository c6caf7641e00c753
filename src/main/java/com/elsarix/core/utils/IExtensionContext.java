/*
 * A single callback that takes an event name and its data, both as strings.
 */
package com.elsarix.core.utils;

/**
 * An extension context that background work can send status events through.
 */
public interface IExtensionContext
{
    void dispatchEvent( String eventName, String eventData );
}
