/*
 * Calls RequestManager and HttpUtils directly and checks what reaches their callback. setUp starts
 * a fresh server for each test and points the JVM's HTTP proxy at it, so requests to any host land
 * there. The callback appends ok: or fail: with its message to results, and await polls that list.
 * The tests check the parsed worker types and area tree, and the failure codes for a non-JSON body
 * and for a proxy port with nothing listening.
 */
package com.melvirex.littlebearquaryplatformproject.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.melvirex.littlebearquaryplatformproject.controler.manager.RequestManager;
import com.melvirex.littlebearquaryplatformproject.model.MainParser;
import com.melvirex.littlebearquaryplatformproject.model.bean.loginandresigner.WorkerTypeSkillBean;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;

import standin.StandInServer;

/** HttpUtils through RequestManager against the stand-in server (reached as the JVM's HTTP proxy). */
@RunWith(RobolectricTestRunner.class)
public class RequestManagerTest {
    private StandInServer server;
    /**
     * Filled by the callback; only its first entry is read.
     */
    private final List<String> results = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
        System.setProperty("http.proxyHost", "127.0.0.1");
        // Set again in every setUp, so a port changed by one test is replaced before the next.
        System.setProperty("http.proxyPort", "" + server.port());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private HttpUtils.RequestCallBack callBack() {
        return new HttpUtils.RequestCallBack() {
            // Left empty, so only outcomes are recorded.
            public void preRequest() {
            }

            public void onSuccess(String msg) {
                results.add("ok:" + msg);
            }

            public void onFailure(String msg) {
                results.add("fail:" + msg);
            }
        };
    }

    private String await() throws InterruptedException {
        // Polls at most 200 times at 50 ms, about 10 seconds. The main looper is idled each time
        // so that callbacks posted to the main thread run. Returns none if nothing arrived.
        for (int i = 0; i < 200 && results.isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return results.isEmpty() ? "none" : results.get(0);
    }

    @Test
    public void workerTypes() throws Exception {
        RequestManager.getWorkerTypeSkill(callBack());
        String r = await();
        assertTrue(r, r.startsWith("ok:"));
        // substring(3) strips the ok: prefix before parsing.
        List<WorkerTypeSkillBean> types = new Gson().fromJson(r.substring(3),
                new TypeToken<ArrayList<WorkerTypeSkillBean>>() {}.getType());
        // The server's own worker-type list gives the expected count.
        assertEquals(server.accounts.workerTypes().size(), types.size());
        assertEquals("WorkerType-designer", types.get(0).getCode());
    }

    @Test
    public void areaTree() throws Exception {
        RequestManager.getAreaFile(callBack());
        String r = await();
        assertTrue(r, r.startsWith("ok:"));
        // The first province has code 110000, and the first district of its first city is 东城区.
        JSONArray provinces = new JSONArray(MainParser.parserAllAreaFile(r.substring(3)));
        assertEquals("110000", provinces.getJSONObject(0).getString("code"));
        assertEquals("东城区", provinces.getJSONObject(0).getJSONArray("children").getJSONObject(0)
                .getJSONArray("children").getJSONObject(0).getString("name"));
    }

    @Test
    public void nonJsonBodyFailsWith2() throws Exception {
        // The path names a png resource, whose body is not JSON, and HttpUtils reports it with
        // code 2.
        new HttpUtils().httpClientGetRequest("http://res1.app-host.example/res/x.png", null, callBack());
        assertEquals("fail:2", await());
    }

    @Test
    public void unreachableFailsWith0() throws Exception {
        // Binding port 0 picks a free port; closing it leaves nothing listening there. Pointing
        // the proxy at that port makes the request fail with code 0.
        ServerSocket closed = new ServerSocket(0);
        closed.close();
        System.setProperty("http.proxyPort", "" + closed.getLocalPort());
        RequestManager.getWorkerTypeSkill(callBack());
        assertEquals("fail:0", await());
    }
}
