/*
 * Receives the Mine page fields from MinePresenter.getUserInfo, one per call; userImage is called
 * only for a non-empty image.
 */
package com.cyvidex.scenicstaff.presenter;

/**
 * 我的
 */
public interface IMineView {

    void userImage(String userImage);

    void userName(String userName);

    void userJob(String userJob);

    void waitForApproval(int num);

    void leaveTimesMonth(int num);

    void companyName(String companyName);

    void entryTime(String entryTime);
}
