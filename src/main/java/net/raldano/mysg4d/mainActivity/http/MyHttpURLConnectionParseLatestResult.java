/*
 * Performs one blocking HTTP request and returns the response body as text, or the string
 * "exception" on failure. fetchWebData runs three steps in order: open, set the headers, then
 * read. All three work on one static connection field, and the finally block disconnects and
 * clears that field. Because the field is shared, calls must not overlap.
 */
package net.raldano.mysg4d.mainActivity.http;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class MyHttpURLConnectionParseLatestResult {

    private static HttpURLConnection httpURLConnection;

    public static String fetchWebData(String urlString) {
        try {
            // If opening fails, the field stays null. The next step then throws a
            // NullPointerException that lands in the catch below, so the caller still gets
            // "exception".
            openNewConnection(urlString);
            writeOutputStreamBody();
            return readInputStreamBody();
        } catch (Exception e) {
            e.printStackTrace();
            return "exception";

        } finally {
            if (httpURLConnection != null) {
                httpURLConnection.disconnect();
                // Cleared so that the next call starts from a new connection.
                httpURLConnection = null;
            }
        }
    }

    private static void openNewConnection(String urlString) {
        try {
            URL url_latest = new URL(urlString);
            httpURLConnection = (HttpURLConnection) url_latest.openConnection();
            httpURLConnection.setDoInput(true);
            // Skips cached responses, so each call asks the server again.
            httpURLConnection.setUseCaches(false);
            // Each timeout is 10000 ms. A silent server makes the fetch fail after about ten
            // seconds, either while connecting or while waiting for data.
            httpURLConnection.setReadTimeout(10000);
            httpURLConnection.setConnectTimeout(10000);

        } catch (IOException e) {
            // Do nothing
        }
    }

    private static void writeOutputStreamBody() {
        DataOutputStream wr = null;
        try {
            // Request properties and the method must be set before the connection opens, which
            // getOutputStream or getInputStream would trigger. That is why this step runs before
            // reading.
            httpURLConnection.setRequestProperty("Content-Type", "application/json");
            httpURLConnection.setRequestProperty("x-api-key", "YOUR_API_KEY");
            httpURLConnection.setRequestProperty("Allow-Access-Control-Origin", "*");
            httpURLConnection.setRequestMethod("GET");

            wr = new DataOutputStream(httpURLConnection.getOutputStream());
            wr.flush();

        } catch (IOException e) {
            // Do nothing
        } finally {
            if (wr != null) {
                try {
                    wr.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private static String readInputStreamBody() {
        try {
            InputStream inputStream = httpURLConnection.getInputStream();
            ByteArrayOutputStream buffer = new ByteArrayOutputStream(512);
            int byteRead;
            // Reads one byte at a time until read returns -1 at the end of the stream. The
            // 512-byte buffer grows as needed.
            while ((byteRead = inputStream.read()) != -1) {
                buffer.write(byteRead);
            }
            buffer.close();

            // The bytes are decoded with the platform's default charset.
            return buffer.toString();

        } catch (Exception e) {
            // This is the same marker that fetchWebData's catch returns, so callers see one
            // failure value for either path.
            return "exception";
        }
    }


}
