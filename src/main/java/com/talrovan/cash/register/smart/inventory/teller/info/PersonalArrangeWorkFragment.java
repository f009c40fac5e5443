/*
 * Provides the shift-schedule fragment, which overrides BaseFragment's title and layout hooks to
 * show f_personal_arrange_work.
 */
package com.talrovan.cash.register.smart.inventory.teller.info;

import android.os.Bundle;

import com.pellatra.core.common.base.BaseFragment;

import net.lanroto.app.store.R;

public class PersonalArrangeWorkFragment extends BaseFragment {
    /**
     * Attaches an empty Bundle, so getArguments on this fragment returns a Bundle rather than
     * null.
     */
    public static PersonalArrangeWorkFragment newInstance() {
        Bundle args = new Bundle();
        PersonalArrangeWorkFragment fragment = new PersonalArrangeWorkFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String baseTitle() {
        return "排班表";
    }

    @Override
    public int onLayoutId(Bundle savedInstanceState) {
        return R.layout.f_personal_arrange_work;
    }

    @Override
    public void initSuccessView(Bundle savedInstanceState) {

    }
}
