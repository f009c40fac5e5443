/*
 * Carries two String values, loudspeakerId and vol, as public fields with no accessors or checks.
 */
package net.lanroto.app.store.bean;

public class VolumeReq {
    public String loudspeakerId;
    public String vol;
}
