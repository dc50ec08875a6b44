/*
 * Routes broadcasts for a fragment: after logging the intent, it calls the callback of the first
 * filter whose label equals the intent's action and then stops scanning. A null intent returns at
 * once, and an action no filter names is dropped.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import app.intent.IntentRequest;

public class FragmentEventReceiver extends BroadcastReceiver {
    public final IntentRequest[] filters;

    public FragmentEventReceiver(BaseFragment fragment, IntentRequest[] filters) {
        this.filters = filters;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null) {
            return;
        }
        Log.d("nadia", intent.toString());
        for (IntentRequest filter : filters) {
            // Because of break, when two filters share a label only the earlier one in the array
            // runs.
            if (TextUtils.equals(filter.label, intent.getAction())) {
                filter.callback.onResult(intent);
                break;
            }
        }
    }
}
