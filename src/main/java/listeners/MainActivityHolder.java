/*
 * Keeps a reference to a MainActivity as an EventSource listener; it declares no callback methods
 * itself.
 */
package listeners;

import soltelin.knecgeo.activities.MainActivity;

import events.EventSource;

public final class MainActivityHolder implements EventSource.Callbacks.Listener {
    public final MainActivity activity;

    public MainActivityHolder(MainActivity activity) {
        this.activity = activity;
    }
}
