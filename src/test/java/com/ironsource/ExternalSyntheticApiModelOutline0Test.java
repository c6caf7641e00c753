/*
 * Checks that each static helper of ExternalSyntheticApiModelOutline0 passes its arguments through
 * to the Android object it builds, or to the view it acts on. Each assertion builds something
 * through a helper and reads back the argument it gave: a channel ID, a keystore alias and
 * purposes, a frame rate, a network type, an error code or a comparator order. The two view
 * helpers get ad views built directly from the application context.
 */
package com.ironsource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Notification;
import android.content.Context;
import android.media.AudioManager;
import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import com.unity3d.services.ads.adunit.AdUnitRelativeLayout;
import com.unity3d.services.ads.video.VideoPlayerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.PriorityQueue;

@RunWith( RobolectricTestRunner.class )
public class ExternalSyntheticApiModelOutline0Test
{
    /**
     * The Robolectric application is the Context given to the builders and views.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void buildersGiveObjectsBuiltFromTheirArguments()
    {
        Notification notification = ExternalSyntheticApiModelOutline0.newNotificationBuilder( context, "ocr" ).build();
        assertEquals( "ocr", notification.getChannelId() );

        KeyGenParameterSpec spec = ExternalSyntheticApiModelOutline0.newKeyGenParameterSpecBuilder(
                "alias", KeyProperties.PURPOSE_SIGN | KeyProperties.PURPOSE_VERIFY ).build();
        assertEquals( "alias", spec.getKeystoreAlias() );
        assertEquals( KeyProperties.PURPOSE_SIGN | KeyProperties.PURPOSE_VERIFY, spec.getPurposes() );

        // Width and height are not checked. Only the frame rate, 30, is read back.
        assertEquals( 30, ExternalSyntheticApiModelOutline0.newPerformancePoint( 640, 480, 30 ).getMaxFrameRate() );
        assertEquals( NetworkEvent.NETWORK_TYPE_WIFI, ExternalSyntheticApiModelOutline0.newNetworkEventBuilder()
                .setNetworkType( NetworkEvent.NETWORK_TYPE_WIFI ).build().getNetworkType() );
        assertEquals( PlaybackErrorEvent.ERROR_IO_OTHER, ExternalSyntheticApiModelOutline0.newPlaybackErrorEventBuilder()
                .setException( new Exception() ).setErrorCode( PlaybackErrorEvent.ERROR_IO_OTHER ).build().getErrorCode() );

        // The comparator b - a orders largest first, so after adding 1 and 3 the head is 3.
        // Natural order would give 1.
        PriorityQueue<Integer> queue = ExternalSyntheticApiModelOutline0.newPriorityQueue( (a, b) -> b - a );
        queue.add( 1 );
        queue.add( 3 );
        assertEquals( 3, (int) queue.peek() );
    }

    @Test
    public void viewHelpersReachTheAdViews()
    {
        // A layout never attached to a window has no root insets, so null is the expected answer.
        assertNull( ExternalSyntheticApiModelOutline0.getRootWindowInsets( new AdUnitRelativeLayout( context ) ) );

        VideoPlayerView view = new VideoPlayerView( context );
        ExternalSyntheticApiModelOutline0.setAudioFocusRequest( view, AudioManager.AUDIOFOCUS_NONE );
        // VideoView has no getter for the focus type, so the private mAudioFocusType field is read
        // by reflection.
        assertEquals( AudioManager.AUDIOFOCUS_NONE, (int) ReflectionHelpers.getField( view, "mAudioFocusType" ) );
    }
}
