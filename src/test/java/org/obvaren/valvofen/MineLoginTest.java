package org.obvaren.valvofen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.activity.AboutAppActivity;
import com.activity.ActivityLogin;
import com.activity.ActivityMainHome;
import com.activity.ActivityMyMessage;
import com.activity.ActivitySiteMessage;
import com.activity.ActivitySiteMessageDetail;
import com.common.UserUntil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The mine tab, login, logout from the about screen and the site messages. */
@RunWith(RobolectricTestRunner.class)
public class MineLoginTest extends ServerTest {

    private final Application ctx = RuntimeEnvironment.getApplication();

    @Test
    public void loginFromTheMineTabThenTheMineTabShowsTheMember() {
        ActivityMainHome main = startMain();
        tapTab(main, "我的");
        ActivityLogin login = logIn(shadowOf(main).getNextStartedActivity(), "13800000001", "123456");
        waitFor(login::isFinishing);
        assertTrue(UserUntil.getLogin(ctx));

        View page = mineTab(main);
        waitFor(() -> withText(laidOut(page), "测试用户") != null);
    }

    @Test
    public void anEmptyPasswordOrAWrongOneIsRefusedWithTheHint() {
        ActivityLogin login = logIn(null, "13800000001", "");
        waitFor(() -> ctx.getString(R.string.tips_input_password_empty).equals(toastText()));
        ((EditText) login.findViewById(R.id.login_pwd)).setText("654321");
        login.findViewById(R.id.login_btn).performClick();
        waitFor(() -> "账号或密码错误".equals(toastText()));
        assertFalse(login.isFinishing());
        assertFalse(UserUntil.getLogin(ctx));
    }

    @Test
    public void aBlockedAccountGetsTheDialogWithThePhone() {
        logIn(null, "13800000002", "123456");
        waitFor(() -> dialogWith(ctx.getString(R.string.login_black_title)) != null);
        View dialog = dialogWith(ctx.getString(R.string.login_black_title));
        assertNotNull(withText(dialog, ctx.getString(R.string.login_black_desc) + "\n" + ctx.getString(R.string.login_black_phone) + "400-800-8888"));
        assertEquals("账号已被冻结", toastText());
        assertFalse(UserUntil.getLogin(ctx));
    }

    @Test
    public void logoutReturnsToALoggedOutMainScreen() {
        UserUntil.Login(ctx);
        UserUntil.setToken(ctx, TOKEN);
        ActivityMainHome main = startMain();
        AboutAppActivity about = Robolectric.buildActivity(AboutAppActivity.class).setup().get();
        about.findViewById(R.id.btn_out_login).performClick();
        tapText(dialogWith(ctx.getString(R.string.tips_loginout)), ctx.getString(R.string.confirm));
        waitFor(about::isFinishing);
        assertFalse(UserUntil.getLogin(ctx));
        assertTrue(main.isFinishing());

        ActivityMainHome fresh = Robolectric.buildActivity(ActivityMainHome.class,
                shadowOf(about).getNextStartedActivity()).setup().get();
        tapTab(fresh, "我的");
        assertEquals(ActivityLogin.class.getName(), shadowOf(fresh).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aRejectedTokenLogsOutAndOpensTheLoginScreen() {
        UserUntil.Login(ctx);
        UserUntil.setToken(ctx, "no-such-token");
        ActivityMainHome main = startMain();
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
        waitFor(() -> withText(laidOut(page), "消息中心") != null);
        tapText(page, "消息中心");
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ActivityMyMessage.class.getName(), next.getComponent().getClassName());
        TextView count = Robolectric.buildActivity(ActivityMyMessage.class, next).setup().get().findViewById(R.id.tvmail_message);
        waitFor(() -> "2".contentEquals(count.getText()));
    }

    @Test
    public void aSiteMessageOpensAndIsReadFromThenOn() {
        UserUntil.Login(ctx);
        UserUntil.setToken(ctx, TOKEN);
        ActivityController<ActivityMyMessage> centre = Robolectric.buildActivity(ActivityMyMessage.class).setup();
        centre.get().findViewById(R.id.mail_message).performClick();
        Activity list = Robolectric.buildActivity(ActivitySiteMessage.class, shadowOf(centre.get()).getNextStartedActivity()).setup().get();
        RecyclerView rows = list.findViewById(R.id.rv_view);
        waitFor(() -> rows.getAdapter().getItemCount() == 3);
        tapText(laidOut(rows), "您有一笔订单待付款");
        waitFor(() -> shadowOf(list).peekNextStartedActivity() != null);
        Activity detail = Robolectric.buildActivity(ActivitySiteMessageDetail.class, shadowOf(list).getNextStartedActivity()).setup().get();
        assertEquals("订单提醒", ((TextView) detail.findViewById(R.id.tv_title)).getText().toString());

        centre.pause().resume();
        TextView count = centre.get().findViewById(R.id.tvmail_message);
        waitFor(() -> "1".contentEquals(count.getText()));
    }

    /** Opens the login screen with the intent its caller started (or none), types and taps login. */
    private static ActivityLogin logIn(Intent intent, String phone, String password) {
        ActivityLogin login = Robolectric.buildActivity(ActivityLogin.class, intent).setup().get();
        ((EditText) login.findViewById(R.id.login_phone)).setText(phone);
        ((EditText) login.findViewById(R.id.login_pwd)).setText(password);
        login.findViewById(R.id.login_btn).performClick();
        return login;
    }

    /** Taps the mine tab of a logged-in main screen and returns the page it shows. */
    private static View mineTab(ActivityMainHome main) {
        tapTab(main, "我的");
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("11") != null);
        return main.getSupportFragmentManager().findFragmentByTag("11").getView();
    }
}
