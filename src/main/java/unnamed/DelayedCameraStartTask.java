/*
 * Opens the first front-facing camera that opens without error and stores it on the call as
 * localCamera. It then starts that camera's preview on the call's localHolder surface. The call's
 * cameraActive flag is set only after the preview has started.
 */
package unnamed;

import android.hardware.Camera;

import com.talmevia.callme.BTSVideo_Call;

import java.io.IOException;

/**
 * Starts the local preview: the front-facing camera, as the call's localCamera, into localHolder.
 */
public class DelayedCameraStartTask implements Runnable {
    public final BTSVideo_Call call;

    public DelayedCameraStartTask(BTSVideo_Call call) {
        this.call = call;
    }

    @Override
    public void run() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        // The loop stops as soon as localCamera is set, so at most one camera is opened. A camera
        // that was already set before run is kept and reused.
        for (int i = 0; i < Camera.getNumberOfCameras() && call.localCamera == null; i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                try {
                    call.localCamera = Camera.open(i);
                } catch (RuntimeException e) {
                    // a camera that fails to open is skipped
                }
            }
        }
        // With no front camera, or none that opens, nothing more happens and cameraActive keeps
        // its old value.
        if (call.localCamera != null) {
            try {
                call.localCamera.setPreviewDisplay(call.localHolder);
                call.localCamera.startPreview();
                call.cameraActive = true;
                // If setPreviewDisplay throws, the camera stays open and stored on the call, but
                // cameraActive is not set.
                call.localCamera.setDisplayOrientation(90);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
