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
        // Kind 1 selects the rotation branch. Views must be touched on the UI thread, not the
        // timer thread.
        mainActivity.runOnUiThread(new MainActivityRunnable(mainActivity, 1));
    }
}
