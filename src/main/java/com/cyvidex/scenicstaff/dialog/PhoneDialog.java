/*
 * Bottom sheet of actions for one contact: dial the number, copy it to the clipboard, or save the
 * name, company, department and phone as a contact. newInstance packs the four values into the
 * arguments, and convertView unpacks them into fields that the click handlers read later. Each
 * action dismisses the dialog first and then runs.
 */
package com.cyvidex.scenicstaff.dialog;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.View;

import com.shehuan.nicedialog.BaseNiceDialog;
import com.shehuan.nicedialog.ViewHolder;
import com.cyvidex.scenicstaff.R;
import com.cyvidex.scenicstaff.utils.ToastUtil;

public class PhoneDialog extends BaseNiceDialog {

    private String phone="",name="",department="",companyName="";

    public static PhoneDialog newInstance(String name,String department,String phone,String companyName) {
        Bundle args = new Bundle();
        args.putString("name", name);
        args.putString("department", department);
        args.putString("phone", phone);
        args.putString("companyName", companyName);

        PhoneDialog fragment = new PhoneDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_phone;
    }

    @Override
    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
        // The sheet sits at the bottom of the screen, and a touch outside closes it.
        setShowBottom(true);
        setOutCancel(true);

        Bundle bundle = getArguments();
        name = bundle.getString("name");
        department = bundle.getString("department");
        phone = bundle.getString("phone");
        companyName = bundle.getString("companyName");

        holder.setOnClickListener(R.id.tv_cancel, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        holder.setOnClickListener(R.id.rl_call, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                callPhone();
            }
        });
        holder.setOnClickListener(R.id.rl_copy, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                copy();
            }
        });
        holder.setOnClickListener(R.id.rl_save, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                saveExist(name, companyName, department, phone);
            }
        });
    }

    private void callPhone() {
        // ACTION_DIAL opens the dialer with the number already filled in, and the user still
        // places the call.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Checking for a handler first avoids the exception startActivity throws when no app can
        // take the intent, and shows a toast instead.
        if (intent.resolveActivity(getContext().getPackageManager()) != null) {
            startActivity(intent);
        } else {
            ToastUtil.show("无拨号系统");
        }
    }

    private void copy() {
        ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        // Only the bare number is copied.
        clipboard.setText(phone);
        ToastUtil.show("复制成功");
    }

    /**
     * The department is saved as the job title.
     */
    private void saveExist(String name, String company, String department, String phone) {
        // INSERT_OR_EDIT lets the user add the details to an existing contact or create a new one.
        Intent intent = new Intent(Intent.ACTION_INSERT_OR_EDIT);
        intent.setType("vnd.android.cursor.item/person");
        intent.setType("vnd.android.cursor.item/contact");
        // Each setType replaces the one before it, so the intent goes out with this last type.
        intent.setType("vnd.android.cursor.item/raw_contact");
        intent.putExtra(ContactsContract.Intents.Insert.NAME, name); /* 联系 */
        intent.putExtra(ContactsContract.Intents.Insert.COMPANY, company); /* 公司 */
        intent.putExtra(ContactsContract.Intents.Insert.JOB_TITLE, department); /* 职位 */
        intent.putExtra(ContactsContract.Intents.Insert.PHONE, phone); /* 电话号码 */
        // The number is filed as a work phone.
        intent.putExtra(ContactsContract.Intents.Insert.PHONE_TYPE, ContactsContract.CommonDataKinds.Phone.TYPE_WORK); /* 电话类型 */
        startActivity(intent); /* 保存 */
    }
}
