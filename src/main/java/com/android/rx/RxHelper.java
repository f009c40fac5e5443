package com.android.rx;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RxHelper {

    /**
     * Runs the work on an io thread and hands what it emits to the observer on the main thread.
     */
    public static <T> void fastIo2Main(ObservableOnSubscribe<T> work, Observer<T> observer) {
        Observable.create(work)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
