/*
 * Acts as a Kotlin () -> Unit function object that clears the drawer's selection and rebinds its
 * rows.
 */
package callbacks;

import androidx.recyclerview.widget.RecyclerView;

import helpers.AppGlobals;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Runs when a flow started from a drawer row ends (kind 10: the paywall closed; kind 19: the consent
 * flow finished): the row loses its highlight and the drawer rows are bound again.
 */
public final class AdapterCallback extends Lambda implements Function0 {
    public final RecyclerView.Adapter adapter;
    public final int kind;

    public AdapterCallback(RecyclerView.Adapter adapter, int kind) {
        // super(0) records an arity of zero, which matches Function0.
        super(0);
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // -1 stands for no selected position. notifyDataSetChanged then rebinds every row with
        // that value.
        AppGlobals.selectedDrawerPosition = -1;
        adapter.notifyDataSetChanged();
        return Unit.INSTANCE;
    }
}
