/*
 * Builds the dialog in code, with no layout resource: a vertical layout with the message on top
 * and a right-aligned row below holding the negative button, then the positive one. The buttons
 * are public fields, so PermissionRequest can attach its handlers after construction.
 */
package rationale;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The dialog of the permission request: a message over a negative and a positive button. The
 * caller sets the buttons' click listeners.
 */
public class RationaleDialog extends Dialog {

    public final TextView messageView;
    public final Button positiveButton;
    public final Button negativeButton;

    public RationaleDialog(Context context, String message, String positiveText, String negativeText) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Converts 24dp to pixels, so on a screen of density 2.0 the padding is 48px and the
        // bottom padding is half of that, 24px.
        int padding = (int) (24 * context.getResources().getDisplayMetrics().density);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding / 2);

        messageView = new TextView(context);
        messageView.setText(message);
        root.addView(messageView);

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        buttons.setGravity(Gravity.END);
        negativeButton = new Button(context);
        negativeButton.setText(negativeText);
        // A null negative text hides that button with GONE, so the row shows only the positive
        // button and leaves no gap where the other would be.
        if (negativeText == null) {
            negativeButton.setVisibility(View.GONE);
        }
        positiveButton = new Button(context);
        positiveButton.setText(positiveText);
        buttons.addView(negativeButton);
        buttons.addView(positiveButton);
        root.addView(buttons);

        setContentView(root);
    }
}
