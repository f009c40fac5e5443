/*
 * Shows the state of one IoT loudspeaker, named by the device_name intent extra, and lets the user
 * send it a test message. On start it requests the state. Each successful state reply schedules
 * another request 30 seconds later through the Handler, so polling goes on until a request fails
 * or the screen is destroyed. Both presenters report into the shared onResult, which tells them
 * apart by their class-name tags.
 */
package net.lanroto.app.store.terminal.loudspeaker.iot.detection;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.android.rx.retrofit.mvp.IOkBaseView;
import com.pellatra.core.common.base.BaseActivity;

import net.lanroto.app.store.R;
import company.business.api.store.bean.Loudspeaker;
import net.lanroto.app.store.bean.LoudspeakerDetectionReq;

@Route(path = "/StoreClient/terminal/loudspeakerDetection")
public class LoudspeakerDetectionActivity extends BaseActivity implements IOkBaseView {

    @BindView(R.id.loudspeaker_serial_number)
    public TextView mSerialNumber;
    @BindView(R.id.loudspeaker_state)
    public TextView mState;

    /**
     * Created on the first state request and then reused, so its isLoading flag can block
     * overlapping polls.
     */
    public GetLoudspeakerStatePresenter getLoudspeakerStatePresenter;

    public String deviceName;

    @Override
    public int onLayoutId() {
        return R.layout.activity_loudspeaker_detection;
    }

    public Handler handler = new Handler();
    /**
     * Held in one field so the same Runnable is posted each time and is cleared with the handler's
     * other callbacks.
     */
    public Runnable reqRun = this::requestState;

    @Override
    public void initSuccessView(Bundle savedInstanceState) {
        setBaseTitle(R.string.des_loudspeaker_detection);
        deviceName = getIntent().getStringExtra("device_name");
        // With no device name, nothing is shown and no polling starts. If the name has no '@',
        // indexOf gives -1 and substring(0) shows the whole name; for "abc@123" the index is 3 and
        // the text is "123".
        if (TextUtils.isEmpty(deviceName)) return;

        // Show only the serial part after the '@'
        mSerialNumber.setText(deviceName.substring(deviceName.indexOf("@") + 1));
        requestState();
    }

    @Override
    public void onSubDestroy() {
        super.onSubDestroy();
        // Passing null removes every pending post, including a queued reqRun, so no poll fires
        // after destroy.
        handler.removeCallbacksAndMessages(null);
    }



    private void requestState() {
        if (TextUtils.isEmpty(deviceName)) return;
        if (getLoudspeakerStatePresenter == null) {
            getLoudspeakerStatePresenter = new GetLoudspeakerStatePresenter(this);
        }

        // A delayed poll does not start a second request while one is in flight.
        if (getLoudspeakerStatePresenter.isLoading()) return;
        Loudspeaker loudspeaker = new Loudspeaker();
        loudspeaker.setDeviceName(deviceName);
        getLoudspeakerStatePresenter.request(loudspeaker);
    }

    @OnClick(R.id.send_test_msg)
    public void sendTestMsg(View view) {
        showLoading();
        LoudspeakerDetectionReq reqBody = new LoudspeakerDetectionReq();
        reqBody.deviceName = deviceName;
        reqBody.payType = "1";
        reqBody.price = "0.01";
        // A new presenter is created on each tap, so repeated taps can each start a request.
        new SendTestVoicePresenter(this).request(reqBody);
    }

    @Override
    public void onResult(String tag, String result, boolean state) {
        hideLoading();
        if (state) {
            if (GetLoudspeakerStatePresenter.class.getSimpleName().equals(tag)) {
                // A poll is rescheduled only after a successful state reply; a failure takes the
                // else branch and ends the cycle.
                mState.setText(result);
                // Poll the speaker state again in 30 seconds
                handler.postDelayed(reqRun, 30 * 1000);
            } else if (SendTestVoicePresenter.class.getSimpleName().equals(tag)) {
                ShowInfo(result);
            }
        } else {
            ShowInfo(result);
        }

    }
}
