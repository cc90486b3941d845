/*
 * A Kotlin Function0 that, when invoked, returns util.DirUtils.dir for the stored context, so
 * callers can defer the directory lookup until they call invoke.
 */
package app.storage;

import android.content.Context;

import java.io.File;

import kotlin.jvm.functions.Function0;

public final class CacheDirProvider extends kotlin.jvm.internal.Lambda implements Function0 {
    public final int kind;
    public final Context context;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int kind = this.kind;
        Context context = this.context;
        switch (kind) {
            case 0:
                return util.DirUtils.dir(context);
            default:
                return util.DirUtils.dir(context);
        }
    }

    public CacheDirProvider(Context context, int kind) {
        // super(0) gives the Lambda an arity of zero, which matches Function0.
        super(0);
        this.kind = kind;
        this.context = context;
    }
}
