package com.cyvidex.scenicstaff.activity;

import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyvidex.scenicstaff.R;
import com.cyvidex.scenicstaff.base.BaseActivity;
import com.cyvidex.scenicstaff.fragment.AddressBookFragment;
import com.cyvidex.scenicstaff.fragment.MessageFragment;
import com.cyvidex.scenicstaff.fragment.MineFragment;
import com.cyvidex.scenicstaff.fragment.WorkFragment;
import com.cyvidex.scenicstaff.receiver.NetWorkChangReceiver;
import com.cyvidex.scenicstaff.utils.GDLocationUtil;
import com.cyvidex.scenicstaff.utils.ViewBinder;

import java.util.ArrayList;
import java.util.List;

/**
 * 主页面：工作、消息、通讯录、我的 四个tab
 */
public class MainActivity extends BaseActivity {

    @BindView(R.id.tv_work)
    TextView tvWork;
    @BindView(R.id.tv_message)
    TextView tvMessage;
    @BindView(R.id.tv_address_book)
    TextView tvAddressBook;
    @BindView(R.id.tv_mine)
    TextView tvMine;

    /**
     * The list order is the tab index: 0 work, 1 message, 2 address book, 3 mine.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private int currentTab = 0;
    private NetWorkChangReceiver netWorkChangReceiver;//网络变化监听

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {
        netWorkChangReceiver = new NetWorkChangReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(netWorkChangReceiver, filter);

        fragments.add(WorkFragment.getInstance());
        fragments.add(MessageFragment.getInstance());
        fragments.add(AddressBookFragment.getInstance());
        fragments.add(MineFragment.getInstance());
        showTab(0);
    }

    /**
     * The first tab's views are created only once the activity has started, so its first load
     * runs here rather than from initView.
     */
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        loadTab(currentTab);
    }

    /**
     * 网络是否可用，即网络广播最后一次告知的状态
     */
    public boolean isNetAvailable() {
        return netWorkChangReceiver.isNetWorkConnected;
    }

    @OnClick({R.id.tv_work, R.id.tv_message, R.id.tv_address_book, R.id.tv_mine})
    public void onTabClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_work:
                showTab(0);
                break;
            case R.id.tv_message:
                showTab(1);
                break;
            case R.id.tv_address_book:
                showTab(2);
                break;
            case R.id.tv_mine:
                showTab(3);
                break;
        }
    }

    /**
     * Adds the tab's fragment on its first show and hides the others, then loads the tab. The
     * transaction runs at once so a tab shown after start already has its views for the load.
     */
    private void showTab(int index) {
        currentTab = index;
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.size(); i++) {
            Fragment fragment = fragments.get(i);
            if (i == index) {
                if (fragment.isAdded()) {
                    ft.show(fragment);
                } else {
                    ft.add(R.id.fl_content, fragment);
                }
            } else if (fragment.isAdded()) {
                ft.hide(fragment);
            }
        }
        ft.commitAllowingStateLoss();
        getSupportFragmentManager().executePendingTransactions();

        ViewBinder.textColor(tvWork, index == 0 ? R.color.main_blue : R.color.six_nine);
        ViewBinder.textColor(tvMessage, index == 1 ? R.color.main_blue : R.color.six_nine);
        ViewBinder.textColor(tvAddressBook, index == 2 ? R.color.main_blue : R.color.six_nine);
        ViewBinder.textColor(tvMine, index == 3 ? R.color.main_blue : R.color.six_nine);
        loadTab(index);
    }

    /**
     * Each fragment's own load call. It runs only when the fragment's views exist, because the
     * results are written into them.
     */
    private void loadTab(int index) {
        if (fragments.get(index).getView() == null) {
            return;
        }
        switch (index) {
            case 0:
                WorkFragment.getInstance().getWorkInfo();
                break;
            case 1:
                MessageFragment.getInstance().getSysMessage();
                break;
            case 2:
                AddressBookFragment.getInstance().getAddressBook();
                break;
            case 3:
                MineFragment.getInstance().getUserInfo();
                break;
        }
    }

    /**
     * 工作台定位权限申请结果（请求码200），授权后重新加载工作台
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A request made while another is pending comes back with no results.
        if (requestCode == GDLocationUtil.REQUEST_LOCATION && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            loadTab(0);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(netWorkChangReceiver);
    }
}
