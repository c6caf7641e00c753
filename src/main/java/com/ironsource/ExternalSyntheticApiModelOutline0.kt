/*
 * Static helpers that build Android platform objects (notification, metrics-event and
 * keystore-spec builders, a codec performance point), create a comparator-ordered priority queue,
 * read a layout's root window insets and forward an audio-focus value to a video player view. Each
 * holds no state and only delegates, so calls may come in any order.
 */
package com.ironsource

import android.app.Notification
import android.content.Context
import android.media.MediaCodecInfo
import android.media.metrics.NetworkEvent
import android.media.metrics.PlaybackErrorEvent
import android.security.keystore.KeyGenParameterSpec
import android.view.WindowInsets
import com.unity3d.services.ads.adunit.AdUnitRelativeLayout
import com.unity3d.services.ads.video.VideoPlayerView
import java.util.Comparator
import java.util.PriorityQueue

object ExternalSyntheticApiModelOutline0 {
    /**
     * JvmStatic lets Java callers use these as plain static methods, without the INSTANCE field.
     */
    @JvmStatic
    fun newNotificationBuilder(context: Context, channelId: String): Notification.Builder {
        return Notification.Builder(context, channelId)
    }

    @JvmStatic
    fun newPerformancePoint(width: Int, height: Int, frameRate: Int): MediaCodecInfo.VideoCapabilities.PerformancePoint {
        return MediaCodecInfo.VideoCapabilities.PerformancePoint(width, height, frameRate)
    }

    @JvmStatic
    fun newNetworkEventBuilder(): NetworkEvent.Builder {
        return NetworkEvent.Builder()
    }

    @JvmStatic
    fun newPlaybackErrorEventBuilder(): PlaybackErrorEvent.Builder {
        return PlaybackErrorEvent.Builder()
    }

    @JvmStatic
    fun newKeyGenParameterSpecBuilder(keystoreAlias: String, purposes: Int): KeyGenParameterSpec.Builder {
        // purposes is a bitmask of KeyProperties PURPOSE flags, which can be combined with bitwise
        // or.
        return KeyGenParameterSpec.Builder(keystoreAlias, purposes)
    }

    @JvmStatic
    fun getRootWindowInsets(layout: AdUnitRelativeLayout): WindowInsets? {
        // The result is null when the view is not attached to a window, so callers must handle
        // null.
        return layout.rootWindowInsets
    }

    @JvmStatic
    fun <T> newPriorityQueue(comparator: Comparator<T>): PriorityQueue<T> {
        // The queue's head is the smallest element by the given comparator.
        return PriorityQueue(comparator)
    }

    /**
     * This and the other empty methods below return immediately with no effect.
     */
    @JvmStatic
    fun doNothing() {}

    @JvmStatic
    fun setAudioFocusRequest(view: VideoPlayerView, focusRequest: Int) {
        view.setAudioFocusRequest(focusRequest)
    }

    @JvmStatic
    fun noOp() {}

    @JvmStatic
    fun noOperation() {}

    @JvmStatic
    fun stub() {}

    @JvmStatic
    fun placeholder() {}
}
