package com.talmevia.callme;

import android.app.Activity;
import android.hardware.Camera;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.VideoView;

import java.io.IOException;

import unnamed.DelayedCameraStartTask;
import unnamed.CallCountDownTimer;
import unnamed.AcceptClickListener;
import unnamed.RefuseClickListener;
import unnamed.EndCallClickListener;
import unnamed.CameraToggleListener;
import unnamed.MuteMicClickListener;

@SuppressWarnings("unused")
public class BTSVideo_Call extends Activity implements SurfaceHolder.Callback {

    public LinearLayout imageLayout, repeatLayout, topLayout, camLayout, cancelLayout, videoLayout;
    public Button acceptButton, refuseButton, muteVideoButton;
    public SurfaceHolder localHolder, remoteHolder;
    public SurfaceView localPreview, remotePreview;
    public Camera frontCamera, localCamera;
    public CountDownTimer callTimer;
    public MediaPlayer ringtonePlayer = new MediaPlayer();
    public MediaPlayer ringbackPlayer = new MediaPlayer();
    /**
     * toggleCount belongs to this screen, so the first toggle of each new call hides. retryCount is
     * static, so its value carries over from one instance of this activity to the next.
     */
    public int toggleCount;
    public static int retryCount;
    /**
     * Both flags start true, before any camera has been opened.
     */
    public boolean cameraActive = true;
    public boolean frontCameraActive = true;

    public static void toggleRemoteView(BTSVideo_Call call) {
        call.toggleRemoteView();
    }

    /**
     * Static forwarders that take the activity as an argument and call its instance method.
     */
    public static void releaseCameras(BTSVideo_Call call) {
        call.releaseCameras();
    }

    public static void releaseLocalCamera(BTSVideo_Call call) {
        call.releaseLocalCamera();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bts_video__call);
        muteVideoButton = findViewById(R.id.mutevideocall);
        VideoView videoAdCallView = findViewById(R.id.videoview);
        final Button muteMicButton = findViewById(R.id.mutemicvideo);
        Button endCallButton = findViewById(R.id.endcallvideo);
        acceptButton = findViewById(R.id.acceptcell);
        refuseButton = findViewById(R.id.refcall);
        imageLayout = findViewById(R.id.imagecall);
        repeatLayout = findViewById(R.id.rependliner);
        topLayout = findViewById(R.id.abovelayout);
        camLayout = findViewById(R.id.camlineri);
        cancelLayout = findViewById(R.id.canselliner);
        videoLayout = findViewById(R.id.vidvid);
        LinearLayout camView = findViewById(R.id.camevv);

