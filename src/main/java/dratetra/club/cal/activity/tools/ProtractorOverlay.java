/*
 * Opens the default camera when the surface appears and sends its preview to this view. The camera
 * is closed when the surface goes away or when release() is called.
 */
package dratetra.club.cal.activity.tools;

import android.content.Context;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

/**
 * 量角器背后的相机取景：有相机时在此显示后置相机的预览，release() 关闭相机
 */
public class ProtractorOverlay extends SurfaceView implements SurfaceHolder.Callback {
    private Camera camera;

    public ProtractorOverlay(Context context) {
        super(context);
        getHolder().addCallback(this);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Returns early when a camera is already held or the device reports none, so a second
        // surfaceCreated does not reopen it.
        if (camera != null || Camera.getNumberOfCameras() == 0) {
            return;
        }
        try {
            camera = Camera.open();
            if (camera == null) {
                return;
            }
            // Rotates the preview image 90 degrees clockwise.
            camera.setDisplayOrientation(90);
            camera.setPreviewDisplay(holder);
            camera.startPreview();
        } catch (Exception e) {
            // Any failure while opening or starting the preview closes whatever was opened.
            release();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        release();
    }

    public void release() {
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            // Clearing the field lets a later surfaceCreated open the camera again, and it makes
            // repeat calls do nothing.
            camera = null;
        }
    }
}
