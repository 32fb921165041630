/*
 * Turns JPush push broadcasts into MessageService requests. Registration and custom-message
 * actions are ignored. A received notification is classified by its alert text as new or
 * unconfirmed orders, with an optional sound name read from its JSON extras. Every other action
 * starts the service with the open_app key.
 */
package com.nordaro.fswl.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.nordaro.fswl.services.MessageService;

import org.json.JSONException;
import org.json.JSONObject;

public class MessageReceiver extends BroadcastReceiver {

    public MessageReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        Bundle bundle = intent.getExtras();

        if (intent.getAction().equals("cn.jpush.android.intent.REGISTRATION")) {
            // 注册广播不作处理
        } else if (intent.getAction().equals("cn.jpush.android.intent.MESSAGE_RECEIVED")) {
            // 自定义消息不作处理
        } else if (intent.getAction().equals("cn.jpush.android.intent.NOTIFICATION_RECEIVED")) {
            // The alert text drives the classification below; the extra field carries the custom
            // JSON fields.
            String content = bundle.getString(JPushInterface.EXTRA_ALERT);
            String extra = bundle.getString(JPushInterface.EXTRA_EXTRA);

            String voice = "";

            try {
                // An empty extra is not parsed; the voice stays empty, but the content is still
                // checked and the count still updates.
                if (!TextUtils.isEmpty(extra)) {
                    JSONObject jsonObject = new JSONObject(extra);
                    // getString throws JSONException when the sound key is absent; the catch
                    // leaves voice empty and processing continues.
                    voice = jsonObject.getString("sound");
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }

            // Matching is by substring and checked in order, so text containing both phrases
            // counts as new orders, and text matching neither starts no service.
            if(content.contains("新的订单")) {
                startMessageService(context, "new_orders", TextUtils.isEmpty(voice) ? "" : voice);
            }
            else if(content.contains("待确认")) {
                startMessageService(context, "unconfirm_orders", TextUtils.isEmpty(voice) ? "" : voice);
            }


        } else {
            startMessageService(context, "open_app", "");
        }

        Log.d("TAG", "Action: " + intent.getAction());
    }

    // 开启消息服务
    public void startMessageService(Context context, String msgKey, String playVoice) {
        // The service reads the category from msg_key and the sound name from play_voice; an empty
        // play_voice carries no sound.
        Intent intent = new Intent(context, MessageService.class);
        intent.putExtra("msg_key", msgKey);
        intent.putExtra("play_voice", playVoice);
        context.startService(intent);
    }

}
