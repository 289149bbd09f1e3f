package unnamed;

import android.os.Parcel;

public abstract class AdLoaderStub extends BinderStub implements AdLoaderApi {
    public AdLoaderStub() {
        super("com.google.android.gms.ads.internal.client.IAdLoader");
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) {
        String adapterName;
        if (i == 1) {
            loadAd(ParcelUtils.readParcelable(parcel, AdRequestData.CREATOR));
            parcel2.writeNoException();
        } else if (i == 2) {
            String adapterName2 = getAdapterName();
            parcel2.writeNoException();
            parcel2.writeString(adapterName2);
        } else if (i == 3) {
            boolean isLoading = isLoading();
            parcel2.writeNoException();
            ParcelUtils.writeBoolean(parcel2, isLoading);
        } else if (i == 4) {
            adapterName = getAdapterClassName();
            parcel2.writeNoException();
            parcel2.writeString(adapterName);
        } else if (i != 5) {
            return false;
        } else {
            // The request is read before the int flags; this order must match the writer's.
            loadAdWithFlags(ParcelUtils.readParcelable(parcel, AdRequestData.CREATOR), parcel.readInt());
            parcel2.writeNoException();
        }
        return true;
    }
}
