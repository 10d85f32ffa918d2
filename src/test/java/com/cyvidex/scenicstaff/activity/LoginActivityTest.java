/*
 * Tests the login screen against seeded accounts and a local stub HTTP server. A manager login
 * finishes the screen, starts the main screen and stores the user id, partner id, manager flag and
 * app items in BaseConfig. Empty fields and a wrong password show toasts and store nothing. A
 * reply with empty app items, and then an unreachable server, both fail the login.
 */
package com.cyvidex.scenicstaff.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.cyvidex.scenicstaff.AppTest;
import com.cyvidex.scenicstaff.R;
import com.cyvidex.scenicstaff.http.RetrofitManager;
import com.cyvidex.scenicstaff.utils.BaseConfig;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Callable;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class LoginActivityTest extends AppTest {

    /**
     * Builds a fresh login screen through the full create, start and resume lifecycle.
     */
    private LoginActivity open() {
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    /**
     * Fills both fields and presses login in one step. Each call replaces the text left by the
     * previous one.
     */
    private void type(LoginActivity activity, String account, String pwd) {
        ((EditText) activity.findViewById(R.id.et_account)).setText(account);
        ((EditText) activity.findViewById(R.id.et_pwd)).setText(pwd);
        click(activity.findViewById(R.id.btn_login));
    }

    @Test
    public void seededManagerLogsInAndLandsOnMain() throws Exception {
        final LoginActivity activity = open();
        type(activity, "manager", "123456");
        // Login completes asynchronously, so the test waits for the screen to finish before
        // reading the started intent and the stored values.
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return activity.isFinishing();
            }
        });
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("101", BaseConfig.getUserId());
        assertEquals("1", BaseConfig.getPartnerId());
        assertTrue(BaseConfig.isManager());
        assertTrue(BaseConfig.getAppItems().contains("app_examination"));
    }

    @Test
    public void emptyFieldsPromptAndWrongPasswordShowsServerMsg() throws Exception {
        LoginActivity activity = open();
        type(activity, "", "x");
        // Empty fields are rejected at once, so the toast is asserted without waiting.
        assertEquals("请输入用户名", ShadowToast.getTextOfLatestToast());
        type(activity, "staff", "");
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        type(activity, "staff", "wrong");
        // The wrong password gets the server's message back asynchronously, which is why this step
        // needs waitForToast.
        waitForToast("用户名或密码错误");
        assertFalse(activity.isFinishing());
        // After a failed login the stored user id reads as an empty string, not null.
        assertEquals("", BaseConfig.getUserId());
    }

    /**
     * A server reply without app items fails the login and stores nothing; so does a server that
     * can't be reached, with the fixed text 登录失败.
     */
    @Test
    public void replyWithoutAppItemsOrNoServerFailsTheLogin() throws Exception {
        // Port 0 lets the OS choose a free port. The actual port is read back for the server URL.
        HttpServer noItems = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        noItems.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                // The reply has code 200 and a user record, but employeeAppItems is empty. The
                // login must still fail and show the reply's msg.
                byte[] reply = ("{\"code\":\"200\",\"msg\":\"该账号未开通应用\",\"data\":{\"employeeAppItems\":\"\","
                        + "\"data\":[{\"id\":\"105\",\"partner_id\":\"1\",\"role_id\":2}]}}").getBytes(StandardCharsets.UTF_8);
                exchange.sendResponseHeaders(200, reply.length);
                exchange.getResponseBody().write(reply);
                exchange.close();
            }
        });
        noItems.start();
        // Points RetrofitManager at the stub through its server-URL system property.
        System.setProperty(RetrofitManager.SERVER_URL_PROPERTY, "http://127.0.0.1:" + noItems.getAddress().getPort());
        LoginActivity activity = open();
        type(activity, "new", "123456");
        waitForToast("该账号未开通应用");
        assertEquals("", BaseConfig.getUserId());
        assertEquals("", BaseConfig.getAppItems());

        // Stopping the stub leaves the property pointing at a closed port, so the second attempt
        // cannot connect.
        noItems.stop(0);
        type(activity, "new", "123456");
        waitForToast("登录失败");
        assertFalse(activity.isFinishing());
        // Neither failed attempt started another activity.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
