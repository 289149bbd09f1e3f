/*
 * Robolectric tests of the incoming video call screen. Each test starts a fresh BTSVideo_Call with
 * a front camera and a playable ringtone registered. It drives the screen by clicking its buttons
 * and advancing the main looper's clock, then checks the ringtone, camera preview, layouts and
 * finishing state. Timed and posted work runs only when the looper is idled, so every check
 * follows an idle.
 */
package com.talmevia.callme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Camera;
import android.media.AudioManager;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.VideoView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class VideoCallTest {

    private BTSVideo_Call call;

    @Before
    public void setUp() {
        // Registers camera 0 as front-facing so the activity can find and open a front camera
        // under Robolectric.
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        ShadowCamera.addCameraInfo(0, front);
        // Gives the default ringtone URI a 3000 ms duration and no preparation delay, so
        // ShadowMediaPlayer can prepare and play it instead of failing on an unknown data source.
        Uri ringtone = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(), ringtone),
                new ShadowMediaPlayer.MediaInfo(3000, 0));
        call = Robolectric.buildActivity(BTSVideo_Call.class).setup().get();
        // Lets 200 ms of main-looper time pass so work the activity posts at start-up has run
        // before each test.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    /**
     * Drains the main looper after the click because the click handlers may post follow-up work.
     */
    private void click(int id) {
        call.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void ringsAndStartsTheLocalPreviewOnOpen() {
        assertTrue(call.ringtonePlayer.isPlaying());
        assertTrue(call.cameraActive);
        assertTrue(shadowOf(call.localCamera).isPreviewing());
        assertEquals(call.localHolder, shadowOf(call.localCamera).getPreviewDisplay());
        assertEquals(90, shadowOf(call.localCamera).getDisplayOrientation());
        assertEquals(View.VISIBLE, call.repeatLayout.getVisibility());
        assertEquals(View.GONE, call.topLayout.getVisibility());
    }

    @Test
    public void acceptStopsTheRingingAndPlaysTheCallersVideo() {
        click(R.id.acceptcell);

        assertFalse(call.ringtonePlayer.isPlaying());
        assertEquals(View.GONE, call.imageLayout.getVisibility());
        assertEquals(View.GONE, call.repeatLayout.getVisibility());
        assertEquals(View.INVISIBLE, call.remotePreview.getVisibility());
        assertNull(call.frontCamera);
        assertEquals(View.VISIBLE, call.topLayout.getVisibility());
        assertEquals(View.VISIBLE, call.videoLayout.getVisibility());
        VideoView video = call.findViewById(R.id.videoview);
        assertEquals(View.VISIBLE, video.getVisibility());
        assertEquals("android.resource://com.talmevia.callme/" + R.raw.caller,
                shadowOf(video).getVideoURIString());
        assertEquals(ShadowVideoView.START, shadowOf(video).getCurrentVideoState());
        // taken: the countdown no longer closes the screen
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        assertFalse(call.isFinishing());
    }

    @Test
    public void refuseStopsTheRingingAndCloses() {
        // Kept before the click because refusing sets frontCamera to null, and the released camera
        // could not be checked afterwards.
        Camera front = call.frontCamera;
        click(R.id.refcall);

        assertFalse(call.ringtonePlayer.isPlaying());
        assertTrue(shadowOf(front).isReleased());
        assertNull(call.frontCamera);
        assertTrue(call.isFinishing());
    }

    @Test
    public void endCallStopsTheVideoAndCloses() {
        click(R.id.acceptcell);
        VideoView video = call.findViewById(R.id.videoview);
        click(R.id.endcallvideo);

        assertEquals(ShadowVideoView.STOP, shadowOf(video).getCurrentVideoState());
        assertTrue(call.isFinishing());
    }

    @Test
    public void cameraToggleTurnsThePreviewOffAndOnAgain() {
        // Held because turning the camera off releases this instance; turning it on again opens a
        // new one in call.localCamera.
        Camera preview = call.localCamera;
        click(R.id.mutevideocall);
        assertTrue(shadowOf(preview).isReleased());
        assertEquals(View.INVISIBLE, call.localPreview.getVisibility());
        // Drawables are compared by the resource id they were created from: vcallh while the
        // camera is off, vcall while it is on.
        assertEquals(R.drawable.vcallh, shadowOf(call.muteVideoButton.getBackground()).getCreatedFromResId());

        click(R.id.mutevideocall);
        assertTrue(call.cameraActive);
        assertTrue(shadowOf(call.localCamera).isPreviewing());
        assertEquals(View.VISIBLE, call.localPreview.getVisibility());
        assertEquals(R.drawable.vcall, shadowOf(call.muteVideoButton.getBackground()).getCreatedFromResId());
    }

    @Test
    public void microphoneToggleMutesAndUnmutes() {
        // Mute state is read back from the system AudioManager, which the button's toggle sets.
        AudioManager audio = (AudioManager) call.getSystemService(Context.AUDIO_SERVICE);
        View button = call.findViewById(R.id.mutemicvideo);

        click(R.id.mutemicvideo);
        assertTrue(audio.isMicrophoneMute());
        assertEquals(R.drawable.mich, shadowOf(button.getBackground()).getCreatedFromResId());

        click(R.id.mutemicvideo);
        assertFalse(audio.isMicrophoneMute());
        assertEquals(R.drawable.mic, shadowOf(button.getBackground()).getCreatedFromResId());
    }

    @Test
    public void unansweredTheRingingEndsAfterTheCountdown() {
        // At 9 s, plus the 200 ms from setUp, the call still rings; 2 s later, about 11.2 s after
        // start, the countdown has closed the screen, so it fires between those two points.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(9000));
        assertTrue(call.ringtonePlayer.isPlaying());
        assertFalse(call.isFinishing());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(call.ringtonePlayer.isPlaying());
        assertNull(call.frontCamera);
        assertTrue(call.isFinishing());
    }
}
