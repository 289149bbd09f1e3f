/*
 * Binder stub base for the measurement manager, whose asInterface turns an IBinder into a
 * MeasurementManager.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public abstract class MeasurementManagerStub extends BinderStub implements MeasurementManager {
    public static MeasurementManager asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.measurement.IMeasurementManager");
        // A local object that implements the interface is returned as is, avoiding IPC; otherwise
        // a proxy wraps the remote binder. A null binder yields null.
        if (queryLocalInterface instanceof MeasurementManager) {
            return (MeasurementManager) queryLocalInterface;
        }
        return new MeasurementManagerProxy(iBinder);
    }

    protected MeasurementManagerStub() {
        super(null);
    }
}
