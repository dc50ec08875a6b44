// Stand-in for the Play-services module loader (not served here): no modules are bundled or
// installed, so every version is 0 unless one is put in the maps.
package com.google.android.gms.dynamite;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class DynamiteModule {
    public static final Map<String, Integer> localVersions = new HashMap<>();
    public static final Map<String, Integer> remoteVersions = new HashMap<>();

    /** Version of the module bundled with the app. */
    public static int a(Context context, String module) {
        return localVersions.getOrDefault(module, 0);
    }

    /** Version of the module installed on the device. */
    public static int b(Context context, String module) {
        return remoteVersions.getOrDefault(module, 0);
    }
}
