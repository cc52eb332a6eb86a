/*
 * Drives the mine tab, login, registration, password change and reset, logout, the about and
 * feedback pages, and the site and news message lists end to end against the stub backend.
 * Robolectric builds each screen from the intent the previous screen started, so the tests follow
 * the same navigation path the app takes. Login state lives in UserUntil on the shared application
 * context: tests that begin as a member set login and TOKEN first, and the others go through the
 * login screen via logIn. Steps that depend on a server reply poll with waitFor instead of
 * asserting at once, then read toasts, dialogs, laid-out rows or backend tables.
 */
package org.obvaren.valvofen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.activity.AboutAppActivity;
import com.activity.ActivityAccountSecurity;
import com.activity.ActivityFeedBack;
import com.activity.ActivityForgetPassword;
import com.activity.ActivityLogin;
import com.activity.ActivityMainHome;
import com.activity.ActivityMyMessage;
import com.activity.ActivityNewsMessage;
import com.activity.ActivityRegister;
import com.activity.ActivityResetPassword;
import com.activity.ActivitySiteMessage;
import com.activity.ActivitySiteMessageDetail;
import com.common.UserUntil;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import stubs.server.BackendServer;
import stubs.server.Outage;
import stubs.server.StartApi;

/** The mine tab, login, logout from the about screen and the site messages. */
@RunWith(RobolectricTestRunner.class)
public class MineLoginTest extends ServerTest {

    /**
     * UserUntil reads and writes login state through this application context, and it also
     * resolves the resource strings each expected hint is compared with.
     */
    private final Application ctx = RuntimeEnvironment.getApplication();

    @Test
    public void loginFromTheMineTabThenTheMineTabShowsTheMember() {
        // While logged out, tapping the mine tab starts the login screen, and that started intent
        // is passed to logIn so the login activity is built the way the app launches it.
        ActivityMainHome main = startMain();
        tapTab(main, "我的");
        ActivityLogin login = logIn(shadowOf(main).getNextStartedActivity(), "13800000001", "123456");
        // The login screen finishes once the server accepts the credentials, and only after that
        // is UserUntil expected to report a member.
        waitFor(login::isFinishing);
        assertTrue(UserUntil.getLogin(ctx));

        View page = mineTab(main);
        // laidOut is called again on each poll because the member name appears only after the
        // member reply has been bound to the page.
        waitFor(() -> withText(laidOut(page), "测试用户") != null);
    }

    @Test
    public void anEmptyPasswordOrAWrongOneIsRefusedWithTheHint() {
        // A null intent builds the login screen directly; an empty password is answered with the
        // tips_input_password_empty toast.
        ActivityLogin login = logIn(null, "13800000001", "");
        waitFor(() -> ctx.getString(R.string.tips_input_password_empty).equals(toastText()));
        ((EditText) login.findViewById(R.id.login_pwd)).setText("654321");
        // The same login screen is reused: with the wrong password the stub answers with the
        // wrong-account toast, the screen stays open and no login is stored.
        login.findViewById(R.id.login_btn).performClick();
        waitFor(() -> "账号或密码错误".equals(toastText()));
        assertFalse(login.isFinishing());
        assertFalse(UserUntil.getLogin(ctx));
    }

    @Test
    public void aBlockedAccountGetsTheDialogWithThePhone() {
        logIn(null, "13800000002", "123456");
        // The stub treats 13800000002 as a blocked account, so a dialog titled login_black_title
        // appears instead of a login.
        waitFor(() -> dialogWith(ctx.getString(R.string.login_black_title)) != null);
        View dialog = dialogWith(ctx.getString(R.string.login_black_title));
        // The dialog body is built as the description, a newline, the phone label and then the
        // number, for example "...\n" + label + "400-800-8888", and the expected text is assembled
        // from the same resources.
        assertNotNull(withText(dialog, ctx.getString(R.string.login_black_desc) + "\n" + ctx.getString(R.string.login_black_phone) + "400-800-8888"));
        assertEquals("账号已被冻结", toastText());
        assertFalse(UserUntil.getLogin(ctx));
    }

