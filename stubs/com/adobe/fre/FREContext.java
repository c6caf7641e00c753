// Stand-in for the AIR runtime's Java API (AIR is the host and no registry serves it).
package com.adobe.fre;

import java.util.Map;
import java.util.function.BiConsumer;

public abstract class FREContext
{
    /** Set by the host: receives each status event (code, level), as AIR hands it to ActionScript. */
    public BiConsumer<String, String> statusEventListener;

    public abstract Map<String, FREFunction> getFunctions();

    public abstract void dispose();

    /**
     * Calls the listener at once on the calling thread, unlike AIR, which queues the event.
     */
    public void dispatchStatusEventAsync( String code, String level )
    {
        if ( statusEventListener != null )
            statusEventListener.accept( code, level );
    }
}
