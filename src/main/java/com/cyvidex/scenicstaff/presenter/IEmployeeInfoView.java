/*
 * Receives profile fields from MinePresenter.getEmployeeInfo, one per call; userImage is called
 * only for a non-empty image.
 */
package com.cyvidex.scenicstaff.presenter;

/**
 * 员工资料
 */
public interface IEmployeeInfoView {

    void userImage(String userImage);

    void userName(String userName);

    void companyName(String companyName);

    void userDepartment(String userDepartment);

    void userWorkState(String userWorkState);

    void userMobile(String userMobile);
}
