// Stand-in for the partner mall SDK's listener of reload events.
package kt.listener;

import kt.event.ReloadEvent;

public interface UpdateListener {
    void onUpdate(ReloadEvent data);
}
