/*
 * Shows the level grid. loadLevels runs on a background thread, builds an adapter of 200 empty
 * items and posts setupGrid to the main looper; setupGrid attaches a four-column spaced grid and
 * passes the saved furthest level to recyclerView.f. Tapping an unlocked cell raises and stores
 * that furthest level when it is passed, then starts GameActivity.
 */
package app.ui;

import a.b.k.v;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.DelegateAdapter;
import app.databinding.ListBindingBase;
import app.level.LevelResult;

import cc.rome753.playgames.GameActivity;

import java.util.Arrays;

public class LevelsFragment extends BaseFragment<ListBindingBase> {
    public boolean fogMode;
    public boolean firstLaunch = true;
    public int maxLevel;
    public Handler handler;
    public DelegateAdapter adapter;

    public void loadLevels() {
        adapter = new DelegateAdapter(new LevelCallback(this));
        // Two hundred nulls: a cell's content comes from LevelStore by position and the holder
        // ignores the item, so only the count matters.
        adapter.items.addAll(Arrays.asList(new String[200]));
        handler = new Handler(Looper.getMainLooper());
        // The grid is touched only on the main thread, and only after the adapter is complete.
        handler.post(this::setupGrid);
    }

    public void onLevelUpdate(Intent intent) {
        // A missing KEY_LEVEL falls back to 0, the first cell, which is passed with a count of 1
        // to adapter.a.a.
        int level = intent.getIntExtra("KEY_LEVEL", 0);
        adapter.a.a(level, 1);
    }

    public static LevelsFragment newInstance(boolean fogMode) {
        Bundle args = new Bundle();
        args.putBoolean("ENABLE_FOG", fogMode);
        LevelsFragment fragment = new LevelsFragment();
        fragment.c(args);
        return fragment;
    }

    public final void setupGrid() {
        binding.recyclerView.setLayoutManager(new GridLayoutManager(k(), 4));
        binding.recyclerView.a(new GridSpacingDecoration());
        binding.recyclerView.setAdapter(adapter);

        SharedPreferences preferences = k().getSharedPreferences("main", Context.MODE_PRIVATE);
        // Normal and fog mode keep separate progress under maxLevel and maxFog; with nothing saved
        // the value is 0.
        String maxLevelKey = fogMode ? "maxFog" : "maxLevel";
        maxLevel = preferences.getInt(maxLevelKey, 0);
        binding.recyclerView.f(maxLevel);
    }

    public void onLevelClick(LevelResult levelResult, int levelIndex, View view) {
        if (levelResult != null) {
            // Only raises the stored value: clicking level 7 with maxLevel 10 keeps 10, while
            // clicking level 12 stores 12.
            if (levelIndex > maxLevel) {
                maxLevel = levelIndex;
                SharedPreferences preferences =
                        k().getSharedPreferences("main", Context.MODE_PRIVATE);
                preferences.edit().putInt(fogMode ? "maxFog" : "maxLevel", maxLevel).apply();
            }

            GameActivity.start(g(), levelIndex, fogMode);
        }
    }

    public void onBackClick(View v) {
        if (g() != null) {
            g().onBackPressed();
        }
    }

    @Override
    public void w() {
        // Removes any still-queued setupGrid before the base w hands off the receiver.
        handler.removeCallbacksAndMessages(null);
        super.w();
    }

    public static class GridSpacingDecoration extends RecyclerView.m {
        @Override
        public void a(Rect outRect, View view, RecyclerView parent, RecyclerView.z state) {
            // Every side gets the same v.a(12.0F) inset, so neighbouring cells end up twice that
            // value apart.
            int spacing = v.a(12.0F);
            outRect.set(spacing, spacing, spacing, spacing);
        }
    }
}
