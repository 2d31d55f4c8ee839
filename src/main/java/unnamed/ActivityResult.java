/*
 * Carries an activity's result code and an optional Intent so they can travel through a Parcel.
 * toString prints the codes -1 and 0 by name and any other code as a number.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class ActivityResult implements Parcelable {
    public static final Parcelable.Creator<ActivityResult> CREATOR = new ParcelCreator((byte) 0);
    public final int resultCode;
    public final Intent data;

    public ActivityResult(Intent intent, int resultCode) {
        this.resultCode = resultCode;
        this.data = intent;
    }

    @Override 
    public final int describeContents() {
        return 0;
    }

    @Override 
    public final String toString() {
        String str;
        StringBuilder sb = new StringBuilder("ActivityResult{resultCode=");
        int i = this.resultCode;
        // -1 and 0 are Android's RESULT_OK and RESULT_CANCELED. Any other code prints as digits;
        // for example 5 gives "ActivityResult{resultCode=5, data=null}" when data is null.
        if (i == -1) {
            str = "RESULT_OK";
        } else if (i != 0) {
            str = String.valueOf(i);
        } else {
            str = "RESULT_CANCELED";
        }
        return sb.append(str).append(", data=").append(this.data).append('}').toString();
    }

    @Override 
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.getClass(); 
        parcel.writeInt(this.resultCode);
        Intent intent = this.data;
        // Writes a 0/1 presence flag ahead of the Intent so a reader can tell a null Intent from a
        // parceled one. The parcel order is code, then flag, then Intent.
        parcel.writeInt(intent == null ? 0 : 1);
        if (intent != null) {
            intent.writeToParcel(parcel, i);
        }
    }
}
