// Stand-in for the rating library's event-source callbacks (listener type of the rating dialog).
package events;

public interface EventSource {
    interface Callbacks {
        interface Listener {
        }
    }
}
