/*
 * Shows the live layout and raises MyAmplifyApp.liveActivityIsActive only between onStart and
 * onStop, so the flag is true just while this screen is visible; its swap button hands control
 * back to MainActivity.
 */
package net.raldano.mysg4d.liveActivity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import net.raldano.mysg4d.MyAmplifyApp;
import net.raldano.mysg4d.R;
import net.raldano.mysg4d.mainActivity.MainActivity;

/**
 * The live screen. Its swap button goes back to MainActivity, which refreshes on arrival.
 */
public class LiveActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live);
        findViewById(R.id.swap_from_liveactivity).setOnClickListener(v -> {
            Intent intent = new Intent(LiveActivity.this, MainActivity.class);
            // MainActivity gets FROM_ACTIVITY set to LIVE_ACTIVITY, the same key that
            // IntroPageActivity sets to INTRO_ACTIVITY.
            intent.putExtra("FROM_ACTIVITY", "LIVE_ACTIVITY");
            startActivity(intent);
            // Finishing keeps this screen from being left under MainActivity on the back stack.
            finish();
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        MyAmplifyApp.liveActivityIsActive = true;
    }

    @Override
    protected void onStop() {
        // Cleared on stop, so the flag is false as soon as the screen is no longer visible.
        MyAmplifyApp.liveActivityIsActive = false;
        super.onStop();
    }
}
