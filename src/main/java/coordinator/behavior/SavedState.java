/*
 * Parcelable snapshot of a view's expanded, fit-to-contents, peek height, offset and hideable
 * values, stacked on top of the superclass state. writeToParcel and the Parcel constructor must
 * keep the same field order, and the nested creator rebuilds instances through that constructor.
 */
package coordinator.behavior;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;

public final class SavedState extends AbsSavedState {

    public static final Parcelable.Creator<SavedState> CREATOR = new SavedStateCreator();
    public boolean expanded;
    public boolean fitToContents;
    public int peekHeight;
    public float offset;
    public boolean hideable;

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The super state goes first because the AbsSavedState constructor reads it before the
        // fields below are read.
        out.writeParcelable(this.getSuperState(), flags);
        // Booleans travel as one byte each, 1 or 0, and the reader treats any nonzero byte as
        // true.
        out.writeByte((byte)(this.expanded ? 1 : 0));
        out.writeByte((byte)(this.fitToContents ? 1 : 0));
        out.writeInt(this.peekHeight);
        out.writeFloat(this.offset);
        out.writeByte((byte)(this.hideable ? 1 : 0));
    }

    public SavedState(Parcel source, ClassLoader loader) {
        super(source, loader);
        this.expanded = source.readByte() != 0;
        this.fitToContents = source.readByte() != 0;
        this.peekHeight = source.readInt();
        this.offset = source.readFloat();
        this.hideable = source.readByte() != 0;
    }

    /** Reads a SavedState back, with the class loader for its super state when one is given. */
    static final class SavedStateCreator implements Parcelable.ClassLoaderCreator<SavedState> {
        @Override
        public SavedState createFromParcel(Parcel source, ClassLoader loader) {
            return new SavedState(source, loader);
        }

        @Override
        public SavedState createFromParcel(Parcel source) {
            return new SavedState(source, null);
        }

        @Override
        public SavedState[] newArray(int size) {
            return new SavedState[size];
        }
    }
}
