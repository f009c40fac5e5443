package com.android.http;

import androidx.fragment.app.Fragment;

import com.android.rx.retrofit.mvp.RetrofitBaseV;

/**
 * A fragment that is the view of its presenters: the screens' bases decide how a failed request
 * shows.
 */
public abstract class BaseRequestFragment extends Fragment implements RetrofitBaseV {
}
