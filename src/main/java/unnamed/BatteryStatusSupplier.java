/*
 * Reads battery level and charging state on the supplied executor, cast to ListeningExecutor, and
 * returns them as a BatteryStatus future; with no battery intent the result is -1 and not
 * charging.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

public final class BatteryStatusSupplier implements SignalSource<BatteryStatus> {
    public final ClientConfig executor;
    public final Context context;

    public BatteryStatusSupplier(ClientConfig executor, Context context) {
        this.executor = executor;
        this.context = context;
    }

    @Override
    public final ListenableFuture<BatteryStatus> get() {
        return ((ListeningExecutor) executor).submit(() -> {
            IntentFilter ifilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
            // A null receiver registers nothing and just returns the sticky battery intent, or
            // null.
            Intent batteryStatus = context.registerReceiver(null, ifilter);
            double batteryPct = -1;
            boolean isCharging = false;

            if (batteryStatus != null) {
                int status = batteryStatus.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
                int level = batteryStatus.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
                int scale = batteryStatus.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
                // Level is divided by scale as a fraction, so 45 of 100 gives 0.45; a FULL status
                // also counts as charging.
                batteryPct = level / (double) scale;

                isCharging = status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL;
            }

            return new BatteryStatus(batteryPct, isCharging);
        });
    }
}
