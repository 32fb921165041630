package com.nordaro.fswl.ui.activity;

import android.view.View;

class PayStateClickListener implements View.OnClickListener{
    final UnPlayMoneyActivity activity;

    PayStateClickListener(UnPlayMoneyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.isSearching) {
            switch (activity.currentTab) {
                case 100:
                    activity.isSubmitting = false;
                    activity.stayRemitSearchPage = '\u0001';
                    activity.currentTab = 100;
                    activity.stayRemitPresenter.loadOrders(1905, activity.token, activity.startTime, activity.endTime, "stayRemit", "", activity.chargeId, "", "", "", activity.searchKeyword, activity.stayRemitSearchPage);
                    break;
                case 200:
                    activity.isSubmitting = false;
                    activity.onPaySearchPage = '\u0001';
                    activity.currentTab = 200;
                    activity.remitPresenter.loadRemittancesByReceiver(1900, activity.token, "onPay", activity.chargeId, activity.startTime, activity.endTime, activity.searchKeyword, activity.onPaySearchPage);
                    break;
                case 300:
                    activity.isSubmitting = false;
                    activity.currentTab = 300;
                    activity.alreadyPaySearchPage = '\u0001';
                    activity.remitPresenter.loadRemittancesByReceiver(1902, activity.token, "alreadyPay", activity.chargeId, activity.startTime, activity.endTime, activity.searchKeyword, activity.alreadyPaySearchPage);

            }
        } else {
            switch (activity.currentTab) {
                case 100:
                    activity.isSubmitting = false;
                    activity.stayRemitPage = '\u0001';
                    activity.currentTab = 100;
                    activity.stayRemitPresenter.loadOrders(1905, activity.token, activity.startTime, activity.endTime, "stayRemit", "", activity.chargeId, "", "", "", activity.stayRemitPage);
                    break;
                case 200:
                    activity.isSubmitting = false;
                    activity.onPayPage = '\u0001';
                    activity.currentTab = 200;
                    activity.remitPresenter.submitDetailsWithCount(1900, activity.token, "onPay", activity.chargeId, activity.startTime, activity.endTime, activity.onPayPage);
                    break;
                case 300:
                    activity.isSubmitting = false;
                    activity.currentTab = 300;
                    activity.alreadyPayPage = '\u0001';
                    activity.remitPresenter.submitDetailsWithCount(1902, activity.token, "alreadyPay", activity.chargeId, activity.startTime, activity.endTime, activity.alreadyPayPage);

            }
        }
    }
}
