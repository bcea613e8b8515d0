package com.velderia.namdevsamajrishtey.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.velderia.namdevsamajrishtey.AppTest;
import com.velderia.namdevsamajrishtey.Constant;
import com.velderia.namdevsamajrishtey.R;
import com.velderia.namdevsamajrishtey.Utils;
import com.velderia.namdevsamajrishtey.WhatsappUserPrefrence;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;
import java.util.Map;

public class StartTest extends AppTest {
    /** Runs the launcher and gives the screen it opens. */
    private static Intent start() {
        // Runs the launcher path from SplashActivity and checks where it leads on a first start
        // and when a member is logged in. start waits for the splash to finish and returns the
        // intent it started. dashboard checks that the intent targets Dashboard, then builds it
        // and settles. The first test goes through WhatsApp registration, whose saved flag lets a
        // later start go straight to the dashboard.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The splash finishes some time after setup, so this polls instead of checking once.
        until(splash::isFinishing);
        return nextStarted(splash);
    }

    private static Dashboard dashboard(Intent intent) {
        assertEquals(Dashboard.class.getName(), intent.getComponent().getClassName());
        Dashboard d = Robolectric.buildActivity(Dashboard.class, intent).setup().get();
        settle();
        return d;
    }

    @Test
    public void firstStartSignsUpOnWhatsappThenStartsGoStraightToDashboard() {
        Intent next = start();
        assertEquals(WhatsappRegistration.class.getName(), next.getComponent().getClassName());
        // On a first start the issued token is bound to profile id 0 in the store, meaning no
        // member.
        assertEquals(Integer.valueOf(0), store().tokens.get(Constant.token));
        // The image base URL is taken from the stub server's address.
        assertEquals(server.baseUrl() + "/images/", Utils.IMAGE_BASE_URL);

        WhatsappRegistration reg = Robolectric.buildActivity(WhatsappRegistration.class, next).setup().get();
        ((TextView) reg.findViewById(R.id.whatsapp_number_edittext)).setText("9876543210");
        // With only the number filled in, the name check fails and no screen is started.
        reg.findViewById(R.id.submit_btn).performClick();
        assertEquals("Enter your name", toast());
        assertNull(nextStarted(reg));
        ((TextView) reg.findViewById(R.id.name_edittext)).setText("Ravi Kumar");
        reg.findViewById(R.id.submit_btn).performClick();
        assertEquals(Dashboard.class.getName(), nextStarted(reg).getComponent().getClassName());
        // The dashboard is started before the lead is saved, so this polls isSaved before reading
        // the store.
        until(WhatsappUserPrefrence::isSaved);
        assertEquals(Map.of("name", "Ravi Kumar", "w_no", "9876543210"), store().whatsappLeads.get(0));

        Dashboard d = dashboard(start());
        // A guest sees all seven seeded members, in this order.
        assertEquals(List.of("Lata Pawar", "Nikhil Shah", "Kavya Deshmukh", "Sanjay Rathod", "Meena Verma", "Rohan Joshi", "Asha Patil"),
                names(d.findViewById(R.id.new_profiles_recyclerview)));
        assertEquals(View.GONE, d.findViewById(R.id.views_layout).getVisibility());
    }

    @Test
    public void loggedInStartKeepsLoginTokenAndShowsRecentlyViewed() {
        loginAs(101);
        String loginToken = Constant.token;
        WhatsappUserPrefrence.setSaved(true);
        store().views.add(new int[]{102, 101});
        // The login token is cleared before starting; the start must bring back the login token
        // and not issue a new one.
        Constant.token = "";

        Dashboard d = dashboard(start());
        assertEquals(loginToken, Constant.token);
        // For member 101 the new-profiles list holds three names instead of the seven a guest
        // sees, and leaves out her own profile.
        assertEquals(List.of("Nikhil Shah", "Sanjay Rathod", "Rohan Joshi"), names(d.findViewById(R.id.new_profiles_recyclerview)));
        assertEquals(View.VISIBLE, d.findViewById(R.id.views_layout).getVisibility());
        assertEquals(List.of("Rohan Joshi"), names(d.findViewById(R.id.views_recyclerview)));
        assertEquals("Asha Patil", text(d.findViewById(R.id.dm_name_textview)));
    }
}
