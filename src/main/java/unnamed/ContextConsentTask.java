/*
 * Produces consent signals by handing a Callable to the configured runner and returning the
 * PendingResult from submit. The Callable reads three things from the context when it runs: an
 * info string, a stored consent string and an extras Bundle. It packs them into a ConsentSignals,
 * and nothing is read from the context before the runner calls the task.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import java.util.concurrent.Callable;

public final class ContextConsentTask implements Provider5<ConsentSignals> {
    public final ClientConfig taskRunner;
    public final Context context;

    public ContextConsentTask(Context context, ClientConfig clientConfig) {
        this.context = context;
        this.taskRunner = clientConfig;
    }

    @Override
    public final PendingResult<ConsentSignals> produce() {
        ClientConfig clientConfig = this.taskRunner;
        Callable task = new Callable() {
            @Override
            public final Object call() {
                UrlUtils urlUtils = Logger2.instance.urlUtils;
                String info = UrlUtils.readInfo(context);
                // The stored consent is read only while READ_FC_CONSENT is on, and otherwise is
                // the empty string. getString also falls back to "" when the key was never
                // written. Mode 0 is the platform's private mode for the preferences file.
                String consent = FlagContext.instance.flags.get(FeatureFlags.READ_FC_CONSENT).booleanValue()
                        ? context.getSharedPreferences("mobileads_consent", 0).getString("fc_consent", "") : "";
                UrlUtils urlUtils2 = Logger2.instance.urlUtils;
                Bundle extras = UrlUtils.readExtras(context);
                return new ConsentSignals(info, consent, extras, null);
            }
        };
        // The runner field is typed ClientConfig but must actually be a ProviderBuilder, or this
        // cast throws ClassCastException.
        return ((ProviderBuilder) clientConfig).submit(task);
    }
}
