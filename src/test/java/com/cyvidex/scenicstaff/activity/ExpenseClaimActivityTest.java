/*
 * Exercises the expense claim form's list of claim items. The form starts with one item whose
 * delete icon is hidden, and two more are added with the add button. Text is typed into each row,
 * the middle row is removed, and the test checks that the rest are renumbered and keep their text.
 * Rows are read back through a forced layout and compared with the activity's expenseClaimModels
 * list.
 */
package com.cyvidex.scenicstaff.activity;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cyvidex.scenicstaff.AppTest;
import com.cyvidex.scenicstaff.R;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ExpenseClaimActivityTest extends AppTest {

    /**
     * Forces an exact 1080 by 5000 layout before every lookup, so each item has a bound child
     * view. The forced layout also makes child views reflect the adapter after each add or delete.
     */
    private static View row(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 5000);
        return rv.getChildAt(position);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void addNumberTypeAndRemoveClaimItems() throws Exception {
        // nothing in the app opens it: started as the host starts it
        ExpenseClaimActivity activity = Robolectric.buildActivity(ExpenseClaimActivity.class).setup().get();
        RecyclerView rv = activity.findViewById(R.id.rv_expense);
        assertEquals(1, rv.getAdapter().getItemCount());
        assertEquals(View.GONE, row(rv, 0).findViewById(R.id.iv_delete).getVisibility());

        click(activity.findViewById(R.id.tv_add_apply));
        click(activity.findViewById(R.id.tv_add_apply));
        assertEquals(3, rv.getAdapter().getItemCount());
        // Titles number items from 1, so the third item reads (3).
        assertEquals("报销明细(3)", text(row(rv, 2), R.id.tv_claim_no));
        assertEquals(View.VISIBLE, row(rv, 2).findViewById(R.id.iv_delete).getVisibility());
        ((EditText) row(rv, 0).findViewById(R.id.et_type)).setText("交通");
        ((EditText) row(rv, 1).findViewById(R.id.et_type)).setText("餐饮");
        ((EditText) row(rv, 2).findViewById(R.id.et_type)).setText("住宿");
        ((EditText) row(rv, 2).findViewById(R.id.et_fee)).setText("300");
        ((EditText) row(rv, 2).findViewById(R.id.et_detail)).setText("两晚");

        // removing the second item renumbers the rest and keeps what was typed in each
        click(row(rv, 1).findViewById(R.id.iv_delete));
        // After deleting index 1 the count drops from 3 to 2. The former third row moves to index
        // 1, is retitled (2) and keeps its type, fee and detail.
        assertEquals(2, rv.getAdapter().getItemCount());
        assertEquals("报销明细(2)", text(row(rv, 1), R.id.tv_claim_no));
        assertEquals("交通", text(row(rv, 0), R.id.et_type));
        assertEquals("住宿", text(row(rv, 1), R.id.et_type));
        assertEquals("300", text(row(rv, 1), R.id.et_fee));
        assertEquals("两晚", text(row(rv, 1), R.id.et_detail));
        // The model list is checked as well as the screen, so the typed text must have reached the
        // data and not only the row views.
        assertEquals("住宿", activity.expenseClaimModels.get(1).getType());

        // a new item starts blank
        click(activity.findViewById(R.id.tv_add_apply));
        assertEquals("报销明细(3)", text(row(rv, 2), R.id.tv_claim_no));
        // Row 2's view previously showed typed text before the delete. Checking it is empty shows
        // that the new item does not inherit old text.
        assertEquals("", text(row(rv, 2), R.id.et_type));
    }
}
