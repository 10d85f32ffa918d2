/*
 * Drives an ExpandableListView of work records. Each WorkRecordModel in the list is a group with a
 * title and count, and its work beans are the children. The group title decides how each child row
 * is drawn: leave rows show a start–end range, attendance rows show a date with a weekday, and all
 * others show the raw punch time. Counts go through doubleTrans, which rounds to one decimal and
 * drops a trailing ".0".
 */
package com.cyvidex.scenicstaff.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.cyvidex.scenicstaff.R;
import com.cyvidex.scenicstaff.app.App;
import com.cyvidex.scenicstaff.model.WorkRecordModel;
import com.cyvidex.scenicstaff.model.WorkRecordMonthActModel;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * description: 工作记录适配器
 */
public class WorkRecordAdapter extends BaseExpandableListAdapter {


    /**
     * This is the caller's list, kept by reference. Group positions index it directly, and each
     * group's getWorkBeans() must be non-null, because the child count and the child lookups call
     * size() and get() on it.
     */
    private final List<WorkRecordModel> datas;

    public WorkRecordAdapter(List<WorkRecordModel> datas) {
        this.datas = datas;
    }

    @Override
    public int getGroupCount() {
        return datas.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return datas.get(groupPosition).getWorkBeans().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return datas.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return datas.get(groupPosition).getWorkBeans().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Group ids are the group position, and child ids are the child position within that
        // group.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // A new view is inflated on every call, using the application context from App.mContext;
        // convertView is not used.
        View view = LayoutInflater.from(App.mContext).inflate(R.layout.item_work_record_group, parent, false);
        TextView tvGroupName = view.findViewById(R.id.tv_group_name);
        TextView tvCount = view.findViewById(R.id.tv_count);
        WorkRecordModel model = datas.get(groupPosition);
        // If the group entry is null, the freshly inflated row keeps the layout's default texts.
        if (model != null) {
            tvGroupName.setText(model.getTitle());
            // The unit depends on the title. Late, early-leave and punch groups count occurrences
            // ("次"), and every other title counts days ("天"). For example, a late group with count
            // 3.0 shows "3次", and an attendance group with 2.5 shows "2.5天".
            if ("迟到".equals(model.getTitle()) || "早退".equals(model.getTitle()) || "打卡".equals(model.getTitle())) {
                tvCount.setText(doubleTrans(model.getCount()) + "次");
            } else {
                tvCount.setText(doubleTrans(model.getCount()) + "天");
            }
        }
        return view;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_work_record, parent, false);
        TextView tvTime = view.findViewById(R.id.tv_time);
        TextView tvCount = view.findViewById(R.id.tv_count);
        WorkRecordMonthActModel.DataBean.ResBean.WorkBean model = datas
                .get(groupPosition).getWorkBeans().get(childPosition);
        // The leave time strings are parsed and reformatted with the same "yyyy-MM-dd HH:mm"
        // pattern. If either one fails to parse, the time text is left unset, but the count is
        // still filled in and shown below.
        if ("请假".equals(datas.get(groupPosition).getTitle())) {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            try {
                Date start = simpleDateFormat.parse(model.getStart_time());
                Date end = simpleDateFormat.parse(model.getEnd_time());
                tvTime.setText(simpleDateFormat.format(start) + "  起      " + simpleDateFormat.format(end) + "  止");
            } catch (ParseException e) {
                e.printStackTrace();
            }
            tvCount.setText(doubleTrans(model.getPunch_num()) + "天");
            tvCount.setVisibility(View.VISIBLE);
        } else if ("出勤".equals(datas.get(groupPosition).getTitle())) {
            // In the attendance group, real_work_time is shown as days, and create_time must start
            // with "yyyy-MM-dd" for the weekday suffix to be added.
            tvCount.setText(doubleTrans(model.getReal_work_time()) + "天");
            tvCount.setVisibility(View.VISIBLE);
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            try {
                Date date = simpleDateFormat.parse(model.getCreate_time());
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                // Calendar numbers the days from SUNDAY (1) to SATURDAY (7). Each of the seven
                // cases appends the matching Chinese weekday after the original create_time
                // string.
                int week = calendar.get(Calendar.DAY_OF_WEEK);
                switch (week) {
                    case Calendar.SUNDAY:
                        tvTime.setText(model.getCreate_time() + "(星期日)");
                        break;
                    case Calendar.MONDAY:
                        tvTime.setText(model.getCreate_time() + "(星期一)");
                        break;
                    case Calendar.TUESDAY:
                        tvTime.setText(model.getCreate_time() + "(星期二)");
                        break;
                    case Calendar.WEDNESDAY:
                        tvTime.setText(model.getCreate_time() + "(星期三)");
                        break;
                    case Calendar.THURSDAY:
                        tvTime.setText(model.getCreate_time() + "(星期四)");
                        break;
                    case Calendar.FRIDAY:
                        tvTime.setText(model.getCreate_time() + "(星期五)");
                        break;
                    case Calendar.SATURDAY:
                        tvTime.setText(model.getCreate_time() + "(星期六)");
                        break;
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else {
            // Every other group hides the count and shows punch_time exactly as received, with no
            // parsing.
            tvCount.setVisibility(View.GONE);
            tvTime.setText(model.getPunch_time());
        }
        return view;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Rounds first, then drops the fraction only when the rounded value is whole. For example,
     * 2.04 rounds to 2.0, Math.round gives 2, the difference is 0, and the result is "2"; 1.25
     * rounds to 1.3 and stays "1.3".
     */
    public static String doubleTrans(double num) {
        num = round(num, 1);
        if (Math.round(num) - num == 0) {
            return String.valueOf((long) num);
        }
        return String.valueOf(num);
    }

    /**
     * A negative number of decimals is clamped to 0. The BigDecimal is built from the double's
     * exact binary value, so 0.15, which is stored just below 0.15, rounds half-up to 0.1 at one
     * decimal.
     */
    public static double round(double num, int point) {
        if (point < 0) {
            point = 0;
        }
        BigDecimal b1 = new BigDecimal(num);
        BigDecimal b2 = new BigDecimal(1);

        // 任何一个数字除以1都是原数字
        // ROUND_HALF_UP是BigDecimal的一个常量，表示进行四舍五入的操作
        return b1.divide(b2, point, BigDecimal.ROUND_HALF_UP).doubleValue();
    }
}
