package unnamed;

import android.os.Bundle;

public final class BundleSignalsWriter implements SignalWriter {
    public final boolean pcbgEnabled;
    public final boolean phbgEnabled;
    public final boolean arLrEnabled;

    // The first two flags are always written as false; only the last argument is kept.
    public BundleSignalsWriter(boolean pcbg, boolean phbg, boolean arLr) {
        this.pcbgEnabled = false;
        this.phbgEnabled = false;
        this.arLrEnabled = arLr;

    }

    @Override
    public final void writeToBundle(Object obj) {
        // Input that is not a Bundle fails this cast. All three keys are written on every call,
        // replacing any earlier values for them.
        Bundle bundle = (Bundle) obj;
        bundle.putBoolean("c_pcbg", this.pcbgEnabled);
        bundle.putBoolean("c_phbg", this.phbgEnabled);
        bundle.putBoolean("ar_lr", this.arLrEnabled);
    }
}
