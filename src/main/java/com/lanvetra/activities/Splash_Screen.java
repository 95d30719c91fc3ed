/*
 * Parses the bundled ad settings into a shared static list, calls MainFeturesActivity.initFb, then
 * starts the main screen and closes itself. Other classes read adSettings afterwards, so this
 * activity has to run before them.
 */
package com.lanvetra.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.lanvetra.AdSettings;
import com.lanvetra.R;

import org.json.JSONArray;
import org.json.JSONObject;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Scanner;

public class Splash_Screen extends AppCompatActivity {
    /**
     * Read by MyAdsManager and by the main screen. It is null until onCreate runs, and its entries
     * keep the order of the JSON array.
     */
    public static ArrayList<AdSettings> adSettings;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the ad settings that ship with the app; the JSON keys are AdSettings' field names.
        adSettings = new ArrayList<>();
        try {
            // The \\A delimiter makes the Scanner return the whole resource as one token.
            JSONArray array = new JSONArray(new Scanner(getResources().openRawResource(R.raw.ad_settings)).useDelimiter("\\A").next());
            for (int i = 0; i < array.length(); i++) {
                JSONObject json = array.getJSONObject(i);
                AdSettings entry = new AdSettings();
                for (Field field : AdSettings.class.getFields()) {
                    // optString still gives a non-null String when the key is missing from the
                    // object.
                    field.set(entry, json.optString(field.getName()));
                }
                adSettings.add(entry);
            }
        } catch (Exception e) {
        }
        MainFeturesActivity.initFb(this);
        startActivity(new Intent(this, MainFeturesActivity.class));
        // finish removes the splash from the back stack, so pressing Back on the main screen does
        // not return here.
        finish();
    }
}
