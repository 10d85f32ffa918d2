/*
 * Walks MainActivity's address-book tab end to end. It waits for five department groups, then
 * expands an empty group and a filled one. Tapping a member starts EmployeeInfoActivity, whose
 * phone sheet (PhoneDialog) is then driven through copy, save-to-contacts and dial. Each action
 * reopens the sheet by tapping the phone, so the sheet is looked up afresh each time. The dial
 * step needs a dialer activity with an ACTION_DIAL tel: filter, registered on the shadow package
 * manager.
 */
package com.cyvidex.scenicstaff.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.provider.ContactsContract;
import android.support.v4.app.Fragment;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.cyvidex.scenicstaff.AppTest;
import com.cyvidex.scenicstaff.R;
import com.cyvidex.scenicstaff.activity.EmployeeInfoActivity;
import com.cyvidex.scenicstaff.activity.MainActivity;
import com.cyvidex.scenicstaff.dialog.PhoneDialog;
import com.cyvidex.scenicstaff.model.AddressBookActModel;

import java.util.concurrent.Callable;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Address book groups, a member's employee page and its phone sheet. */
public class AddressBookFragmentTest extends AppTest {

    @Test
    public void groupsWithCountsOpenEmployeeInfoAndPhoneSheet() throws Exception {
        signIn("101", 1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(main).getNextStartedActivity(); // the location permission request of the Work tab
        click(main.findViewById(R.id.tv_address_book));
        final ExpandableListView book = (ExpandableListView) main.findViewById(R.id.nelv);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Five children are the five group headers, laid out while all groups are
                // collapsed.
                return book.getChildCount() == 5;
            }
        });
        assertEquals("综合管理部(1)", ((TextView) book.getChildAt(0).findViewById(R.id.tv_group_name)).getText().toString());
        // The bracketed number follows each group's member count; the last group shows 0.
        assertEquals("后勤保障部(0)", ((TextView) book.getChildAt(4).findViewById(R.id.tv_group_name)).getText().toString());
        // a team sent without its member list opens with no rows
        ((AddressBookActModel.AddressBookData.AddressBookModel) book.getExpandableListAdapter().getGroup(4)).setSightUserList(null);
        // Clicking a group header toggles it. The main looper is idled so that the expansion and
        // relayout run before the checks.
        book.performItemClick(book.getChildAt(4), 4, 4);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(book.isGroupExpanded(4));
        // The count stays 5 after expanding, so the null member list is shown as no child rows.
        assertEquals(5, book.getCount());

        // Open 票务部 and tap its member.
        book.performItemClick(book.getChildAt(1), 1, 1);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // With group 1 expanded, flat position 2 is that group's first member row.
        book.performItemClick(book.getChildAt(2), 2, 0);
        Intent next = shadowOf(main).getNextStartedActivity();
        // The member is handed to the employee screen by the user_id extra.
        assertEquals("102", next.getStringExtra("user_id"));

        EmployeeInfoActivity info = Robolectric.buildActivity(EmployeeInfoActivity.class, next).setup().get();
        TextView phone = (TextView) info.findViewById(R.id.tv_phone);
        // The other profile fields are read only after the phone number has arrived.
        waitForText(phone, "13800000102");
        assertEquals("李小梅", ((TextView) info.findViewById(R.id.tv_name2)).getText().toString());
        assertEquals("票务部", ((TextView) info.findViewById(R.id.tv_department)).getText().toString());
        assertEquals("公司名称：云溪景区管理有限公司", ((TextView) info.findViewById(R.id.tv_company_name)).getText().toString());
        assertEquals("在岗", ((TextView) info.findViewById(R.id.tv_work_state)).getText().toString());

        click(phone);
        // sheet() finds the PhoneDialog that the phone tap added, and its rows are clicked through
        // the dialog's own view.
        click(sheet(info).getView().findViewById(R.id.rl_copy));
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        assertEquals("13800000102", ((ClipboardManager) info.getSystemService(Context.CLIPBOARD_SERVICE)).getText().toString());

        click(phone);
        click(sheet(info).getView().findViewById(R.id.rl_save));
        Intent save = shadowOf(info).getNextStartedActivity();
        // Saving uses the contacts insert-or-edit intent, filled with the name, the department as
        // job title, and the phone.
        assertEquals(Intent.ACTION_INSERT_OR_EDIT, save.getAction());
        assertEquals("李小梅", save.getStringExtra(ContactsContract.Intents.Insert.NAME));
        assertEquals("票务部", save.getStringExtra(ContactsContract.Intents.Insert.JOB_TITLE));
        assertEquals("13800000102", save.getStringExtra(ContactsContract.Intents.Insert.PHONE));

        // The phone's dialer answers ACTION_DIAL tel: intents.
        ComponentName dialer = new ComponentName("com.android.dialer", "com.android.dialer.DialtactsActivity");
        IntentFilter dial = new IntentFilter(Intent.ACTION_DIAL);
        dial.addCategory(Intent.CATEGORY_DEFAULT);
        dial.addDataScheme("tel");
        // The dialer is registered so an ACTION_DIAL tel: intent has an activity to resolve to on
        // the shadow package manager.
        shadowOf(info.getPackageManager()).addActivityIfNotPresent(dialer);
        shadowOf(info.getPackageManager()).addIntentFilterForActivity(dialer, dial);
        click(phone);
        click(sheet(info).getView().findViewById(R.id.rl_call));
        Intent call = shadowOf(info).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:13800000102", call.getDataString());
    }

    /**
     * Returns the first PhoneDialog in the activity's fragment manager that is still added, or
     * null. The added check passes over sheets already dismissed.
     */
    private static PhoneDialog sheet(EmployeeInfoActivity info) {
        for (Fragment f : info.getSupportFragmentManager().getFragments()) {
            if (f instanceof PhoneDialog && f.isAdded()) return (PhoneDialog) f;
        }
        return null;
    }
}
