/*
 * Fetches a user's address book and passes it to an IAddressBookView. getAddressBook runs the
 * request off the main thread, switches back to the main thread for delivery, and reduces every
 * outcome to one view call with a list.
 */
package com.cyvidex.scenicstaff.presenter;

import com.cyvidex.scenicstaff.http.RetrofitManager;
import com.cyvidex.scenicstaff.model.AddressBookActModel;
import com.cyvidex.scenicstaff.service.UserService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 通讯录通讯逻辑
 */
public class AddressBookPresenter extends BasePresenter {

    private IAddressBookView iabv;
    private UserService req;

    public AddressBookPresenter(IAddressBookView iabv) {
        req = RetrofitManager.getInstance().createReq(UserService.class);
        this.iabv = iabv;
    }

    public void getAddressBook(String user_id) {
        // Each call starts the request on a new thread and hands the subscription to
        // addDisposable. Results are observed on the Android main thread, so the view can update
        // widgets directly.
        addDisposable(req.addressBook(user_id).subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Consumer<AddressBookActModel>() {
                @Override
                public void accept(AddressBookActModel addressBookActModel) throws Exception {
                    // Every path ends in exactly one addressBook call. A non-ok response, missing
                    // data, or a null or empty list all become a new empty list, so the view never
                    // receives null.
                    if (addressBookActModel.isOk()) {
                        AddressBookActModel.AddressBookData addressBookData = addressBookActModel.getData();
                        if (addressBookData != null) {
                            List<AddressBookActModel.AddressBookData.AddressBookModel> addressBookList = addressBookData.getList();
                            if (addressBookList != null && addressBookList.size() > 0) {
                                iabv.addressBook(addressBookList);
                            } else {
                                iabv.addressBook(new ArrayList<>());
                            }

                        } else {
                            iabv.addressBook(new ArrayList<>());
                        }
                    } else {
                        iabv.addressBook(new ArrayList<>());
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    // A network or parsing error also yields an empty list, so to the view a
                    // failure looks the same as an empty address book.
                    iabv.addressBook(new ArrayList<>());
                }
            }));
    }
}