    @Test
    public void logoutReturnsToALoggedOutMainScreen() {
        // Marking the member as logged in and giving it TOKEN lets the test start as a member
        // without going through the login screen.
        UserUntil.Login(ctx);
        UserUntil.setToken(ctx, TOKEN);
        ActivityMainHome main = startMain();
        // The about screen is built on its own rather than from main, so main's finishing in the
        // later assertion can only come from the logout step.
        AboutAppActivity about = Robolectric.buildActivity(AboutAppActivity.class).setup().get();
        about.findViewById(R.id.btn_out_login).performClick();
        // The logout button first opens a confirmation whose text is tips_loginout, and nothing is
        // cleared until its confirm button is tapped.
        tapText(dialogWith(ctx.getString(R.string.tips_loginout)), ctx.getString(R.string.confirm));
        waitFor(about::isFinishing);
        assertFalse(UserUntil.getLogin(ctx));
        // Logging out also finishes the home screen that was already open, not only the about
        // screen.
        assertTrue(main.isFinishing());

        // The about screen starts a new home screen, and that screen is built from the intent it
        // was given.
        ActivityMainHome fresh = Robolectric.buildActivity(ActivityMainHome.class,
                shadowOf(about).getNextStartedActivity()).setup().get();
        tapTab(fresh, "我的");
        // Back in the logged-out state, the mine tab once more sends the user to login instead of
        // showing member data.
        assertEquals(ActivityLogin.class.getName(), shadowOf(fresh).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aRejectedTokenLogsOutAndOpensTheLoginScreen() {
        UserUntil.Login(ctx);
        // The stub does not recognise this token, so the first member request is rejected.
        UserUntil.setToken(ctx, "no-such-token");
        ActivityMainHome main = startMain();
        // Opening the mine tab sends the member request; the rejection clears the login and starts
        // the login screen from main.
        mineTab(main);
        waitFor(() -> !UserUntil.getLogin(ctx));
        assertEquals(ActivityLogin.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theMessageSectionOpensTheMessageCentreWithTheUnreadCount() {
        UserUntil.Login(ctx);
        UserUntil.setToken(ctx, TOKEN);
        ActivityMainHome main = startMain();
        View page = mineTab(main);
        // The message centre row appears only once the page's data has been bound, so the tap
        // waits for it.
        waitFor(() -> withText(laidOut(page), "消息中心") != null);
        tapText(page, "消息中心");
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ActivityMyMessage.class.getName(), next.getComponent().getClassName());
        TextView count = Robolectric.buildActivity(ActivityMyMessage.class, next).setup().get().findViewById(R.id.tvmail_message);
        // The centre's site-message badge shows the stub's two unread site messages.
        waitFor(() -> "2".contentEquals(count.getText()));
    }

    @Test
    public void aSiteMessageOpensAndIsReadFromThenOn() {
        UserUntil.Login(ctx);
        UserUntil.setToken(ctx, TOKEN);
        // The controller is kept so the centre can be paused and resumed later, which makes it
        // read its counts again.
        ActivityController<ActivityMyMessage> centre = Robolectric.buildActivity(ActivityMyMessage.class).setup();
        centre.get().findViewById(R.id.mail_message).performClick();
        Activity list = Robolectric.buildActivity(ActivitySiteMessage.class, shadowOf(centre.get()).getNextStartedActivity()).setup().get();
        RecyclerView rows = list.findViewById(R.id.rv_view);
        // The stub holds three site messages.
        waitFor(() -> rows.getAdapter().getItemCount() == 3);
        tapText(laidOut(rows), "您有一笔订单待付款");
        // The detail screen starts only after a reply, so the test polls with peek, which leaves
        // the intent queued for the getNextStartedActivity call that follows.
        waitFor(() -> shadowOf(list).peekNextStartedActivity() != null);
        Activity detail = Robolectric.buildActivity(ActivitySiteMessageDetail.class, shadowOf(list).getNextStartedActivity()).setup().get();
        assertEquals("订单提醒", ((TextView) detail.findViewById(R.id.tv_title)).getText().toString());

        // After one message has been opened, resuming the centre shows the unread count falling
        // from 2 to 1.
        centre.pause().resume();
        TextView count = centre.get().findViewById(R.id.tvmail_message);
        waitFor(() -> "1".contentEquals(count.getText()));
    }

    @Test
    public void aNewMemberRegistersFromTheLoginScreenThenLogsIn() {
        ActivityMainHome main = startMain(); // the launcher stores sms_flag "1"
        tapTab(main, "我的");
        Intent toLogin = shadowOf(main).getNextStartedActivity();
        ActivityLogin login = Robolectric.buildActivity(ActivityLogin.class, toLogin).setup().get();
        login.findViewById(R.id.register_activity).performClick();
        Activity register = Robolectric.buildActivity(ActivityRegister.class, shadowOf(login).getNextStartedActivity()).setup().get();
        type(register, R.id.register_phone, "13900000009");
        // The toast count is taken before the tap, so the wait ends on the reply's own toast and
        // not on one shown earlier.
        int shown = ShadowToast.shownToastCount();
        register.findViewById(R.id.register_sendcode).performClick();
        waitFor(() -> ShadowToast.shownToastCount() > shown); // the reply's hint, before the next toast
        // StartApi.smsCode returns the code the stub issued to this phone number.
        type(register, R.id.register_code, StartApi.smsCode("13900000009"));
        type(register, R.id.register_pwd, "abc123");
        type(register, R.id.register_repeat_pwd, "abc123");
        register.findViewById(R.id.register_btn).performClick();
        // Registration is refused with tips_agree_first until the agreement checkbox is ticked.
        waitFor(() -> ctx.getString(R.string.tips_agree_first).equals(toastText()));
        ((CheckBox) register.findViewById(R.id.cbx)).setChecked(true);
        register.findViewById(R.id.register_btn).performClick();
        waitFor(register::isFinishing);

        // The original intent to the login screen is reused, so the new member logs in the way
        // they would after returning from registration.
        ActivityLogin next = logIn(toLogin, "13900000009", "abc123");
        waitFor(next::isFinishing);
        assertTrue(UserUntil.getLogin(ctx));
    }

    @Test
    public void accountSecurityChangesThePasswordThatTheNextLoginTakes() {
        UserUntil.Login(ctx);
        UserUntil.setToken(ctx, TOKEN);
        ActivityMainHome main = startMain();
        View page = mineTab(main);
        waitFor(() -> withText(laidOut(page), "账号安全") != null);
        tapText(page, "账号安全");
        Activity security = Robolectric.buildActivity(ActivityAccountSecurity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        security.findViewById(R.id.rl_account_security).performClick();
        Activity reset = Robolectric.buildActivity(ActivityResetPassword.class, shadowOf(security).getNextStartedActivity()).setup().get();
        type(reset, R.id.login_pwd_old, "000000");
        type(reset, R.id.login_pwd_new, "654321");
        type(reset, R.id.login_pwd_new_confirm, "654321");
        reset.findViewById(R.id.submit).performClick();
        // A wrong old password produces the 原密码错误 toast and the reset screen stays open.
        waitFor(() -> "原密码错误".equals(toastText()));
        assertFalse(reset.isFinishing());
        type(reset, R.id.login_pwd_old, "123456");
        reset.findViewById(R.id.submit).performClick();
        waitFor(reset::isFinishing);

        // The local login is cleared so that the following logIn has to succeed through the server
        // with the new password.
        UserUntil.OutLogin(ctx);
        // This login succeeds only if the server stored 654321, so it confirms the change as well
        // as the submit.
        ActivityLogin login = logIn(null, "13800000001", "654321");
        waitFor(login::isFinishing);
    }

    @Test
    public void forgotPasswordSetsANewOneWithTheSmsCode() {
        ActivityLogin login = Robolectric.buildActivity(ActivityLogin.class).setup().get();
        login.findViewById(R.id.login_forgetpwd).performClick();
        Activity forget = Robolectric.buildActivity(ActivityForgetPassword.class, shadowOf(login).getNextStartedActivity()).setup().get();
        type(forget, R.id.et_phone, "13800000001");
        int shown = ShadowToast.shownToastCount();
        forget.findViewById(R.id.tv_send_code).performClick();
        waitFor(() -> ShadowToast.shownToastCount() > shown); // the reply's hint, before the next toast
        String code = StartApi.smsCode("13800000001");
        // Appending "9" to the issued code gives a code the stub rejects with 验证码错误.
        type(forget, R.id.et_code, code + "9");
        type(forget, R.id.et_pwd, "777777");
        type(forget, R.id.et_pwd_confirm, "777777");
        forget.findViewById(R.id.btn_submit).performClick();
        waitFor(() -> "验证码错误".equals(toastText()));
        assertFalse(forget.isFinishing());
        type(forget, R.id.et_code, code);
        forget.findViewById(R.id.btn_submit).performClick();
        waitFor(forget::isFinishing);

        // A login with 777777 succeeds only if the reset reached the server.
        ActivityLogin again = logIn(null, "13800000001", "777777");
        waitFor(again::isFinishing);
        assertTrue(UserUntil.getLogin(ctx));
    }

    @Test
    public void theSettingsSectionShowsTheAboutPageWhoseFeedbackIsPosted() {
        UserUntil.Login(ctx);
        UserUntil.setToken(ctx, TOKEN);
        ActivityMainHome main = startMain();
        View page = mineTab(main);
        waitFor(() -> withText(laidOut(page), "设置") != null);
        tapText(page, "设置");
        Intent settings = shadowOf(main).getNextStartedActivity();
        // while its request fails, the page's about-us row has nowhere to go and opens nothing
        Runnable restore = Outage.drop("apps/member/about");
        try {
            // While about data is missing, tapping the about-us row opens nothing and the page
            // shows the tips_welcome_error toast.
            Activity offline = Robolectric.buildActivity(AboutAppActivity.class, settings).setup().get();
            offline.findViewById(R.id.about_us).performClick();
            assertNull(shadowOf(offline).getNextStartedActivity());
            waitFor(() -> ctx.getString(R.string.tips_welcome_error).equals(toastText()));
        } finally {
            restore.run();
        }
        Activity about = Robolectric.buildActivity(AboutAppActivity.class, settings).setup().get();
        TextView copyright = about.findViewById(R.id.tv_copyright);
        waitFor(() -> "Copyright © 2024 企业商城 版权所有".contentEquals(copyright.getText()));
        assertEquals("400-800-8888", ((TextView) about.findViewById(R.id.customer_telephone)).getText().toString());

        about.findViewById(R.id.feedback).performClick();
        Activity feedback = Robolectric.buildActivity(ActivityFeedBack.class, shadowOf(about).getNextStartedActivity()).setup().get();
        RecyclerView form = feedback.findViewById(R.id.rv_view);
        // The feedback form has two rows, the type choices and the content inputs, and its adapter
        // can still be null before the reply arrives.
        waitFor(() -> form.getAdapter() != null && form.getAdapter().getItemCount() == 2);
        feedback.findViewById(R.id.btn_submit).performClick();
        // Submitting with no type and no text is refused with feedback_empty.
        waitFor(() -> ctx.getString(R.string.feedback_empty).equals(toastText()));
        tapText(laidOut(form), "○ 使用问题");
        // The second form row holds a nested list whose second child is the text input that
        // receives the feedback.
        RecyclerView content = laidOut(form).getChildAt(1).findViewById(R.id.recycleView);
        ((EditText) content.getChildAt(1).findViewById(R.id.et_input)).setText("搜索结果太少");
        pastTapGuard();
        feedback.findViewById(R.id.btn_submit).performClick();
        waitFor(feedback::isFinishing);
        // What the app posted is read from the first row of the backend's suggestions table, and
        // the label's "○ " prefix is not part of the stored type.
        JsonObject posted = BackendServer.table("suggestions").get(0).getAsJsonObject();
        assertEquals("使用问题", posted.get("type").getAsString());
        assertEquals("搜索结果太少", posted.get("content").getAsString());
    }

    @Test
    public void newsMessagesAreReadOnOpeningAndACheckedOneIsDeleted() {
        UserUntil.Login(ctx);
        UserUntil.setToken(ctx, TOKEN);
        ActivityController<ActivityMyMessage> centre = Robolectric.buildActivity(ActivityMyMessage.class).setup();
        TextView count = centre.get().findViewById(R.id.tvnews_message);
        // The news badge starts at two unread.
        waitFor(() -> "2".contentEquals(count.getText()));
        centre.get().findViewById(R.id.news_message).performClick();
        Activity list = Robolectric.buildActivity(ActivityNewsMessage.class, shadowOf(centre.get()).getNextStartedActivity()).setup().get();
        RecyclerView rows = list.findViewById(R.id.rv_view);
        waitFor(() -> rows.getAdapter().getItemCount() == 3);
        assertNotNull(withText(laidOut(rows).getChildAt(0), "回复了您的评论：说得很有道理"));
        centre.pause().resume();
        // After the news list has been opened, resuming the centre hides the badge, which shows
        // that opening the list marked the messages as read.
        waitFor(() -> count.getVisibility() == View.GONE);

        // Edit mode must be on before the row checkboxes are used.
        list.findViewById(R.id.tv_edit).performClick();
        ((CheckBox) laidOut(rows).getChildAt(0).findViewById(R.id.cbx)).setChecked(true);
        list.findViewById(R.id.btn_delete).performClick();
        // Two rows remain, and the removed row's sender no longer appears anywhere in the list.
        waitFor(() -> rows.getAdapter().getItemCount() == 2 && withText(laidOut(rows), "李经理") == null);
        // The deletion also reached the backend table, not only the adapter.
        assertEquals(2, BackendServer.table("news_messages").size());
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** Opens the login screen with the intent its caller started (or none), types and taps login. */
    private static ActivityLogin logIn(Intent intent, String phone, String password) {
        // A null intent builds the screen as a direct launch, and a non-null intent builds it as
        // opened by its caller.
        ActivityLogin login = Robolectric.buildActivity(ActivityLogin.class, intent).setup().get();
        ((EditText) login.findViewById(R.id.login_phone)).setText(phone);
        ((EditText) login.findViewById(R.id.login_pwd)).setText(password);
        login.findViewById(R.id.login_btn).performClick();
        return login;
    }
}
