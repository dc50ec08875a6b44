/*
 * Keeps level results in a static map and also writes each saved result as JSON into the "Level"
 * shared preferences. loadLevel reads only the map, never the preferences.
 */
package app.level;

import android.content.Context;
import android.content.SharedPreferences;

import cc.rome753.playgames.App;

import java.util.HashMap;
import java.util.Map;

public class LevelStore {

    public static Map<String, LevelResult> levels = new HashMap<>();

    public static SharedPreferences getPreferences(){
        return App.instance.getSharedPreferences("Level", Context.MODE_PRIVATE);
    }

    public static void saveLevel(String levelKey, LevelResult result) {
        levels.put(levelKey, result);

        // apply() writes asynchronously, so this returns before the value reaches disk.
        getPreferences().edit().putString(levelKey, result.toJson()).apply();
    }

    public static LevelResult loadLevel(String levelKey) {
        return levels.get(levelKey);
    }

    public static String levelKey(int level, boolean fog) {
        // For example, levelKey(3, true) gives "fog3" and levelKey(3, false) gives "level3".
        return (fog ? "fog" : "level") + level;
    }
}
