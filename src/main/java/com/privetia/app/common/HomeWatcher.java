/*
 * Reports Home and Recent-apps presses by listening for the ACTION_CLOSE_SYSTEM_DIALOGS broadcast
 * and reading its "reason" extra. setOnHomePressedListener must run first because it creates the
 * receiver. startWatch registers the receiver on the given context and stopWatch unregisters it.
 * Without a listener both do nothing.
 */
package com.privetia.app.common;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import com.youth.banner.util.LogUtils;

public class HomeWatcher {

    private final Context context;
    private IntentFilter intentFilter;
    private OnHomePressedListener homePressedListener;
    private InnerRecevier innerReceiver;

    public HomeWatcher(Context context) {
        this.context = context;
        intentFilter = new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
    }

    public void setOnHomePressedListener(OnHomePressedListener onHomePressedListener) {
        homePressedListener = onHomePressedListener;
        // Each call makes a new receiver, so set the listener before startWatch. Otherwise
        // stopWatch would try to unregister a receiver that was never registered.
        innerReceiver = new InnerRecevier();
    }

    class InnerRecevier extends BroadcastReceiver {
        final String reasonKey="reason";
        final String globalActionsValue, recentAppsValue,homeKeyValue;
        {
            globalActionsValue="globalactions";
            recentAppsValue="recentapps";
            homeKeyValue="homekey";
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            intent.setPackage(context.getPackageName());
            if (action.equals(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)) {
                String reason = intent.getStringExtra(reasonKey);
                if (reason != null) {
                    LogUtils.i("action:"+action+",reason:"+reason);
                    if (homePressedListener != null) {
                        // "homekey" maps to onHomePressed and "recentapps" maps to
                        // onRecentAppsPressed. A broadcast with any other reason, or with none,
                        // produces no callback.
                        if (reason.equals(homeKeyValue)) {
                            homePressedListener.onHomePressed();
                        } else if (reason.equals(recentAppsValue)) {
                            homePressedListener.onRecentAppsPressed();
                        }
                    }
                }
            }
        }
    }

    public void startWatch() {
        if (innerReceiver != null) {
            // From API 33 (TIRAMISU) the three-argument overload with RECEIVER_NOT_EXPORTED is
            // used, so other apps cannot deliver to this receiver while system broadcasts still
            // arrive.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                context.registerReceiver(innerReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
            }else{
                context.registerReceiver(innerReceiver, intentFilter);
            }
        }
    }

    public void stopWatch() {
        if (innerReceiver != null) {
            // unregisterReceiver throws IllegalArgumentException for a receiver that is not
            // registered, so call this only once after each successful startWatch.
            context.unregisterReceiver(innerReceiver);
        }
    }


    public interface OnHomePressedListener {

        public void onHomePressed();

        public void onRecentAppsPressed();
    }
}
