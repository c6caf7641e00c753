// Stand-in for the AIR runtime's Java API (AIR is the host and no registry serves it):
// an ActionScript value, or an object with named properties.
package com.adobe.fre;

import java.util.HashMap;
import java.util.Map;

public class FREObject
{
    private final Object _value;
    private final Map<String, FREObject> _properties = new HashMap<String, FREObject>();

    public FREObject()
    {
        this( null );
    }

    private FREObject( Object value )
    {
        _value = value;
    }

    /**
     * Never throws in this stub, unlike AIR, which throws FREWrongThreadException off the
     * runtime's thread.
     */
    public static FREObject newObject( String value ) throws FREWrongThreadException
    {
        return new FREObject( value );
    }

    public static FREObject newObject( boolean value ) throws FREWrongThreadException
    {
        return new FREObject( value );
    }

    public String getAsString()
    {
        return (String) _value;
    }

    public boolean getAsBool()
    {
        return (Boolean) _value;
    }

    public FREObject getProperty( String name )
    {
        return _properties.get( name );
    }

    public void setProperty( String name, FREObject value )
    {
        _properties.put( name, value );
    }
}
