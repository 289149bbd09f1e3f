/*
 * Forwards stop and destroy lifecycle calls to the host, ignores pause and resume, and records
 * destruction in an atomic flag that isFinished can read from any thread.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class PauseResumeListener implements LifecycleListener {
    public final Host host;
    public AtomicBoolean finished = new AtomicBoolean(false);

    public PauseResumeListener(Host host){
        this.host = host;
    }

    @Override
    public final void onPause() {
    }

    @Override
    public final void onResume() {
    }

    @Override
    public final void onStopHost() {
        this.host.stopHost();
    }

    @Override
    public final void onDestroyHost() {
        // The flag is set before destroyHost runs, so isFinished is already true during that call
        // and stays true even if it throws.
        this.finished.set(true);
        this.host.destroyHost();
    }

    public final boolean isFinished() {
        return this.finished.get();
    }
}
