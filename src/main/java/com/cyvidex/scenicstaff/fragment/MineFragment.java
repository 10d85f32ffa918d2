/*
 * Shows the signed-in user's profile page and routes taps on the wallet, canteen, face-input and
 * settings rows. The page shows name and avatar text, job, pending approvals, this month's leave
 * count, company, entry date and whether a face has been enrolled. The host calls getUserInfo on
 * the shared instance, and the presenter then calls the IMineView setters one field at a time.
 * Separately, initView runs a face query through PunchService. hasFace links that query's result
 * to the face-input tap. onDestroyView resets hasFace and cancels both the presenter's
 * subscriptions and the face query.
 */
package com.cyvidex.scenicstaff.fragment;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyvidex.scenicstaff.R;
import com.cyvidex.scenicstaff.activity.CanteenRechargeActivity;
import com.cyvidex.scenicstaff.activity.PunchActivity;
import com.cyvidex.scenicstaff.activity.SettingActivity;
import com.cyvidex.scenicstaff.base.BaseFragment;
import com.cyvidex.scenicstaff.http.RetrofitManager;
import com.cyvidex.scenicstaff.model.FaceActModel;
import com.cyvidex.scenicstaff.presenter.IMineView;
import com.cyvidex.scenicstaff.presenter.MinePresenter;
import com.cyvidex.scenicstaff.service.PunchService;
import com.cyvidex.scenicstaff.utils.BaseConfig;
import com.cyvidex.scenicstaff.utils.ToastUtil;
import com.cyvidex.scenicstaff.utils.ViewBinder;
import com.cyvidex.scenicstaff.view.HeaderImageView;
import com.cyvidex.scenicstaff.view.HeaderInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 *      我的fragment
 */

public class MineFragment extends BaseFragment implements IMineView{

    @BindView(R.id.hiv) HeaderImageView hiv;
    @BindView(R.id.tv_name) TextView tv_name;
    @BindView(R.id.tv_position) TextView tv_position;
    @BindView(R.id.tv_approval_number) TextView tv_approval_number;
    @BindView(R.id.tv_leave_times) TextView tv_leave_times;
    @BindView(R.id.tv_company_name) TextView tv_company_name;
    @BindView(R.id.tv_entry_time) TextView tv_entry_time;
    @BindView(R.id.tv_face_text) TextView tv_face_text;
    @BindView(R.id.iv_face_arrow) ImageView iv_face_arrow;

    /**
     * Shared instance, created lazily in getInstance with a second check inside the lock so that
     * only one is made.
     */
    private static MineFragment fragment;

    private MinePresenter presenter = new MinePresenter(this);
    /**
     * Set true only when the face query finds records; it stays true until the views go, since the
     * next main screen may be another user's.
     */
    private boolean hasFace = false;//是否已录入脸型
    private final CompositeDisposable faceQueries = new CompositeDisposable();//人脸查询，视图销毁时取消

    public static MineFragment getInstance() {
        if (fragment == null) {
            synchronized (WorkFragment.class) {
                if (fragment == null) fragment = new MineFragment();
            }
        }
        return fragment;
    }

    public void getUserInfo() {
        presenter.getUserInfo(BaseConfig.getUserId());
        // initView is called again here, so each getUserInfo call also starts a new face query
        // that is added to faceQueries.
        initView();
    }

    @Override
    public void userName(String name) {
        ViewBinder.text(tv_name, name);
        // Spaces are removed before the header text is built, e.g. "Li Ming" becomes "LiMing";
        // name is dereferenced here, so it must not be null.
        HeaderInfo headerInfo = new HeaderInfo(name.replaceAll(" ",""));//过滤空格
        hiv.setTextSize1(14).setTextSizeOther(14).setHeaderInfo(headerInfo);
    }

    @Override
    public void userJob(String jobName) {
        ViewBinder.text(tv_position, jobName);
    }

    @Override
    public void userImage(String image) { }

    @Override
    public void waitForApproval(int number) {
        // Appending an empty string turns the count into text, e.g. 3 becomes "3".
        ViewBinder.text(tv_approval_number, number+"");
    }

    @Override
    public void leaveTimesMonth(int times) {
        ViewBinder.text(tv_leave_times, times+"");
    }

    @Override
    public void companyName(String cName) {
        ViewBinder.text(tv_company_name, cName);
    }

    @Override
    public void entryTime(String entryTime) {
        ViewBinder.text(tv_entry_time, entryTime);
    }

    @Override
    protected int onCreateContentView() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void initView() {
        faceQueries.add(RetrofitManager.getInstance().createReq(PunchService.class).queryUserFace(BaseConfig.getPartnerId(),BaseConfig.getUserId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<FaceActModel>() {
                    @Override
                    public void accept(FaceActModel faceActModel) throws Exception {
                        // A reply counts as enrolled only when isOk is true and the list has at
                        // least one record; getData() is read without a null check, so an ok reply
                        // must carry data.
                        if(faceActModel.isOk() && faceActModel.getData().getList().size()>0){
                            hasFace = true;
                            ViewBinder.text(tv_face_text,"已录入");
                            ViewBinder.gone(iv_face_arrow);
                        }
                        // Because hasFace stays true while the views live, a later empty reply does not
                        // clear the recorded state.
                        if(!hasFace){
                            ViewBinder.text(tv_face_text,"");
                            ViewBinder.visiable(iv_face_arrow);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors are only logged, and the face text and arrow keep whatever state
                        // they had before.
                        Log.e(TAG, String.valueOf(throwable.getMessage()));
                    }
                }));
    }

    @OnClick({R.id.rl_my_wallet, R.id.rl_canteen, R.id.rl_face_input, R.id.rl_setting})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.rl_my_wallet://我的钱包
                // The wallet row shows a no-permission toast and opens nothing.
                ToastUtil.show("您所在的用户组暂无此权限！");
                break;
            case R.id.rl_canteen://饭卡充值
                intent = new Intent(getActivity(),CanteenRechargeActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_face_input://录入人脸
                // When a face is already recorded the tap does nothing; otherwise face collection
                // starts.
                if(!hasFace) {
                    PunchActivity.startForCollectFace(getActivity());
                }
                break;
            case R.id.rl_setting://设置
                intent = new Intent(getActivity(),SettingActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Resetting here lets the face query of the next view decide the state afresh.
        hasFace = false;
        presenter.clearDisposable();
        // clear cancels pending face queries but leaves the CompositeDisposable usable, so later
        // initView calls can still add to it.
        faceQueries.clear();
    }
}
