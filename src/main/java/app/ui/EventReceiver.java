/*
 * Dispatches each received broadcast to the first activity-side filter whose label equals the
 * intent's action, calling that filter's callback with the intent. Every non-null intent is logged
 * first, a null intent is ignored, and an unmatched action does nothing.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import app.intent.IntentRequest;

public class EventReceiver extends BroadcastReceiver {
    public final IntentRequest[] filters;

    public EventReceiver(BaseActivity activity, IntentRequest[] filters) {
        this.filters = filters;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null) {
            return;
        }
        Log.d("nadia", intent.toString());
        for (IntentRequest filter : filters) {
            // TextUtils.equals treats two nulls as equal, so a filter with a null label matches an
            // intent that has no action.
            if (TextUtils.equals(filter.label, intent.getAction())) {
                filter.callback.onResult(intent);
                break;
            }
        }
    }
}
