/*
 * Holds a level's star count and time, and turns both into a JSON string.
 */
package app.level;

import org.json.JSONObject;

public class LevelResult {
    public int stars;
    public int time = Integer.MAX_VALUE;

    public String toJson() {
        JSONObject jo = new JSONObject();
        try {
            jo.put("stars", stars);
            jo.put("time", time);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jo.toString();
    }
}
