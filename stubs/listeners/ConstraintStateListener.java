// Stand-in for androidx.work's ConstraintListener (androidx.work not served): told each new state of a constraint tracker.
package listeners;

public interface ConstraintStateListener {
    void onConstraintChanged(Object newValue);
}
