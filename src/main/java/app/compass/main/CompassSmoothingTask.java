package app.compass.main;

import com.zaldeno.qibla_tracker.compass.MainActivity;

import java.util.TimerTask;

/**
 * Timer task that smooths orientation off the UI thread, then posts the compass rotation back to
 * it.
 */
public final class CompassSmoothingTask extends TimerTask {
    public static final int CLASS_INIT = 0;
    public final MainActivity activity;

    /**
     * The rotation matrix whose SensorManager.getOrientation is (azimuth, pitch, roll): the
     * azimuth, pitch and roll rotations applied in that order (z, x, y), row-major.
     */
    public static float[] rotationMatrix(float[] orientation) {
        float sinA = (float) Math.sin(orientation[0]), cosA = (float) Math.cos(orientation[0]);
        float sinP = (float) Math.sin(orientation[1]), cosP = (float) Math.cos(orientation[1]);
        float sinR = (float) Math.sin(orientation[2]), cosR = (float) Math.cos(orientation[2]);
        return new float[]{
                cosA * cosR + sinA * sinP * sinR, sinA * cosP, cosA * sinR - sinA * sinP * cosR,
                -sinA * cosR + cosA * sinP * sinR, cosA * cosP, -sinA * sinR - cosA * sinP * cosR,
                -cosP * sinR, -sinP, cosP * cosR};
    }

    public CompassSmoothingTask(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void run() {
        MainActivity mainActivity = this.activity;
        float[] fArr = mainActivity.tempVector;
        float f = mainActivity.filterCoefficient;
        float[] fArr2 = mainActivity.orientation;
        float[] fArr3 = mainActivity.magneticOrientation;
        // blend both orientations by the smoothing factor
        fArr[0] = (fArr2[0] * f) + (fArr3[0] * (1.0f - f));
        fArr[1] = (fArr2[1] * f) + (fArr3[1] * (1.0f - f));
        fArr[2] = (fArr2[2] * f) + (fArr3[2] * (1.0f - f));
        // Writing the blend back into orientation makes each tick start from it. With filterCoefficient
        // 0.98, each tick moves only 2% toward the magnetic reading.
        System.arraycopy(fArr, 0, fArr2, 0, 3);
        // The gyroscope integrates on from the blended orientation, so the heading stays anchored
        // to the magnetic north instead of drifting from the start position.
        mainActivity.rotationMatrix = rotationMatrix(fArr);
        // Kind 1 selects the rotation branch. Views must be touched on the UI thread, not the
        // timer thread.
        mainActivity.runOnUiThread(new MainActivityRunnable(mainActivity, 1));
    }
}
