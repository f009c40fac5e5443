/*
 * One reported event holding an int cid, a string-keyed map ct, a long t and a user id string uid.
 */
package kt.model;

import java.util.Map;

public class ReportEvent {
    public int cid;
    public Map<String, Object> ct;
    public long t;
    public String uid;

    public ReportEvent() {
    }

    /**
     * Stores the map reference as given, without copying it.
     */
    public ReportEvent(int cid, Map<String, Object> ct, long t, String uid) {
        this.cid = cid;
        this.ct = ct;
        this.t = t;
        this.uid = uid;
    }
}
