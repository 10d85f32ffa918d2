/*
 * Turns a caller-owned list into RecyclerView rows and adds one footer row after them while
 * load-more is on. The footer is never bound or clickable. The scroll listener sets mLoading
 * before calling onLoadMore. A registered data observer clears it on change notifications, so each
 * load waits for the caller to notify.
 */
package com.cyvidex.scenicstaff.base;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyvidex.scenicstaff.R;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView 适配器父类。子类给出行布局 getItemLayoutId() 和每行的绑定 convert(holder, item)。
 * <p>
 * 数据就是构造时传入的那个 List：调用方改了它再 notifyDataSetChanged() 即可。
 * 整行点击交给 OnItemClickListeners，行内子 View 的点击由子类通过 mItemChildClickListener 转交。
 * <p>
 * 加载更多：构造时 openLoadMore 为 true 并设置了 OnLoadMoreListener 时，列表非空就在末尾多一行
 * “加载中...”；用户向上滑到最后一行出现时调用一次 onLoadMore，直到数据变化（notify...）后才会再次调用。
 */
public abstract class BaseAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * getItemViewType returns only these two values, and any position at or past the data size
     * gets TYPE_FOOTER.
     */
    private static final int TYPE_ITEM = 0;
    private static final int TYPE_FOOTER = -1;

    protected Context mContext;
    private List<T> mDatas;
    /**
     * Fixed at construction; when false there is never a footer, span lookup or scroll listener.
     */
    private boolean mOpenLoadMore;
    /**
     * Set when onLoadMore was called; cleared by the next change of the data.
     */
    private boolean mLoading;

    private OnItemClickListeners<T> mItemClickListener;
    protected OnItemChildClickListener<T> mItemChildClickListener;
    private OnLoadMoreListener mLoadMoreListener;

    /**
     * 整行点击
     */
    public interface OnItemClickListeners<T> {
        void onItemClick(BaseViewHolder viewHolder, T data, int position);
    }

    /**
     * 行内子 View 点击
     */
    public interface OnItemChildClickListener<T> {
        void onItemClick(View view, int position, T data);
    }

    /**
     * 加载更多；isReload is always false here (a load started by reaching the end of the list).
     */
    public interface OnLoadMoreListener {
        void onLoadMore(boolean isReload);
    }

    public BaseAdapter(Context context, List<T> datas, boolean openLoadMore) {
        mContext = context;
        // A null list is replaced by a fresh empty one, so mDatas is never null; in that case the
        // caller must fill getAllDatas() rather than its own reference.
        mDatas = datas == null ? new ArrayList<T>() : datas;
        mOpenLoadMore = openLoadMore;
        // notifyDataSetChanged and the item change, insert and remove notifications all reach this
        // observer and re-arm load-more. A move notification does not clear mLoading, and a caller
        // that loads nothing new must still notify or onLoadMore will not fire again.
        registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                mLoading = false;
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                mLoading = false;
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                mLoading = false;
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                mLoading = false;
            }
        });
    }

    /**
     * Layout resource of one row.
     */
    protected abstract int getItemLayoutId();

    /**
     * Fills one row with its item.
     */
    protected abstract void convert(BaseViewHolder holder, T data);

    /**
     * The adapter's list itself, not a copy.
     */
    public List<T> getAllDatas() {
        return mDatas;
    }

    public void setOnItemClickListener(OnItemClickListeners<T> listener) {
        mItemClickListener = listener;
    }

    public void setOnChildClickListener(OnItemChildClickListener<T> listener) {
        mItemChildClickListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        // Notifies so getItemCount is read again, because setting a listener can add the footer
        // row; this also clears mLoading.
        notifyDataSetChanged();
    }

    private boolean hasFooter() {
        // Example: open, listener set and 10 items gives 11 rows. With 0 items there is no footer,
        // so an empty list never shows 加载中... or triggers a load.
        return mOpenLoadMore && mLoadMoreListener != null && !mDatas.isEmpty();
    }

    @Override
    public int getItemCount() {
        return mDatas.size() + (hasFooter() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 items, position 3 is the footer.
        return position >= mDatas.size() ? TYPE_FOOTER : TYPE_ITEM;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOTER) {
            return new BaseViewHolder(createFooterView(parent.getContext()));
        }
        View itemView = LayoutInflater.from(mContext).inflate(getItemLayoutId(), parent, false);
        final BaseViewHolder holder = new BaseViewHolder(itemView);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // the position is read at click time, so it is right after rows moved
                int position = holder.getAdapterPosition();
                // Drops clicks on a row that is no longer bound or whose position is beyond the
                // list, for example after the list shrank without a notify.
                if (mItemClickListener != null && position != RecyclerView.NO_POSITION
                        && position < mDatas.size()) {
                    mItemClickListener.onItemClick(holder, mDatas.get(position), position);
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_FOOTER) {
            return;
        }
        convert(holder, mDatas.get(position));
    }

    private View createFooterView(Context context) {
        TextView footer = new TextView(context);
        // 12dp converted to pixels for the screen density, e.g. 36px at density 3.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                context.getResources().getDisplayMetrics());
        footer.setPadding(0, padding, 0, padding);
        footer.setGravity(Gravity.CENTER);
        footer.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        footer.setTextColor(context.getResources().getColor(R.color.six_nine));
        footer.setText("加载中...");
        footer.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return footer;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Without load-more, any span lookup already set on a grid is left as it was and no scroll
        // listener is added.
        if (!mOpenLoadMore) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            // the footer takes a whole row of a grid
            final GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // With a span count of 3, the footer takes 3 cells and each item takes 1. This
                    // replaces any lookup set on the manager before the adapter was attached.
                    return getItemViewType(position) == TYPE_FOOTER ? gridLayoutManager.getSpanCount() : 1;
                }
            });
        }
        // Paired with the removal in onDetachedFromRecyclerView, so each attached list has this
        // listener only while the adapter is on it.
        recyclerView.addOnScrollListener(loadMoreScrollListener);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        recyclerView.removeOnScrollListener(loadMoreScrollListener);
    }

    /**
     * Calls onLoadMore when an upward swipe (dy > 0) brings the last row into view.
     */
    private final RecyclerView.OnScrollListener loadMoreScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            // Ignores downward or zero scrolls, a load still pending and lists without a footer;
            // mLoading stops repeat calls while the footer stays visible.
            if (dy <= 0 || mLoading || !hasFooter()) {
                return;
            }
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            // GridLayoutManager extends LinearLayoutManager, so grids pass here; other managers
            // never trigger a load.
            if (!(layoutManager instanceof LinearLayoutManager)) {
                return;
            }
            int lastVisible = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
            // With 10 items plus the footer, getItemCount is 11, and the load fires once position
            // 10, the footer, is at least partly visible.
            if (lastVisible >= getItemCount() - 1) {
                // Set before the callback, so a notify made synchronously inside onLoadMore clears
                // it again instead of leaving it stuck at true.
                mLoading = true;
                mLoadMoreListener.onLoadMore(false);
            }
        }
    };
}
