package com.nordaro.fswl.services;

import android.app.IntentService;
import android.content.Intent;
import android.os.Handler;

import com.nordaro.fswl.entity.StatusInfo;
import com.nordaro.fswl.entity.StringPair;
import com.nordaro.fswl.ui.activity.HomeActivity;
import com.nordaro.fswl.util.ActivityInfoUtil;
import com.nordaro.fswl.util.PreferenceUtil;
import com.nordaro.xlibrary.event.EventMessage;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MessageService extends IntentService {

    private Handler handler;

    public MessageService(String name) {
        super(name);
    }

    public MessageService() {
        super("message_service");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // EventBus register throws if the class has no @Subscribe method, so onEventComming must
        // stay.
        EventBus.getDefault().register(this);
        // Created in onCreate, which runs on the main thread. This lets the worker thread post
        // toasts to the UI looper.
        handler = new Handler();
    }

    @Subscribe
    public void onEventComming(EventMessage eventMessage) {
    }

    @Override
    protected void onHandleIntent(Intent intent) {

        String key = intent.getStringExtra("msg_key");
        String voice = intent.getStringExtra("play_voice");

        if (key.equals("open_app")) {
            StringPair stringPair = ActivityInfoUtil.getTopActivity();

            // If this app's package is already on top, nothing happens. Otherwise HomeActivity
            // opens in a fresh task.
            if (stringPair != null && stringPair.first.equals("com.nordaro.fswl")) {

            } else {
                Intent mainIntent = new Intent(this, HomeActivity.class);
                mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // NEW_TASK is required to start an activity from a service, and CLEAR_TASK drops
                // the existing task.
                mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(mainIntent);
            }
        } else {
            if (!voice.equals("")) {

                if (voice.contains("newOrder")) {
                    handler.post(new NewOrderToastRunnable(this));
                } else if (voice.contains("stayOrder")) {
                    handler.post(new StayOrderToastRunnable(this));
                }
            }

            // A stored count of zero or more goes up by one per message, for example 3 becomes 4.
            // A negative value is written back unchanged.
            int number = getUnreadCount(key);
            if (number >= 0) {
                number++;
            } else if (number > 99) {
                number = 99;
            }

            PreferenceUtil.putInt(this, "message_info", key, number);

            StatusInfo statusInfo = new StatusInfo();
            statusInfo.setCode(number);
            statusInfo.setMessage(key);

            // The event code is 1024 for new_orders and 2048 for every other key, with the count
            // carried in StatusInfo.
            if (key.equals("new_orders")) {
                EventBus.getDefault().post(new EventMessage<StatusInfo>(1024, statusInfo));
            } else {
                EventBus.getDefault().post(new EventMessage<StatusInfo>(2048, statusInfo));
            }
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public int getUnreadCount(String orderType) {
        return PreferenceUtil.getInt(this, "message_info", orderType);
    }
}
