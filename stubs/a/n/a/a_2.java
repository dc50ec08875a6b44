// Stand-in for AndroidX's shrunk local broadcast manager (not served here): in-app broadcasts
// delivered on the main thread to each receiver whose filter matches the action.
package a.n.a;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Matches a broadcast on its action alone, unlike AndroidX, whose IntentFilter.match also checks
 * data, type and categories; registering a receiver again replaces its filter here, where AndroidX
 * keeps both filters.
 */
public final class a_2 {
    public static a_2 instance;

    public final Context context;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Map<BroadcastReceiver, IntentFilter> receivers = new LinkedHashMap<>();

    public a_2(Context context) {
        this.context = context;
    }

    public static synchronized a_2 a(Context context) {
        if (instance == null) {
            instance = new a_2(context.getApplicationContext());
        }
        return instance;
    }

    public synchronized void a(BroadcastReceiver receiver, IntentFilter filter) {
        receivers.put(receiver, filter);
    }

    public synchronized void a(BroadcastReceiver receiver) {
        receivers.remove(receiver);
    }

    public synchronized boolean a(Intent intent) {
        List<BroadcastReceiver> matched = new ArrayList<>();
        for (Map.Entry<BroadcastReceiver, IntentFilter> entry : receivers.entrySet()) {
            if (entry.getValue().hasAction(intent.getAction())) {
                matched.add(entry.getKey());
            }
        }
        for (BroadcastReceiver receiver : matched) {
            handler.post(() -> {
                // A receiver unregistered before delivery gets nothing.
                if (receivers.containsKey(receiver)) {
                    receiver.onReceive(context, intent);
                }
            });
        }
        return !matched.isEmpty();
    }
}
