/*
 * Checks the OCR package's Logger and JSONObjectCompat helpers under Robolectric, reading log
 * lines back through ShadowLog. Logger is expected to tag every line with the extension's ID. Its
 * first argument only prefixes the message.
 */
package com.elsarix.extension.ocr.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith( RobolectricTestRunner.class )
public class UtilsTest
{

    @Test
    public void loggerWritesFormattedLinesAtTheirLevelTaggedByTheExtensionId()
    {
        Logger.d( "Tag", "size [%dx%d]", 4, 2 );
        Logger.i( "Tag", "language %s", "eng" );

        // ShadowLog keeps lines by tag, so both calls must land under the one extension tag for
        // this count of 2, with the tag argument absent as a tag.
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag( "com.elsarix.OCR" );
        assertEquals( 2, logs.size() );
        assertEquals( Log.DEBUG, logs.get( 0 ).type );
        // The layout is name, colon, space, then the formatted message.
        assertEquals( "Tag: size [4x2]", logs.get( 0 ).msg );
        assertEquals( Log.INFO, logs.get( 1 ).type );
        assertEquals( "Tag: language eng", logs.get( 1 ).msg );
    }

    @Test
    public void jsonWrapGivesTheJsonFormOfAValue()
    {
        assertEquals( "[1,\"a\"]", JSONObjectCompat.wrap( Arrays.asList( 1, "a" ) ).toString() );
        // A one-element list still becomes a JSONArray, not its single value.
        assertTrue( JSONObjectCompat.wrap( Arrays.asList( 1 ) ) instanceof JSONArray );
        assertEquals( "{\"k\":\"v\"}", JSONObjectCompat.wrap( Collections.singletonMap( "k", "v" ) ).toString() );
        assertTrue( JSONObjectCompat.wrap( Collections.emptyMap() ) instanceof JSONObject );
        // null wraps to JSONObject.NULL, not Java null, so the result can go straight into a JSON
        // structure.
        assertEquals( JSONObject.NULL, JSONObjectCompat.wrap( null ) );
    }
}
