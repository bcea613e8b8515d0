/*
 * Tests the settings screen and the change-password flow for member 101, reaching views through
 * each screen's binding field. The first test checks the status labels and that the hide switch
 * sets the member's status to HIDDEN and back to ACTIVE. It also checks that the share and contact
 * entries start the expected intents. The other tests cover a hide attempt made offline, and a
 * password change followed by a new login with the new password.
 */
package com.velderia.namdevsamajrishtey.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.velderia.namdevsamajrishtey.AppTest;
import com.velderia.namdevsamajrishtey.ContactUs;

import org.junit.Test;
import org.robolectric.Robolectric;

public class SettingsTest extends AppTest {
    @Test
    public void showsStatusHidesAndShowsProfileSharesAndOpensContactUs() {
        loginAs(101);
        Settings settings = Robolectric.buildActivity(Settings.class).setup().get();
        settle();
        assertEquals("No active membership plan", settings.binding.membershipStatusTextview.getText().toString());
        assertEquals("ACTIVE", settings.binding.statusTextview.getText().toString());

        // Each switch click writes the status to the store; the second click sets it back to
        // ACTIVE.
        settings.binding.hideProfileSwitch.performClick();
        settle();
        assertEquals("Your profile is hidden now", toast());
        assertEquals("HIDDEN", store().members.get(101).get("status"));
        settings.binding.hideProfileSwitch.performClick();
        settle();
        assertEquals("ACTIVE", store().members.get(101).get("status"));

        settings.binding.shareAppTextview.performClick();
        Intent share = nextStarted(settings).getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("play.google.com"));
        settings.binding.contactUs.performClick();
        assertEquals(ContactUs.class.getName(), nextStarted(settings).getComponent().getClassName());
        // Opening contact us also finishes the settings screen.
        assertTrue(settings.isFinishing());
    }

    @Test
    public void hidingFailsOfflineSaysSoAndTurnsTheSwitchBack() {
        loginAs(101);
        Settings settings = Robolectric.buildActivity(Settings.class).setup().get();
        settle();
        // The hide click runs under failsOffline; afterwards the switch must be unchecked again,
        // so it does not show a hidden state that the store never received.
        failsOffline(() -> {
            settings.binding.hideProfileSwitch.performClick();
            settle();
        });
        assertFalse(settings.binding.hideProfileSwitch.isChecked());
    }

    @Test
    public void changePasswordChecksRetypeThenNewPasswordLogsIn() {
        loginAs(101);
        Settings settings = Robolectric.buildActivity(Settings.class).setup().get();
        settings.binding.changePasswordTextview.performClick();
        ChangePassword screen = Robolectric.buildActivity(ChangePassword.class, nextStarted(settings)).setup().get();
        screen.binding.currentPasswordEdittext.setText("password101");
        screen.binding.newPasswordEdittext.setText("newSecret9");
        screen.binding.retypeNewPasswordEdittext.setText("newSecret8");
        screen.binding.updateButton.performClick();
        // The mismatch toast is checked without settle, so the retype check happens on the click
        // itself.
        assertEquals("Password does not match", toast());
        screen.binding.retypeNewPasswordEdittext.setText("newSecret9");
        screen.binding.updateButton.performClick();
        settle();
        assertEquals("Password has been changed", toast());
        assertTrue(screen.isFinishing());

        // A new login screen accepting newSecret9 shows that the stored password really changed.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.binding.emailEdittext.setText("asha.patil@example.com");
        login.binding.passwordEdittext.setText("newSecret9");
        login.binding.loginBtn.performClick();
        settle();
        assertTrue(login.isFinishing());
    }
}
