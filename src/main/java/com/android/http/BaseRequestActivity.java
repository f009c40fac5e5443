package com.android.http;

import androidx.appcompat.app.AppCompatActivity;

import com.android.rx.retrofit.mvp.RetrofitBaseV;

/**
 * An activity that is the view of its presenters: the screens' bases decide how a failed request
 * shows.
 */
public abstract class BaseRequestActivity extends AppCompatActivity implements RetrofitBaseV {
}
