/*
 * Starts a background fetch of the latest results and reports pass or fail to the calling
 * activity. The constructor stores the full address in a static field and runs MyAsyncTask. Its
 * doInBackground fetches the text and hands it to JsonParser_NewDatabaseUnzip.jsonParse. Its
 * onPostExecute then runs on the main thread and turns "done" or "failed" into one
 * HttpConnection(boolean) call.
 */
package net.raldano.mysg4d.mainActivity.http;

import android.app.Activity;
import android.os.AsyncTask;

import java.lang.ref.WeakReference;

import net.raldano.mysg4d.IntroPageActivity;

public class HttpConnectionParseLatestResult {

    /**
     * Static, and read later on the background thread, so the task uses whatever value the most
     * recent constructor call stored.
     */
    private static String url;

    public HttpConnectionParseLatestResult(Activity activity, String url_http, String url_php) {
        // The activity must implement CallBack; otherwise this cast throws ClassCastException
        // before any request starts.
        CallBack callBack = (CallBack) activity;
        // The two parts are joined as they are, with no separator added between them.
        url = url_http + url_php;

        MyAsyncTask myAsyncTask = new MyAsyncTask(activity, callBack);
        myAsyncTask.execute("");
    }

    private static class MyAsyncTask extends AsyncTask<String, String, String> {
        WeakReference<Activity> activityWeakRef;
        CallBack callBack;

        MyAsyncTask(Activity activity, CallBack callBack) {
            activityWeakRef = new WeakReference<>(activity);
            this.callBack = callBack;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... args) {
            String json_str = MyHttpURLConnectionParseLatestResult.fetchWebData(url);
            // Any text containing "{" is treated as JSON. The fetcher's "exception" result has no
            // brace, and a response the parser cannot read through, both end as "failed".
            if (json_str.contains("{") && JsonParser_NewDatabaseUnzip.jsonParse(json_str)) {
                // Set on the background thread before the callback runs, and only after the parse
                // has read the whole response.
                IntroPageActivity.connectionDone = true;
                return "done";
            }

            return "failed";
        }

        @Override
        protected void onPostExecute(String result) {
            if (result.equals("done")) {
                callBack.HttpConnection(true);
            } else {
                callBack.HttpConnection(false);
            }
        }
    }

    public interface CallBack {
        void HttpConnection(boolean pass);
    }
}
