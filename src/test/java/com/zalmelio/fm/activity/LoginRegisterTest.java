/*
 * Drives LoginActivity and RegisterActivity against the servers HostApplication starts: a
 * register-then-login round trip, the register form's checks including a taken name, and the login
 * form's checks plus its agreement links. submit fills the form and taps its button; refusal does
 * the same, then waits for a toast and asserts the screen stayed open. The user field makes a new
 * name for each instance, so repeated runs against one server do not collide.
 */
package com.zalmelio.fm.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.CheckBox;
import android.widget.EditText;

import com.zalmelio.fm.Await;
import com.zalmelio.fm.R;
import com.zalmelio.fm.net.CacheUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginRegisterTest {
    /**
     * "lr" plus at most 8 digits is 3 to 10 characters, inside the 3-11 range the forms enforce; a
     * nanoTime of 123456789012 gives lr56789012.
     */
    private final String user = "lr" + System.nanoTime() % 100_000_000;

    private static String field(Activity screen, int id) {
        return ((EditText) screen.findViewById(id)).getText().toString();
    }

    /** Fills the form's fields in order and taps its button. */
    private static void submit(Activity screen, boolean ticked, String... fields) {
        int[] ids = {R.id.et_username, R.id.et_password, R.id.et_confirm_password};
        // Only as many fields as values given are set, so a two-value login call never touches the
        // confirm field and submit(login, true) keeps what is already typed.
        for (int i = 0; i < fields.length; i++) {
            ((EditText) screen.findViewById(ids[i])).setText(fields[i]);
        }
        ((CheckBox) screen.findViewById(R.id.cb_protocol)).setChecked(ticked);
        // Both screens share the field and checkbox ids; only the button differs.
        screen.findViewById(screen instanceof LoginActivity ? R.id.tv_login : R.id.tv_register).performClick();
    }

    /** Submits and answers the toast, waiting for a request if one is sent. */
    private static String refusal(Activity screen, boolean ticked, String... fields) {
        // Reset so a toast from an earlier step cannot satisfy the wait below.
        ShadowToast.reset();
        submit(screen, ticked, fields);
        // Form checks toast at once; the server's answer needs the wait.
        Await.until(() -> ShadowToast.getTextOfLatestToast() != null);
        assertFalse(screen.isFinishing());
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void registerReturnsTheAccountAndLoginKeepsIt() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.tv_register).performClick();
        ShadowActivity.IntentForResult request = shadowOf(login).getNextStartedActivityForResult();
        // The register screen is started for a result, which is how it hands the account back.
        assertEquals(LoginActivity.REGISTER_REQUEST_CODE, request.requestCode);

        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class, request.intent).setup().get();
        submit(register, true, user, "secret1", "secret1");
        assertTrue(Await.until(register::isFinishing));
        assertEquals("注册成功！", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(register).getResultCode());
        // Robolectric does not pass results between separately built activities, so the register
        // screen's result is delivered to the login screen by hand.
        shadowOf(login).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(register).getResultIntent());
        assertEquals(user, field(login, R.id.et_username));
        assertEquals("secret1", field(login, R.id.et_password));

        // No values: the name and password filled from the register result are submitted as they
        // are.
        submit(login, true);
        assertTrue(Await.until(login::isFinishing));
        assertTrue(CacheUtils.isLogin());
        assertEquals(user, CacheUtils.getUserPassword().getUserName());
        assertEquals("secret1", CacheUtils.getUserPassword().getPassword());
    }

    @Test
    public void registerChecksTheFormAndTakenNames() {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        // Each line breaks one rule while the rest stay valid: a 2-character name, a 5-character
        // password, a "!" in the password, a mismatched confirmation, then the agreement left
        // unticked.
        assertEquals("请输入3-11位的用户名", refusal(register, true, "ab", "secret1", "secret1"));
        assertEquals("请输入6-16位的密码", refusal(register, true, user, "12345", "12345"));
        assertEquals("密码只能输入字母和数字", refusal(register, true, user, "secret!", "secret!"));
        assertEquals("两次输入的密码不一致", refusal(register, true, user, "secret1", "secret2"));
        assertEquals("请先勾选同意用户协议和隐私政策", refusal(register, false, user, "secret1", "secret1"));

        // Registers for real so the same name is then refused by the server from a fresh screen.
        submit(register, true, user, "secret1", "secret1");
        assertTrue(Await.until(register::isFinishing));
        RegisterActivity again = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        assertEquals("用户名已存在", refusal(again, true, user, "other12", "other12"));
    }

    @Test
    public void loginChecksTheFormAndTheServerAnswer() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // A 12-character name, a 17-character password and full-width brackets fail locally; the
        // wrong-credentials line needs the server, since this name was never registered here.
        assertEquals("请输入3-11位的用户名", refusal(login, true, "abcdefghijkl", "secret1"));
        assertEquals("请输入6-16位的密码", refusal(login, true, user, "12345678901234567"));
        assertEquals("密码只能输入字母和数字", refusal(login, true, user, "secret（1）"));
        assertEquals("请先勾选同意用户协议和隐私政策", refusal(login, false, user, "secret1"));
        assertEquals("用户名或密码错误", refusal(login, true, user, "secret1"));
        // A refused login must leave no session behind.
        assertFalse(CacheUtils.isLogin());

        // Each link covers the title of the agreement it opens.
        CheckBox agreement = login.findViewById(R.id.cb_protocol);
        Spanned label = (Spanned) agreement.getText();
        for (ClickableSpan link : label.getSpans(0, label.length(), ClickableSpan.class)) {
            link.onClick(agreement);
            // The started intent's type extra tells which agreement a link opened; 0 must sit on
            // the user agreement title and any other value on the privacy policy title.
            int type = shadowOf(login).getNextStartedActivity().getIntExtra("type", -1);
            assertEquals(type == 0 ? "《用户协议》" : "《隐私政策》",
                    label.subSequence(label.getSpanStart(link), label.getSpanEnd(link)).toString());
        }
    }
}