        // init local view
        localPreview = findViewById(R.id.cameravideo);
        localHolder = localPreview.getHolder();
        localHolder.addCallback(this);
        // This surface type is ignored on API 11 and later, where the platform sets it
        // automatically.
        localHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);

        // hide video view
        videoAdCallView.setVisibility(VideoView.GONE);

        // init remote view
        remotePreview = findViewById(R.id.cameravideo1);
        remoteHolder = remotePreview.getHolder();
        remoteHolder.addCallback(this);
        remoteHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);

        int numberOfCameras = Camera.getNumberOfCameras();
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        // If open throws, for example because the camera is busy or permission is missing, the
        // error is swallowed and frontCamera can stay null.
        for (int i = 0; i < numberOfCameras && frontCamera == null; i++) {
            Camera.getCameraInfo(i, cameraInfo);
            if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                try {
                    frontCamera = Camera.open(i);
                } catch (RuntimeException ignored) {
                }
            }
        }

        // Preview setup is skipped entirely when no front camera exists or none could be opened.
        if (frontCamera != null) {
            try {
                // The front camera draws into remoteHolder (cameravideo1), not localHolder.
                // setPreviewDisplay has to come before startPreview.
                frontCamera.setPreviewDisplay(remoteHolder);
                frontCamera.startPreview();
                frontCamera.setDisplayOrientation(90);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // start delayed task
        new Handler(Looper.getMainLooper()).postDelayed(new DelayedCameraStartTask(this), 200);

        // start call countDownTimer
        callTimer = new CallCountDownTimer(this,10000, 1000).start();

        // assign click listeners
        acceptButton.setOnClickListener(new AcceptClickListener(BTSVideo_Call.this, videoAdCallView));
        refuseButton.setOnClickListener(new RefuseClickListener(BTSVideo_Call.this));
        endCallButton.setOnClickListener(new EndCallClickListener(BTSVideo_Call.this, videoAdCallView));
        muteVideoButton.setOnClickListener(new CameraToggleListener(BTSVideo_Call.this));
        muteMicButton.setOnClickListener(new MuteMicClickListener(BTSVideo_Call.this, muteMicButton));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Leaving the screen ends the ringing, so the countdown never reaches the closed screen.
        ringtonePlayer.stop();
        callTimer.cancel();
        // Calling releaseLocalCamera after releaseCameras is harmless: localCamera is null once
        // released, so its guard skips a second release.
        releaseCameras();
        releaseLocalCamera();
    }

    /**
     * Surface change handler
     * @param surfaceHolder surface holder
     */
    @Override
    public void surfaceChanged(final SurfaceHolder surfaceHolder, int i, int i1, int i2) {

    }

    /**
     * Surface creation handler
     * @param surfaceHolder surface holder
     */
    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {

    }

    /**
     * Surface destruction handler
     * @param surfaceHolder surface holder
     */
    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {

    }

    /**
     * This method hides or shows the remote surface view on alternate calls.
     * When shown, it reopens the front camera if it is not active.
     */
    public final void toggleRemoteView() {
        // Parity of toggleCount picks the branch: even hides the view and releases the cameras, odd
        // shows it again. The first call on a new screen hides.
        if (toggleCount % 2 == 0) {
            // drop and release active camera
            releaseCameras();

            // hide surface view
            remotePreview.setVisibility(View.INVISIBLE);

            // increment switch camera counter
            toggleCount++;
        } else {
            toggleCount++;

            // show surface view
            remotePreview.setVisibility(View.VISIBLE);
            // init and use front camera
            if (!cameraActive) {
                int numberOfCameras = Camera.getNumberOfCameras();
                Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
                for (int i = 0; i < numberOfCameras && frontCamera == null; i++) {
                    Camera.getCameraInfo(i, cameraInfo);
                    if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                        try {
                            frontCamera = Camera.open(i);
                        } catch (RuntimeException ignored) {
                        }
                    }
                }

                if (frontCamera != null) {
                    try {
                        frontCamera.setPreviewDisplay(remoteHolder);
                        frontCamera.startPreview();
                        // With the flag set here, a later show with no hide in between skips
                        // reopening.
                        cameraActive = true;
                        frontCamera.setDisplayOrientation(90);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

            }
        }
    }

    /**
     * This function release the local camera.
     */
    public final void releaseLocalCamera() {
        // The flag and the null check turn repeat calls into no-ops, because a Camera must not be
        // used after release.
        if (localCamera != null && (cameraActive)) {
            // drop local camera
            localCamera.stopPreview();
            localCamera.release();
            localCamera = null;
            cameraActive = false;
        }
    }

    /**
     * This method releases the front and the local camera
     */
    public final void releaseCameras() {
        // check if front camera is active
        if (null != frontCamera && (frontCameraActive)) {
            // release and drop front camera
            frontCamera.stopPreview();
            // Preview is stopped before release. The reference is nulled because the object cannot
            // be used after release.
            frontCamera.release();
            frontCamera = null;
            // Clearing this flag is what lets toggleRemoteView reopen the front camera on its next
            // show.
            cameraActive = false;
        }

        // check if local camera active
        if (null != localCamera && (cameraActive)) {
            // release and drop local camera
            localCamera.stopPreview();
            localCamera.release();
            localCamera = null;
            cameraActive = false;
        }
    }

}
