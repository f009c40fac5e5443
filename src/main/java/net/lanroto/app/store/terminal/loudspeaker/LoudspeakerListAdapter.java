/*
 * Adapter that shows each loudspeaker as a serial number and exposes two row buttons that the list
 * screen handles.
 */
package net.lanroto.app.store.terminal.loudspeaker;

import com.android.common.utils.StringFormatUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import company.business.api.store.bean.Loudspeaker;

import net.lanroto.app.store.R;

public class LoudspeakerListAdapter extends BaseQuickAdapter<Loudspeaker, BaseViewHolder> {

    public LoudspeakerListAdapter() {
        super(R.layout.item_loud_speaker);
    }

    @Override
    public void convert(BaseViewHolder helper, Loudspeaker item) {
        // Registering these ids sends their clicks to the adapter's item child click listener.
        helper.addOnClickListener(R.id.change_volume, R.id.loudspeaker_setting);
        String name = item.getDeviceName();
        // Only the text after the first "@" is shown, so "abc@123" shows "123". A name with no "@"
        // gives indexOf -1 plus 1, which is 0, so the whole name is shown.
        helper.setText(R.id.loudspeaker_id, StringFormatUtils.xmlStrFormat(name.substring(name.indexOf("@") + 1),
                R.string.param_serial_number));
    }
}
