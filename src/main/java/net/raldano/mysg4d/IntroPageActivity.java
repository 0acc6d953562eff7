package net.raldano.mysg4d;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import net.raldano.mysg4d.mainActivity.MainActivity;
import net.raldano.mysg4d.mainActivity.http.HttpConnectionParseLatestResult;

/**
 * The launcher: fetches the latest results, then opens MainActivity with the load_method_id that
 * it was started with.
 */
public class IntroPageActivity extends Activity
        implements HttpConnectionParseLatestResult.CallBack {
    public static boolean connectionDone = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intro);
        new HttpConnectionParseLatestResult(this, "https://results.example/result/4d/", "");
    }

    /**
     * A failed fetch opens MainActivity too; its onResume fetches again while nothing is loaded.
     */
    @Override
    public void HttpConnection(boolean pass) {
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("FROM_ACTIVITY", "INTRO_ACTIVITY");
        intent.putExtra("load_method_id", getIntent().getIntExtra("load_method_id", 0));
        startActivity(intent);
        finish();
    }
}
