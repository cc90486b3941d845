package ui.constraint;

import androidx.constraintlayout.widget.ConstraintLayout;

import views.ViewContract;

public abstract class BaseConstraintLayout extends ConstraintLayout implements ViewContract {
    public static final int DEFAULT_VALUE = 0;

    /**
     * Subclasses get no Context or AttributeSet; ConstraintLayout receives both as null.
     */
    protected BaseConstraintLayout() {
        super(null, null);
    }
}
