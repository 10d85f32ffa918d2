package com.cyvidex.scenicstaff.presenter;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Presenter 父类：收集请求的 Disposable，页面销毁时统一取消。
 */
public class BasePresenter {

    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    protected void addDisposable(Disposable disposable) {
        compositeDisposable.add(disposable);
    }

    /**
     * Cancels the pending requests. clear() rather than dispose(), so the same presenter can still
     * take new requests afterwards (the tab fragments keep theirs across view re-creation).
     */
    public void clearDisposable() {
        compositeDisposable.clear();
    }
}
