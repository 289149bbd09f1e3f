package unnamed;

import android.hardware.Camera;
import android.view.View;

import com.talmevia.callme.BTSVideo_Call;
import com.talmevia.callme.R;

import java.io.IOException;

/**
 * When clicked, alternately hides the local camera preview and shows it again,
 * opening the front camera if it is not running yet.
 */
public class CameraToggleListener implements View.OnClickListener {
    public final BTSVideo_Call call;

    public CameraToggleListener(BTSVideo_Call call) {
        this.call = call;
    }

    @Override
    public void onClick(View v) {
        // An even toggleCount hides the preview and releases the camera. An odd count shows the
        // preview.
        if (call.toggleCount % 2 == 0) {
            BTSVideo_Call.releaseLocalCamera(call);
            call.localPreview.setVisibility(View.INVISIBLE);
            call.toggleCount++;
            call.muteVideoButton.setBackground(
                    this.call.getResources().getDrawable(R.drawable.vcallh));
            return;
        }
        call.toggleCount++;
        call.localPreview.setVisibility(View.VISIBLE);

        // A camera is opened only when none is marked active.
        if (!call.cameraActive) {
            int camera_num = 0;
            Camera.CameraInfo info = new Camera.CameraInfo();
            int camera_num_count = Camera.getNumberOfCameras();

            // Front-facing cameras are tried until one opens; call.localCamera keeps it.
            while (camera_num < camera_num_count && call.localCamera == null) {
                Camera.getCameraInfo(camera_num, info);

                if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                    try {
                        call.localCamera = Camera.open(camera_num);
                    } catch (RuntimeException e) {
                        // a camera that fails to open is skipped
                    }
                }
                camera_num++;
            }

            // If no camera is held, the preview is visible but cameraActive stays false.
            if (call.localCamera != null) {
                try {
                    call.localCamera.setPreviewDisplay(call.localHolder);
                    call.localCamera.startPreview();
                    call.cameraActive = true;
                    call.localCamera.setDisplayOrientation(90);
                } catch (IOException e) {
                    // If setting the display fails, cameraActive stays false.
                    e.printStackTrace();
                }
            }
        }
        call.muteVideoButton.setBackground(
                this.call.getResources().getDrawable(R.drawable.vcall));
    }
}
