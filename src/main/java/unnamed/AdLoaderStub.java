/*
 * Decodes incoming binder transactions for the ad loader interface and routes them to the abstract
 * methods. Codes 1 and 5 start a load from a parceled request, and codes 2 to 4 return a name or
 * the loading flag. Any other code returns false, leaving the transaction unhandled here.
 */
package unnamed;

import android.os.Parcel;

public abstract class AdLoaderStub extends BinderStub implements AdLoaderApi {
    public AdLoaderStub() {
        super("com.google.android.gms.ads.internal.client.IAdLoader");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        String adapterName;
        if (code == 1) {
            loadAd(ParcelUtils.readParcelable(data, AdRequestData.CREATOR));
            // writeNoException goes into the reply before any result value, the order in which a
            // Parcel reply is read back.
            reply.writeNoException();
        } else if (code == 2) {
            String adapterName2 = getAdapterName();
            reply.writeNoException();
            reply.writeString(adapterName2);
        } else if (code == 3) {
            boolean isLoading = isLoading();
            reply.writeNoException();
            ParcelUtils.writeBoolean(reply, isLoading);
        } else if (code == 4) {
            adapterName = getAdapterClassName();
            reply.writeNoException();
            reply.writeString(adapterName);
        } else if (code != 5) {
            return false;
        } else {
            // The request parcel is read before the int, so the caller must write them in that
            // same order.
            loadAdWithFlags(ParcelUtils.readParcelable(data, AdRequestData.CREATOR), data.readInt());
            reply.writeNoException();
        }
        return true;
    }
}
