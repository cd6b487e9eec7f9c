/*
 * Shows preferences in a plain ListView, with a back button. The adapter owns the preference list.
 * After the adapter is set on the ListView, every preference gets the same change listener, which
 * is built with the adapter and an empty key array.
 */
package com.sylavo.apps.ahlulbait.activities;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.preference.Preference;

import com.sylavo.apps.ahlulbait.R;

import java.util.ArrayList;

import ui.SettingsBackClickListener;
import ui.SettingsPreferenceListener;

/**
 * Lists the app's preferences; the app has none yet, so the list is empty.
 */
public class SettingsActivity extends Activity {
    public SettingsAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        findViewById(R.id.back).setOnClickListener(new SettingsBackClickListener(this));
        adapter = new SettingsAdapter(new ArrayList<>());
        ListView list = findViewById(R.id.preferences);
        list.setAdapter(adapter);
        SettingsPreferenceListener listener = new SettingsPreferenceListener(adapter, new String[0]);
        for (Preference preference : adapter.preferences) {
            preference.setOnPreferenceChangeInternalListener(listener);
        }
    }

    /**
     * Exposes the preference list by position; the list is held by reference, so changes to it
     * appear after notifyDataSetChanged.
     */
    public static final class SettingsAdapter extends BaseAdapter {
        public final ArrayList<Preference> preferences;

        public SettingsAdapter(ArrayList<Preference> preferences) {
            this.preferences = preferences;
        }

        @Override
        public int getCount() {
            return preferences.size();
        }

        @Override
        public Object getItem(int position) {
            return preferences.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Ids are positions, so they are not stable when the list changes.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Builds a new TextView on every call, ignoring convertView, and shows the
            // preference's toString.
            TextView view = new TextView(parent.getContext());
            view.setText(String.valueOf(getItem(position)));
            return view;
        }
    }
}
