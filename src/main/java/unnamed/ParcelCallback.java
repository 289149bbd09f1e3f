/*
 * Receives the outcome of an AdIdRequest. A file descriptor result is read through an input stream
 * that closes the descriptor when the stream is closed. An error payload is turned into
 * AdErrorInfo from its message and code. Both go through the request callback's resultParser and
 * then to AdIdCallback.deliver.
 */
package unnamed;

import android.os.ParcelFileDescriptor;

public final class ParcelCallback extends ParcelResultCallback {
    public final AdIdRequest request;

    public ParcelCallback(AdIdRequest request) {
        this.request = request;
    }

    @Override
    public final void onFileDescriptor(ParcelFileDescriptor parcelFileDescriptor) {
        AdIdCallback callback = this.request.callback;
        AdIdCallback.deliver(callback.resultParser.parse(new ParcelFileDescriptor.AutoCloseInputStream(parcelFileDescriptor)));
    }

    @Override
    public final void onPayload(AdErrorParcel adErrorParcel) {
        AdIdCallback callback = this.request.callback;
        AdIdCallback.deliver(callback.resultParser.parse(new AdErrorInfo(adErrorParcel.message, adErrorParcel.code)));
    }
}
