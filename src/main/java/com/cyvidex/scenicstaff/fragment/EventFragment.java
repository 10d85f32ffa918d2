/*
 * Lists events in the RecyclerView supplied by RecyclerViewFragment, filling it with six locally
 * built sample entries rather than fetched data. newInstance stores an int type in the arguments,
 * and initViews reads it back, builds the adapter over eventModelList and wires load-more and item
 * clicks. initData fills that list, notifies the adapter and stops the refresh spinner. srl, rv
 * and isLoadMore come from the base class and are shared with these methods.
 */
package com.cyvidex.scenicstaff.fragment;

import android.content.Intent;
import android.os.Bundle;

import com.cyvidex.scenicstaff.R;
import com.cyvidex.scenicstaff.activity.EventDetailActivity;
import com.cyvidex.scenicstaff.adapter.EventAdapter;
import com.cyvidex.scenicstaff.base.BaseAdapter;
import com.cyvidex.scenicstaff.base.BaseViewHolder;
import com.cyvidex.scenicstaff.base.RecyclerViewFragment;
import com.cyvidex.scenicstaff.model.EventModel;

import java.util.ArrayList;
import java.util.List;

public class EventFragment extends RecyclerViewFragment {

        EventAdapter eventAdapter;
    private int type;
    List<EventModel> eventModelList = new ArrayList<>();
        /**
         * 不同的fragment 传递不同的type
         * @param type
         * @return
         */
        public static EventFragment newInstance(int type){
            EventFragment fragment = new EventFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("type", type);
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        protected void initData() {
            // Appends six entries whose times run from "0分钟前" to "5分钟前"; entries already in the
            // list are kept.
            for (int i = 0; i < 6; i++) {
                EventModel eventModel = new EventModel();
                eventModel.setTitle("有人打架");
                eventModel.setTime(i+"分钟前");
                eventModel.setDescribe("住手你们不要再打了");
                eventModel.setAddress("天台");
                eventModelList.add(eventModel);
            }
            eventAdapter.notifyDataSetChanged();
            // Stops the base class's pull-to-refresh indicator once the list has been filled.
            srl.setRefreshing(false);
        }

        @Override
        public void initViews() {
            super.initViews();

            setBackgroundColor(getActivity().getResources().getColor(R.color.three_f7));

            Bundle arguments = getArguments();
            // arguments is read without a null check, so the fragment has to be created through
            // newInstance.
            type = arguments.getInt("type");//传递过来的数值

            //创建适配器
            eventAdapter = new EventAdapter(getActivity(), eventModelList);
            eventAdapter.setOnLoadMoreListener(new BaseAdapter.OnLoadMoreListener() {
                @Override
                public void onLoadMore(boolean isRefresh) {
                    // The base-class flag is set before initData runs, and the new entries are
                    // appended after the existing ones.
                    isLoadMore = true;
                    initData();
                }
            });
            eventAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListeners<EventModel>() {
                @Override
                public void onItemClick(BaseViewHolder holder, EventModel data, int position) {
                    // The tapped item is not passed on, so every row opens the same detail screen.
                    startActivity(new Intent(getActivity(), EventDetailActivity.class));
                }
            });

            rv.setAdapter(eventAdapter);

        }
    }
