/*
 * Displays the activity_more_app layout with no other logic; the tests check that the main
 * screen's more_apps button opens it.
 */
package com.lanvetra.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.lanvetra.R;

public class MoreAppActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_app);
    }
}
