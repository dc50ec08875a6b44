/*
 * Holds a maze's grid size, pixel sizes and removed-wall keys, and converts them to and from a
 * JSON object with the same field names. MazeView reads each key in removed as (x << 16) + y on
 * its wall-and-cell grid.
 */
package cc.rome753.playgames.model;

import android.text.TextUtils;

import androidx.annotation.Keep;

import java.util.HashSet;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

@Keep
public class MazeModel {

    public int cellSize ;
    public int wallSize ;

    public int xCells, yCells;
    public Set<Integer> removed;

    public MazeModel() {
    }

    public MazeModel(int xCells, int yCells, Set<Integer> removed) {
        this.xCells = xCells;
        this.yCells = yCells;
        this.removed = removed;
    }

    public static MazeModel fromJson(String json) {
        if(TextUtils.isEmpty(json)) {
            return null;
        }
        MazeModel m = null;
        // Any failure in this block, including a missing "removed" array, yields null rather than
        // a partial model; missing numbers read as 0 through optInt.
        try {
            JSONObject o = new JSONObject(json);
            m = new MazeModel();
            m.xCells = o.optInt("xCells");
            m.yCells = o.optInt("yCells");
            m.cellSize = o.optInt("cellSize");
            m.wallSize = o.optInt("wallSize");
            JSONArray array = o.optJSONArray("removed");
            Set<Integer> set = new HashSet<>();
            for (int i = 0; i < array.length(); i++) {
                int n = array.optInt(i);
                set.add(n);
            }
            m.removed = set;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return m;
    }

    public String toJson() {
        JSONObject o = new JSONObject();
        try {
            o.put("xCells", xCells);
            o.put("yCells", yCells);
            o.put("cellSize", cellSize);
            o.put("wallSize", wallSize);
            JSONArray array = new JSONArray();
            // If removed is null this loop throws inside the try, so the method returns the empty
            // string.
            for (int i : removed) {
                array.put(i);
            }
            o.put("removed", array);
            return o.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
