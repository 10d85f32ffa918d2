package com.cyvidex.scenicstaff.base;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * 懒加载 Fragment：View 建好并绑定后调用 initViews()；initData() 等到第一次真正展示给用户时才调用
 * （已恢复、可见：在 ViewPager 里是当前页，setUserVisibleHint(true)；不在 ViewPager 里即显示时）。
 * View 重建后再次展示时重新加载一次。
 */
public abstract class BaseLazyFragment extends Fragment {

    private Unbinder unbinder;
    private boolean viewReady;
    private boolean resumed;
    private boolean dataLoaded;

    /**
     * The fragment's layout resource.
     */
    public abstract int getLayoutId();

    /**
     * Runs once per created view, right after binding.
     */
    public abstract void initViews();

    /**
     * Runs the first time the view is shown to the user.
     */
    protected abstract void initData();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewReady = true;
        initViews();
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
        loadIfShown();
    }

    @Override
    public void onPause() {
        super.onPause();
        resumed = false;
    }

    /**
     * FragmentPagerAdapter calls this with true for the page that becomes current.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        loadIfShown();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        loadIfShown();
    }

    private void loadIfShown() {
        if (viewReady && resumed && !dataLoaded && getUserVisibleHint() && !isHidden()) {
            dataLoaded = true;
            initData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewReady = false;
        dataLoaded = false;
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
