/*
 * Callback through which AddressBookPresenter delivers contacts; the list is never null and may be
 * empty.
 */
package com.cyvidex.scenicstaff.presenter;

import com.cyvidex.scenicstaff.model.AddressBookActModel;

import java.util.List;

/**
 * 通讯录
 */
public interface IAddressBookView {

    void addressBook(List<AddressBookActModel.AddressBookData.AddressBookModel> addressBookList);
}
