package com.velderia.namdevsamajrishtey.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.velderia.namdevsamajrishtey.AppTest;
import com.velderia.namdevsamajrishtey.Constant;

import org.junit.Test;
import org.robolectric.Robolectric;

public class StartTest extends AppTest {
    @Test
    public void firstStartOpensWhatsappSignUp() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        until(splash::isFinishing);
        Intent next = nextStarted(splash);
        assertEquals(WhatsappRegistration.class.getName(), next.getComponent().getClassName());
        assertEquals(false, Constant.token.isEmpty());
    }
}
