/*
 * Exercises login, logout and password recovery against the stub store, checking both the screen
 * outcome and the session state read through User. submit fills the email and password fields,
 * clicks login and settles. It returns the same activity, so one screen can be resubmitted several
 * times. openLogin builds the screen from an optional intent. Intents captured with nextStarted
 * are passed on to the next screen, so each flow follows the navigation the app itself starts.
 */
package com.velderia.namdevsamajrishtey.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.firebase.iid.FirebaseInstanceId;
import com.velderia.namdevsamajrishtey.AppTest;
import com.velderia.namdevsamajrishtey.Constant;
import com.velderia.namdevsamajrishtey.ForgotPassword;
import com.velderia.namdevsamajrishtey.R;
import com.velderia.namdevsamajrishtey.User;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class LoginActivityTest extends AppTest {
    private static LoginActivity submit(LoginActivity login, String email, String password) {
        ((TextView) login.findViewById(R.id.email_edittext)).setText(email);
        ((TextView) login.findViewById(R.id.password_edittext)).setText(password);
        login.findViewById(R.id.login_btn).performClick();
        settle();
        return login;
    }

    private static LoginActivity openLogin(Intent intent) {
        return Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
    }

    @Test
    public void loginFromDashboardShowsMemberAndRecordsPushToken() {
        // The dashboard is kept as a controller so that it can be paused, stopped and later
        // restarted, as when the user goes to login and comes back.
        ActivityController<Dashboard> dash = Robolectric.buildActivity(Dashboard.class).setup();
        settle();
        dash.get().findViewById(R.id.footer_login_layout).performClick();
        Intent intent = nextStarted(dash.get());
        dash.pause().stop();

        // The mixed-case email must still log in as member 101, as the assertions below require.
        LoginActivity login = submit(openLogin(intent), "Asha.Patil@example.com", "password101");
        assertTrue(login.isFinishing());
        assertTrue(User.isLogin());
        assertEquals(101, User.profileId());
        // The store binds the current Constant.token to the logged-in profile id, here 101.
        assertEquals(store().tokens.get(Constant.token), Integer.valueOf(101));
        String pushToken = FirebaseInstanceId.getInstance().getInstanceId().getResult().getToken();
        // The push token reaches the member record only after some delay, so this polls with until
        // instead of asserting once.
        until(() -> pushToken.equals(store().members.get(101).fcmToken));

        // Restarting and resuming the same dashboard instance must refresh the footer and the
        // drawer name for the new session.
        Dashboard d = dash.restart().resume().get();
        settle();
        assertEquals(View.VISIBLE, d.findViewById(R.id.footer_likes_layout).getVisibility());
        assertEquals(View.GONE, d.findViewById(R.id.footer_login_layout).getVisibility());
        assertEquals("Asha Patil", text(d.findViewById(R.id.dm_name_textview)));
    }

    @Test
    public void wrongPasswordShowsServerMessageAndStaysLoggedOut() {
        // Member 101's email with a different password: the server's message is shown as a toast,
        // the screen stays open and no session starts.
        LoginActivity login = submit(openLogin(null), "asha.patil@example.com", "password102");
        assertEquals("Combination of email and password does not match", toast());
        assertFalse(login.isFinishing());
        assertFalse(User.isLogin());
    }

    @Test
    public void emptyOrBadFieldsAreCheckedBeforeAnyRequest() {
        LoginActivity login = openLogin(null);
        // One screen is reused for three client-side checks: empty email, an email with no domain,
        // then empty password; each must give its Constant warning and leave the user logged out.
        submit(login, "", "password101");
        assertEquals(Constant.WARNING_EMAIL_CANNOT_BE_EMPTY, toast());
        submit(login, "asha.patil", "password101");
        assertEquals(Constant.WARNING_INVALID_EMAIL, toast());
        submit(login, "asha.patil@example.com", "");
        assertEquals(Constant.WARNING_PASSWORD_CANNOT_BE_EMPTY, toast());
        assertFalse(User.isLogin());
    }

    @Test
    public void logoutFromSettingsEndsTheSession() {
        loginAs(102);
        Settings s = Robolectric.buildActivity(Settings.class).setup().get();
        settle();
        s.findViewById(R.id.logout_textview).performClick();
        // No settle comes before this check, so logout must end the session synchronously on the
        // click.
        assertFalse(User.isLogin());
        // The intent that logout starts opens a dashboard that shows the login footer again and
        // hides the drawer logout entry.
        Dashboard d = Robolectric.buildActivity(Dashboard.class, nextStarted(s)).setup().get();
        settle();
        assertEquals(View.VISIBLE, d.findViewById(R.id.footer_login_layout).getVisibility());
        assertEquals(View.GONE, d.findViewById(R.id.dmLogout).getVisibility());
    }

    @Test
    public void forgotPasswordForKnownAndUnknownEmail() {
        LoginActivity login = openLogin(null);
        login.findViewById(R.id.forgot_password_textview).performClick();
        Intent intent = nextStarted(login);

        ForgotPassword fp = Robolectric.buildActivity(ForgotPassword.class, intent).setup().get();
        ((TextView) fp.findViewById(R.id.email_edittext)).setText("nobody@example.com");
        fp.findViewById(R.id.email_btn).performClick();
        settle();
        // An unregistered email gives the server message and keeps the screen open for another
        // try.
        assertEquals("Email you have entered is not registered with us", toast());
        assertFalse(fp.isFinishing());

        ((TextView) fp.findViewById(R.id.email_edittext)).setText("rohan.joshi@example.com");
        fp.findViewById(R.id.email_btn).performClick();
        settle();
        assertEquals("Your password has been sent to your registered email and mobile", toast());
        assertTrue(fp.isFinishing());
        // The mail request records profile_id as a string; this email belongs to member 102.
        assertEquals("102", store().passwordMails.get(0).get("profile_id"));
    }
}
