/*
 * Shows the current user's address book as an expandable list of groups and their members, and
 * opens a member's detail screen when a child row is tapped. One shared instance is handed out by
 * getInstance, and the host calls getAddressBook on it. The presenter fetches the data for
 * BaseConfig's user id and calls back addressBook. That callback copies the result into the models
 * list that initView built the adapter over. onDestroyView clears the presenter's disposables.
 */
package com.cyvidex.scenicstaff.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.BindView;

import com.cyvidex.scenicstaff.R;
import com.cyvidex.scenicstaff.activity.EmployeeInfoActivity;
import com.cyvidex.scenicstaff.adapter.AddressBookAdapter;
import com.cyvidex.scenicstaff.base.BaseFragment;
import com.cyvidex.scenicstaff.model.AddressBookActModel;
import com.cyvidex.scenicstaff.presenter.AddressBookPresenter;
import com.cyvidex.scenicstaff.presenter.IAddressBookView;
import com.cyvidex.scenicstaff.utils.BaseConfig;
import com.cyvidex.scenicstaff.utils.ToastUtil;
import com.cyvidex.scenicstaff.utils.ViewBinder;
import com.cyvidex.scenicstaff.view.NestedExpandableListView;

import java.util.ArrayList;
import java.util.List;

/**
 *    通讯录
 */

public class AddressBookFragment extends BaseFragment implements IAddressBookView{

    /**
     * Lazily created shared instance; getInstance checks it again inside the class lock, so
     * concurrent first calls still create only one fragment.
     */
    private static AddressBookFragment fragment;
    @BindView(R.id.nelv) NestedExpandableListView nelv;
    @BindView(R.id.tv_no_address_book) TextView tv_no_address_book;

    /**
     * The adapter holds this same list object, so addressBook refreshes it in place with clear and
     * addAll instead of replacing the reference.
     */
    private List<AddressBookActModel.AddressBookData.AddressBookModel> models = new ArrayList<>();
    private AddressBookAdapter adapter;
    private AddressBookPresenter presenter = new AddressBookPresenter(this);

    public static AddressBookFragment getInstance(){
        if(fragment == null){
            synchronized (AddressBookFragment.class){
                if(fragment == null) fragment = new AddressBookFragment();
            }
        }
        return fragment;
    }

    @Override
    public void addressBook(List<AddressBookActModel.AddressBookData.AddressBookModel> list) {
        // A null or empty result hides the list and shows the empty-state text; the previous
        // models stay in the list but are not visible.
        if(list != null && list.size()>0){
            ViewBinder.visiable(nelv);
            ViewBinder.gone(tv_no_address_book);
            models.clear();
            models.addAll(list);
            // adapter is created in initView, so this callback relies on initView having run
            // before the presenter replies.
            adapter.notifyDataSetChanged();
        }else {
            ViewBinder.gone(nelv);
            ViewBinder.visiable(tv_no_address_book);
        }
    }

    @Override
    protected int onCreateContentView() {
        return R.layout.fragment_address_book;
    }

    @Override
    protected void initView() {
        adapter = new AddressBookAdapter(models);
        nelv.setAdapter(adapter);
        nelv.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View view, int groupPosition, int childPosition, long id) {
                AddressBookActModel.AddressBookData.AddressBookModel.MemberModel child =
                        (AddressBookActModel.AddressBookData.AddressBookModel.MemberModel) adapter.getChild(groupPosition, childPosition);
                // Rows with no member or no user id show a failure toast instead of opening the
                // detail screen.
                if(child != null && !TextUtils.isEmpty(child.getUser_id())){
                    EmployeeInfoActivity.start(getActivity(), child.getUser_id());
                }else {
                    ToastUtil.show("获取信息失败");
                }
                // Returning false reports the click as not handled by this listener.
                return false;
            }
        });
    }

    public void getAddressBook() {
        presenter.getAddressBook(BaseConfig.getUserId());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.clearDisposable();
    }
}
