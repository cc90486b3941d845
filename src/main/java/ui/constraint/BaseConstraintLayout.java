package ui.constraint;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import views.ViewContract;

public abstract class BaseConstraintLayout extends ConstraintLayout implements ViewContract {
    public static final int DEFAULT_VALUE = 0;

    /**
     * Subclasses hand on the Context and AttributeSet they are built with; a View needs a Context.
     */
    protected BaseConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
