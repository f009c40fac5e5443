package net.lanroto.app.store.evaluate;

import android.os.Bundle;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.IdRes;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pellatra.core.common.base.BaseActivity;
import com.pellatra.core.common.base.BaseFragment;

import net.lanroto.app.store.R;

/**
 * Two tabs share evaluate_content. Each fragment is created once and then hidden or shown, so its
 * loaded pages survive tab switches.
 */
@Route(path = "/StoreClient/evaluate/center")
public class EvaluateCenterActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {
    @BindView(R.id.evaluate_type)
    public RadioGroup mEvaluateType;
    @BindView(R.id.be_evaluate)
    public RadioButton mBeEvaluate;

    public BeEvaluateFragment mBeEvaluateF;
    public ServiceEvaluateFragment mServiceEvaluateF;
    public BaseFragment currentFragment;

    @Override
    public int onLayoutId() {
        return R.layout.activity_evaluate_center;
    }

    @Override
    public void initSuccessView(Bundle savedInstanceState) {
        setBaseTitle(R.string.des_evaluate_center);
        mEvaluateType.setOnCheckedChangeListener(this);
        // Checking this button fires onCheckedChanged, which creates the first tab. The listener
        // must be set before this line.
        mBeEvaluate.setChecked(true);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
        final FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // The previous tab is hidden first, so only the chosen one is visible after the commit.
        if(currentFragment!= null){
            transaction.hide(currentFragment);
        }
        switch (checkedId){
            case R.id.be_evaluate:
                if(mBeEvaluateF==null){
                    mBeEvaluateF = (BeEvaluateFragment) getSupportFragmentManager()
                            .findFragmentByTag(BeEvaluateFragment.class.getName());
                }
                if(mBeEvaluateF==null){
                    mBeEvaluateF = BeEvaluateFragment.newInstance();
                    transaction.add(R.id.evaluate_content, mBeEvaluateF, BeEvaluateFragment.class.getName());
                }
                currentFragment = mBeEvaluateF;
                break;
            case R.id.be_service_evaluate:
                if(mServiceEvaluateF ==null){
                    mServiceEvaluateF = (ServiceEvaluateFragment) getSupportFragmentManager()
                            .findFragmentByTag(ServiceEvaluateFragment.class.getName());
                }
                if(mServiceEvaluateF ==null){
                    mServiceEvaluateF = ServiceEvaluateFragment.newInstance();
                    transaction.add(R.id.evaluate_content, mServiceEvaluateF, ServiceEvaluateFragment.class.getName());
                }
                currentFragment = mServiceEvaluateF;
                break;
        }
        // For a checkedId matching neither case, currentFragment is unchanged and the previous tab
        // is shown again.
        transaction.show(currentFragment);
        // The commit goes ahead even after the state is saved, but then this tab change can be
        // lost when the activity is restored.
        transaction.commitAllowingStateLoss();
    }
}
