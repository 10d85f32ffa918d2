package com.cyvidex.scenicstaff.base;

/**
 * 懒加载 Fragment：BaseFragment 建好 View 并绑定后调用 initViews()；initData() 等到第一次真正展示给用户时才调用
 * （已恢复、可见：在 ViewPager 里是当前页，setUserVisibleHint(true)；不在 ViewPager 里即显示时）。
 * View 重建后再次展示时重新加载一次。
 */
public abstract class BaseLazyFragment extends BaseFragment {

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

    @Override
    protected int onCreateContentView() {
        return getLayoutId();
    }

    @Override
    protected void initView() {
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
    }
}
