/*
 * Connects the views of a WorkFragment layout to the fragment's fields and sends clicks on
 * fourteen of those views to the fragment's single onViewClicked method. The constructor looks up
 * each view by id inside the given source view and assigns typed references onto the target. For
 * each clickable view it also attaches a debouncing click listener and keeps that view in a
 * private field. unbind must be called once, after the constructor, to null the fragment's view
 * fields and detach every listener. A second call to unbind throws, and between the two calls the
 * fragment can use its fields and receive clicks.
 */
package com.cyvidex.scenicstaff.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.stx.xmarqueeview.XMarqueeView;
import com.cyvidex.scenicstaff.R;
import com.cyvidex.scenicstaff.view.HeaderImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public class WorkFragment_ViewBinding implements Unbinder {
    /**
     * Fragment whose fields are filled. It is set in the constructor and cleared to null by
     * unbind, which uses that null to detect a repeated unbind.
     */
    private WorkFragment target;

    /**
     * Each of these fields keeps one view that got a click listener, so unbind can remove it
     * later. For views bound only for clicks, such as tv_punch, they are the only reference,
     * because the target has no field for those views.
     */
    private View view2131231062;
    private View view2131231064;
    private View view2131231509;
    private View view2131230848;
    private View view2131231452;
    private View view2131231058;
    private View view2131231483;
    private View view2131231050;
    private View view2131231536;
    private View view2131231055;
    private View view2131231059;
    private View view2131231482;
    private View view2131231515;
    private View view2131231071;

    @UiThread
    public WorkFragment_ViewBinding(final WorkFragment target, View source) {
        this.target = target;

        // Reused holder for each view that needs a listener, whether or not it also gets a field.
        View view;
        target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SwipeRefreshLayout.class);
        target.nsv = Utils.findRequiredViewAsType(source, R.id.nsv, "field 'nsv'", NestedScrollView.class);
        target.tvDutyName = Utils.findRequiredViewAsType(source, R.id.tv_duty_name, "field 'tvDutyName'", TextView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        target.tvDutyDetail = Utils.findRequiredViewAsType(source, R.id.tv_duty_detail, "field 'tvDutyDetail'", TextView.class);
        target.xmv = Utils.findRequiredViewAsType(source, R.id.xmv, "field 'xmv'", XMarqueeView.class);
        target.tvEventTitle = Utils.findRequiredViewAsType(source, R.id.tv_event_title, "field 'tvEventTitle'", TextView.class);
        target.tvEventTime = Utils.findRequiredViewAsType(source, R.id.tv_event_time, "field 'tvEventTime'", TextView.class);
        target.tvEventDescription = Utils.findRequiredViewAsType(source, R.id.tv_event_description, "field 'tvEventDescription'", TextView.class);
        target.tvEventLocation = Utils.findRequiredViewAsType(source, R.id.tv_event_location, "field 'tvEventLocation'", TextView.class);
        target.tvPunchDescription = Utils.findRequiredViewAsType(source, R.id.tv_punch_description, "field 'tvPunchDescription'", TextView.class);
        target.tvPunchLocation = Utils.findRequiredViewAsType(source, R.id.tv_punch_location, "field 'tvPunchLocation'", TextView.class);
        // Looked up as a plain View first because the same object has two roles. castView checks
        // that it is a LinearLayout for llFunc, and the untyped reference is kept for the listener
        // and for unbind.
        view = Utils.findRequiredView(source, R.id.ll_func, "field 'llFunc' and method 'onViewClicked'");
        target.llFunc = Utils.castView(view, R.id.ll_func, "field 'llFunc'", LinearLayout.class);
        view2131231062 = view;
        // The debouncing listener suppresses a second click that arrives in the same pass of the
        // UI thread's message loop, so one quick burst of taps does not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every listener here calls the same onViewClicked with the clicked view, so that
                // method has to branch on p0's id. Adding a clickable view means adding a block
                // here and a branch there.
                target.onViewClicked(p0);
            }
        });
        target.ivGuideHead = Utils.findRequiredViewAsType(source, R.id.iv_guide_head, "field 'ivGuideHead'", CircleImageView.class);
        target.tvGuideTitle = Utils.findRequiredViewAsType(source, R.id.tv_guide_title, "field 'tvGuideTitle'", TextView.class);
        target.tvGuideTime = Utils.findRequiredViewAsType(source, R.id.tv_guide_time, "field 'tvGuideTime'", TextView.class);
        target.tvReceipt = Utils.findRequiredViewAsType(source, R.id.tv_receipt, "field 'tvReceipt'", TextView.class);
        target.tvGuideDetail = Utils.findRequiredViewAsType(source, R.id.tv_guide_detail, "field 'tvGuideDetail'", TextView.class);
        target.tvGuideRequire = Utils.findRequiredViewAsType(source, R.id.tv_guide_require, "field 'tvGuideRequire'", TextView.class);
        target.map = Utils.findRequiredViewAsType(source, R.id.map, "field 'map'", MapView.class);
        target.tv_total = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tv_total'", TextView.class);
        target.tv_already_consumed = Utils.findRequiredViewAsType(source, R.id.tv_already_consumed, "field 'tv_already_consumed'", TextView.class);
        target.tv_card_amount = Utils.findRequiredViewAsType(source, R.id.tv_card_amount, "field 'tv_card_amount'", TextView.class);
        target.tv_wallet_amount = Utils.findRequiredViewAsType(source, R.id.tv_wallet_amount, "field 'tv_wallet_amount'", TextView.class);
        target.ll_attendence = Utils.findRequiredViewAsType(source, R.id.ll_attendence, "field 'll_attendence'", LinearLayout.class);
        target.ll_dining = Utils.findRequiredViewAsType(source, R.id.ll_dining, "field 'll_dining'", LinearLayout.class);
        target.ll_emergency = Utils.findRequiredViewAsType(source, R.id.ll_emergency, "field 'll_emergency'", LinearLayout.class);
        target.ll_report = Utils.findRequiredViewAsType(source, R.id.ll_report, "field 'll_report'", LinearLayout.class);
        // Like llFunc, ll_guide is both a field and a click source. Its listener is attached only
        // after the cast succeeds, so a wrong view type fails before any listener exists.
        view = Utils.findRequiredView(source, R.id.ll_guide, "field 'll_guide' and method 'onViewClicked'");
        target.ll_guide = Utils.castView(view, R.id.ll_guide, "field 'll_guide'", LinearLayout.class);
        view2131231064 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.hiv = Utils.findRequiredViewAsType(source, R.id.hiv, "field 'hiv'", HeaderImageView.class);
        // From here on, views are bound for clicks only: the description names just the method,
        // and the target gets no field for them.
        view = Utils.findRequiredView(source, R.id.tv_punch, "method 'onViewClicked'");
        view2131231509 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cv_punch, "method 'onViewClicked'");
        view2131230848 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_eat_more, "method 'onViewClicked'");
        view2131231452 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_eat_more, "method 'onViewClicked'");
        view2131231058 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_more_duty, "method 'onViewClicked'");
        view2131231483 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_approve, "method 'onViewClicked'");
        view2131231050 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_total_event, "method 'onViewClicked'");
        view2131231536 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_count, "method 'onViewClicked'");
        view2131231055 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_email, "method 'onViewClicked'");
        view2131231059 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_more, "method 'onViewClicked'");
        view2131231482 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_report, "method 'onViewClicked'");
        view2131231515 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_more_duty, "method 'onViewClicked'");
        view2131231071 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * After this runs, the fragment holds no references to these views and no listener points back
     * to the fragment, so the views and the fragment no longer keep each other reachable.
     */
    @Override
    @CallSuper
    public void unbind() {
        WorkFragment target = this.target;
        // A second call finds target already null and throws, so a binding is unbound at most
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Cleared before the fields are touched; the local copy keeps the fragment reachable for
        // the nulling below.
        this.target = null;

        // From here the fragment's view fields are null, so any fragment code that runs after
        // unbind and touches them must check for null.
        target.srl = null;
        target.nsv = null;
        target.tvDutyName = null;
        target.tvStatus = null;
        target.tvDutyDetail = null;
        target.xmv = null;
        target.tvEventTitle = null;
        target.tvEventTime = null;
        target.tvEventDescription = null;
        target.tvEventLocation = null;
        target.tvPunchDescription = null;
        target.tvPunchLocation = null;
        target.llFunc = null;
        target.ivGuideHead = null;
        target.tvGuideTitle = null;
        target.tvGuideTime = null;
        target.tvReceipt = null;
        target.tvGuideDetail = null;
        target.tvGuideRequire = null;
        target.map = null;
        target.tv_total = null;
        target.tv_already_consumed = null;
        target.tv_card_amount = null;
        target.tv_wallet_amount = null;
        target.ll_attendence = null;
        target.ll_dining = null;
        target.ll_emergency = null;
        target.ll_report = null;
        target.ll_guide = null;
        target.hiv = null;

        // Each anonymous listener captures the final target, so a listener left on a view would
        // keep the fragment reachable from that view. Removing the listener before dropping the
        // stored view reference breaks that link.
        view2131231062.setOnClickListener(null);
        view2131231062 = null;
        view2131231064.setOnClickListener(null);
        view2131231064 = null;
        view2131231509.setOnClickListener(null);
        view2131231509 = null;
        view2131230848.setOnClickListener(null);
        view2131230848 = null;
        view2131231452.setOnClickListener(null);
        view2131231452 = null;
        view2131231058.setOnClickListener(null);
        view2131231058 = null;
        view2131231483.setOnClickListener(null);
        view2131231483 = null;
        view2131231050.setOnClickListener(null);
        view2131231050 = null;
        view2131231536.setOnClickListener(null);
        view2131231536 = null;
        view2131231055.setOnClickListener(null);
        view2131231055 = null;
        view2131231059.setOnClickListener(null);
        view2131231059 = null;
        view2131231482.setOnClickListener(null);
        view2131231482 = null;
        view2131231515.setOnClickListener(null);
        view2131231515 = null;
        view2131231071.setOnClickListener(null);
        view2131231071 = null;
    }
}
