/*
 * Parses the stub server's answers with JsonParser_NewDatabaseUnzip.jsonParse and checks the
 * static fields of the Data_ classes. An answer is either fetched over HTTPS with fetchWebData or
 * built directly with ResultsServer.answer from records in stubs/results.json, which a test can
 * edit first. Those fields are shared static state, and each parse overwrites only what it reads.
 * One test relies on an earlier parse's values surviving.
 */
package net.raldano.mysg4d.mainActivity.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import example.results.ResultsServer;
import net.raldano.mysg4d.mainActivity.data.*;

/**
 * The server's answers, fetched and parsed as HttpConnectionParseLatestResult does.
 */
@RunWith(RobolectricTestRunner.class)
public class ResultRecordsTest {
    /**
     * The draw date is appended to this path: empty asks for the latest draw, and a yyyy-MM-dd day
     * asks for that day or the latest before it.
     */
    private static final String URL = "https://results.example/result/4d/";

    /**
     * start does nothing if the server is already up.
     */
    private static void fetchAndParse(String date) {
        ResultsServer.start();
        JsonParser_NewDatabaseUnzip.jsonParse(MyHttpURLConnectionParseLatestResult.fetchWebData(URL + date));
    }

    /**
     * data() rereads the file on every call, so a test can change the returned array without
     * touching the file or other tests.
     */
    private static JSONArray records(String date) throws Exception {
        return ResultsServer.data().getJSONArray(date);
    }

    @Test
    public void latestAnswerLandsInEveryDataClass() {
        fetchAndParse("");
        assertEquals("9665", Data_Singapore_4d.p1);
        assertEquals("3619", Data_Toto_4d.p1);
        assertEquals("16/12/2026", Data_Toto_4d.ddt);
        assertEquals("Wed", Data_Toto_4d.ddy);
        assertEquals("6113/26", Data_Toto_4d.dno);
        assertEquals("75604", Data_Toto_5d.p6);
        assertEquals("756910", Data_Toto_6d.p5);
        assertEquals("376", Data_Sabah88_3d.p1);
        assertEquals("1044", Data_Sabah88_4d.pc10);
        assertEquals("9148", Data_Magnum_4d.p1);
        assertEquals("5988", Data_Damacai_3d4d.dno);
        assertEquals("RM 509,181.33", Data_Damacai_3d4d._3djp1);
        assertEquals("821", Data_Sarawak_3d4d._3dp1);
        assertEquals("7012", Data_Stc_4d.pc10);
        assertEquals("RM 20,234,824.98", Data_Toto_Jp_Supreme.jp1);
        assertEquals("RM 35,991,660.59", Data_Toto_Jp_Power.jp1);
        assertEquals("RM 37,162,218.54", Data_Magnum_JpGold.jp1);
        assertEquals("33", Data_Sabah88_lotto.b1);
        assertEquals("03", Data_Singapore_Toto.b1);
        assertEquals("RM 8,478,510.30", Data_Toto_Jp_Star.jp1);
        assertEquals("17", Data_Magnum_Life.b1);
        assertEquals("0588", Data_Damacai_3p3d.dno);
        assertEquals("Rat", Data_Damacai_3p3d.zodiac3);
        assertEquals("1403", Data_Gd_4d.p1);
        assertEquals("253106", Data_Gd_6d.p5);
        assertEquals("7676880", Data_Gd_7d.b1);
        assertTrue(Data_AdsSetting.allowAdsBanner01_toto);
        assertFalse(Data_AdsSetting.allowAdsBanner02_toto);
        assertTrue(Data_AdsSetting.askToRateUs);

        // A day without a draw answers the latest draw before it.
        fetchAndParse("2026-12-14");
        assertEquals("9947", Data_Toto_4d.p1);
        assertEquals("Sat", Data_Toto_4d.ddy);
    }

    @Test
    public void todayNewOnlyForADrawDatedToday() throws Exception {
        // Today's date is taken in Kuala Lumpur time, so it does not depend on the JVM's default
        // zone.
        SimpleDateFormat malaysia = new SimpleDateFormat("yyyy-MM-dd");
        malaysia.setTimeZone(TimeZone.getTimeZone("Asia/Kuala_Lumpur"));
        JSONArray records = records("2026-12-16");
        // Only the record at index 1 is redated, and that record feeds Data_Toto_4d, so only that
        // class may report todayNew.
        records.getJSONObject(1).put("draw_date", malaysia.format(new Date()));
        JsonParser_NewDatabaseUnzip.jsonParse(ResultsServer.answer(records));
        assertTrue(Data_Toto_4d.todayNew);
        assertFalse(Data_Singapore_4d.todayNew);
        assertFalse(Data_Magnum_4d.todayNew);
    }

    /**
     * After the 12-12 records, the 12-16 ones arrive without ps5. Fields read before the missing
     * key (p1, ps4) take the new values, while ps6 keeps the 12-12 value. Later records (Toto 5D,
     * GD 7D) still parse.
     */
    @Test
    public void recordMissingAKeyKeepsWhatCameBeforeAndLaterRecordsParse() throws Exception {
        JsonParser_NewDatabaseUnzip.jsonParse(ResultsServer.answer(records("2026-12-12")));
        JSONArray records = records("2026-12-16");
        records.getJSONObject(1).remove("ps5");
        JsonParser_NewDatabaseUnzip.jsonParse(ResultsServer.answer(records));
        assertEquals("3619", Data_Toto_4d.p1);
        assertEquals(records.getJSONObject(1).getString("ps4"), Data_Toto_4d.ps4);
        assertEquals(records("2026-12-12").getJSONObject(1).getString("ps6"), Data_Toto_4d.ps6);
        assertEquals("75604", Data_Toto_5d.p6);
        assertEquals("7676880", Data_Gd_7d.b1);
    }

    /**
     * "x" is not a date, so the server sends 404. With the server stopped, the connection fails.
     * Both cases must give "exception". The finally restarts the server so later tests find it
     * running.
     */
    @Test
    public void fetchAnswersExceptionOnErrorOrNoServer() {
        ResultsServer.start();
        assertEquals("exception", MyHttpURLConnectionParseLatestResult.fetchWebData(URL + "x"));
        ResultsServer.stop();
        try {
            assertEquals("exception", MyHttpURLConnectionParseLatestResult.fetchWebData(URL));
        } finally {
            ResultsServer.start();
        }
    }
}
