/*
 * Pairs a loudspeaker id with an integer number; both fields may be null.
 */
package net.lanroto.app.store.bean;

public class LoudSpeakerVolumeReq {

    public Long iotWifiLoudspeakerId;
    public Integer number;
}
