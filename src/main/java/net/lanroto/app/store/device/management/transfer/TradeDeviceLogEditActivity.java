/*
 * Collects one line of search text and routes it by request code. open or openForResult start the
 * screen, initBundle packs the code, title and hint into extras, and initSuccessView reads them
 * back into the toolbar, the edit field and resultCode. On confirm, non-empty text either opens
 * SearchDeviceTradeLogByIdResultActivity (code 142) or goes back to the caller under "search_text"
 * with resultCode as the result. Leaving through the toolbar back button or the back key reports
 * 144 instead.
 */
package net.lanroto.app.store.device.management.transfer;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.EditText;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.common.utils.SoftKeyBoardUtil;
import com.android.common.utils.UIUtils;
import com.pellatra.core.common.base.BaseActivity;

import net.lanroto.app.store.R;

public class TradeDeviceLogEditActivity extends BaseActivity {

    @BindView(R.id.edit_text)
    public EditText mEditText;
    /**
     * Read from the extras and -1 when the extra is missing. -1 matches none of the special codes,
     * so the text is then returned with result code -1.
     */
    public int resultCode;

    public static void open(ComponentActivity source, int resultCode, String title, String hint_text){
        UIUtils.openActivityForResult(source, TradeDeviceLogEditActivity.class, initBundle(resultCode, title, hint_text));
    }

    public static void openForResult(Fragment source, int resultCode, String title, String hint_text){
        UIUtils.openActivityForResult(source, TradeDeviceLogEditActivity.class, initBundle(resultCode, title, hint_text));
    }

    /**
     * The keys "result_code", "title" and "hint_text" must stay in step with the getIntent reads
     * in initSuccessView.
     */
    public static Bundle initBundle(int resultCode, String title, String hint_text){
        Bundle bundle = new Bundle();
        bundle.putInt("result_code", resultCode);
        bundle.putString("title", title);
        bundle.putString("hint_text", hint_text);
        return bundle;
    }

    @Override
    public void initImmersionBar(int color, int navigationBarColor, boolean fitWindow, boolean darkColor, Integer alpha) {
        super.initImmersionBar(R.color.transparent, navigationBarColor, fitWindow, darkColor, alpha);
    }

    @Override
    public void initSuccessView(Bundle savedInstanceState) {
        setBottomLine(false);
        setToolbarBackgroundColor(R.color.transparent);
        setBaseTitle(getIntent().getStringExtra("title"));
        // Replaces the default toolbar back action, so that leaving this way also sets the 144
        // result before finishing.
        setNewBackListener(v -> cancelSearch());
        mEditText.setHint(getIntent().getStringExtra("hint_text"));
        resultCode = getIntent().getIntExtra("result_code", -1);
        // request codes 141 and 143 use the phone keypad
        if(141 == resultCode || 143 == resultCode){
            mEditText.setInputType(InputType.TYPE_CLASS_PHONE);
        }
    }

    @Override
    public int onLayoutId() {
        return R.layout.activity_trade_device_log_edit;
    }

    @OnClick(R.id.confirm)
    public void onClick() {
        String search_text = mEditText.getText().toString();
        if(TextUtils.isEmpty(search_text)){
            showInfo("请输入搜索内容");
            return;
        }
        // 142 shows the results here instead of returning the text to the caller
        if(resultCode == 142){
            // The text travels under the same "search_text" key the result screen reads. Because
            // finish follows, pressing back on the results skips this edit screen.
            UIUtils.openActivity(this, SearchDeviceTradeLogByIdResultActivity.class, "search_text", search_text);
        }else {
            Intent intent = new Intent();
            intent.putExtra("search_text", search_text);
            // For any other code the caller gets resultCode back as the result, together with the
            // text. For example, code 141 returns 141 plus the entered text.
            setResult(resultCode, intent);
        }
        finish();
    }

    @Override
    public void onResume(){
        super.onResume();
        // Runs on every resume, not only the first, so the keyboard reappears whenever the screen
        // comes back to the foreground.
        SoftKeyBoardUtil.showSoftKeyBoard(this, mEditText);
    }

    // result code 144 tells the caller that the search was cancelled
    private void cancelSearch(){
        setResult(144);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if(keyCode == KeyEvent.KEYCODE_BACK){
            // This only sets the result; the super call still carries out the usual back-key
            // handling.
            setResult(144);
        }
        return super.onKeyDown(keyCode, event);
    }
}
