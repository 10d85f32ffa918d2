package com.cyvidex.scenicstaff.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyvidex.scenicstaff.R;

/**
 * 带标题栏的页面：标题栏（返回 + setTitleText() 的标题）在上，getLayoutId() 的布局在下。
 * 两者在同一个窗口里，ButterKnife 照常能找到页面自己的 View。点返回关闭页面。
 */
public abstract class BaseTitleActivity extends BaseActivity {

    /**
     * The text shown in the title bar.
     */
    public abstract String setTitleText();

    /**
     * Puts the title bar (layout_title_bar) above the given layout, which fills the rest of the
     * screen.
     */
    @Override
    public void setContentView(int layoutResID) {
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LayoutInflater inflater = LayoutInflater.from(this);
        inflater.inflate(R.layout.layout_title_bar, root, true);
        View content = inflater.inflate(layoutResID, root, false);
        root.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        super.setContentView(root);

        TextView title = findViewById(R.id.title_text);
        title.setText(setTitleText());
        findViewById(R.id.title_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
