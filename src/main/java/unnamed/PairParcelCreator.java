/*
 * Rebuilds a zzao from SafeParcel data: fields 1 and 2 are read as ints and passed to its
 * constructor in that order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.places.internal.zzao;

public final class PairParcelCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int i = 0;
        int j = 0;
        // Fields may appear in any order, and an absent one stays 0; a parcel holding only field 2
        // with value 7 yields zzao(0, 7).
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    i = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    j = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Unknown field ids are skipped above, and this then checks that reading stopped exactly
        // at the object's end position.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzao(i, j);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new zzao[size];
    }
}
