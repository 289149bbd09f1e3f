package unnamed;

import android.os.ParcelFileDescriptor;

public final class ParcelCallback extends ParcelResultCallback {
    public final AdIdRequest owner2;

    public ParcelCallback(AdIdRequest request) {
        this.owner2 = request;
    }

    @Override
    public final void onFileDescriptor(ParcelFileDescriptor parcelFileDescriptor) {
        AdIdCallback callback = this.owner2.callback;
        // AutoCloseInputStream closes the descriptor when the stream is closed, so the parser's
        // close also releases it.
        AdIdCallback.deliver(callback.resultParser.parse(new ParcelFileDescriptor.AutoCloseInputStream(parcelFileDescriptor)));
    }

    @Override
    public final void onPayload(AdErrorParcel adErrorParcel) {
        AdIdCallback callback = this.owner2.callback;
        // Errors reach the same parser and deliver path as file results.
        AdIdCallback.deliver(callback.resultParser.parse(new AdErrorInfo(adErrorParcel.message, adErrorParcel.code)));
    }
}
