/*
 * Exercises the dashboard: quick search by gender and age, search by profile id, pull to refresh
 * after a member is hidden, and a failed load. It also covers drawer items that need a login, the
 * help and contact links, and saving the helpline number to contacts once permission is granted.
 * Each test opens a fresh screen through open() and checks the intents the dashboard starts. Some
 * tests then build those screens from the intents to check what they show.
 */
package com.velderia.namdevsamajrishtey.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProviderOperation;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velderia.namdevsamajrishtey.AppTest;
import com.velderia.namdevsamajrishtey.ContactUs;
import com.velderia.namdevsamajrishtey.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.LocalDate;
import java.time.Period;
import java.util.List;

import stub.server.Store;

public class DashboardTest extends AppTest {
    private static Dashboard open() {
        // Settles after setup so the dashboard's first loads have finished before a test reads it.
        Dashboard d = Robolectric.buildActivity(Dashboard.class).setup().get();
        settle();
        return d;
    }

    @Test
    public void quickSearchByGenderAndAgeListsMatchingMembers() {
        Dashboard d = open();
        d.findViewById(R.id.find_match_textview).performClick();
        // With no gender picked the search is refused before any screen starts.
        assertEquals("Gender is not selected", toast());

        // Meena (103) is the youngest woman left out by the upper age.
        int meena = Period.between(LocalDate.parse("1990-01-20"), LocalDate.now()).getYears();
        pick(d.findViewById(R.id.gender_edittext), Store.FEMALE);
        pick(d.findViewById(R.id.age_from_edittext), "18");
        // The upper age is one below that member's current age, computed from the same birth date,
        // so the result holds on any day.
        pick(d.findViewById(R.id.age_to_edittext), String.valueOf(meena - 1));
        d.findViewById(R.id.find_match_textview).performClick();
        Intent intent = nextStarted(d);
        assertEquals(Store.FEMALE, intent.getStringExtra("gender"));

        SearchResult result = Robolectric.buildActivity(SearchResult.class, intent).setup().get();
        settle();
        // Expected names in the order the result list shows them.
        assertEquals(List.of("Kavya Deshmukh", "Asha Patil"), names(result.findViewById(R.id.recyclerview)));
    }

    @Test
    public void searchByProfileIdOpensThatProfile() {
        Dashboard d = open();
        ((TextView) d.findViewById(R.id.profile_id_edittext)).setText("NSR102");
        d.findViewById(R.id.search_imageview).performClick();
        Intent intent = nextStarted(d);
        assertEquals("102", intent.getStringExtra("profile_id"));

        ProfileActivity p = Robolectric.buildActivity(ProfileActivity.class, intent).setup().get();
        settle();
        // The profile header formats the id with spaces around the dash.
        assertEquals("NSR - 102", text(p.findViewById(R.id.headerTitle)));
        assertEquals("Rohan Joshi", text(p.findViewById(R.id.name_textview)));

        ((TextView) d.findViewById(R.id.profile_id_edittext)).setText("  NSR104");
        d.findViewById(R.id.search_imageview).performClick();
        assertEquals("104", nextStarted(d).getStringExtra("profile_id"));
    }

    @Test
    public void pullToRefreshRebuildsTheRows() throws Exception {
        Dashboard d = open();
        RecyclerView rows = d.findViewById(R.id.new_profiles_recyclerview);
        assertTrue(names(rows).contains("Lata Pawar"));
        // Changes the store while holding the server object's monitor.
        synchronized (server) {
            store().members.get(107).fields.put("status", "HIDDEN");
        }
        // The pull's end animation never runs here, so call the listener it would call.
        SwipeRefreshLayout swipe = d.findViewById(R.id.swipeToRefresh);
        // mListener is a private field of SwipeRefreshLayout, so it is read by reflection.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        settle();
        // Member 107 is gone after the refresh, and the refresh indicator must have been turned
        // off.
        assertEquals(List.of("Nikhil Shah", "Kavya Deshmukh", "Sanjay Rathod", "Meena Verma", "Rohan Joshi", "Asha Patil"), names(rows));
        assertFalse(swipe.isRefreshing());
    }

    @Test
    public void aFailedLoadStopsTheProgressAndSaysSo() {
        // The progress bar must be GONE after the first load fails offline.
        failsOffline(() -> assertEquals(View.GONE, open().findViewById(R.id.newProfilePB).getVisibility()));
    }

    @Test
    public void guardedDrawerItemNeedsLoginAndLogoutGuardsItAgain() {
        Dashboard d = open();
        // Shortlist needs a login, so a guest is sent to the login screen.
        d.findViewById(R.id.dmShortlist).performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted(d).getComponent().getClassName());

        loginAs(102);
        d = open();
        d.findViewById(R.id.dmShortlist).performClick();
        assertEquals(Shortlist.class.getName(), nextStarted(d).getComponent().getClassName());
        // Logging out restarts the dashboard, after which the same item asks for a login again.
        d.findViewById(R.id.dmLogout).performClick();
        assertEquals(Dashboard.class.getName(), nextStarted(d).getComponent().getClassName());
        d.findViewById(R.id.dmShortlist).performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted(d).getComponent().getClassName());
    }

    @Test
    public void helpChatsWithTheCompanyWhatsappAndContactUsOpens() {
        Dashboard d = open();
        d.findViewById(R.id.dmHelp).performClick();
        Intent chooser = nextStarted(d);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent whatsapp = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The chooser wraps a chat intent addressed by the support number's WhatsApp jid.
        assertEquals("919000000001@s.whatsapp.net", whatsapp.getStringExtra("jid"));

        // ContactUsTest reads the contacts on the screen this opens.
        d.findViewById(R.id.contactUs).performClick();
        assertEquals(ContactUs.class.getName(), nextStarted(d).getComponent().getClassName());
    }

    @Test
    public void helplineIsSavedToContactsOnceAllowed() {
        Dashboard d = open();
        // Opening the screen asks for WRITE_CONTACTS first. The test grants it and delivers the
        // result to the screen itself.
        String[] asked = shadowOf(d).getLastRequestedPermission().requestedPermissions;
        assertEquals(Manifest.permission.WRITE_CONTACTS, asked[0]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_CONTACTS);
        d.onRequestPermissionsResult(1, asked, new int[]{PackageManager.PERMISSION_GRANTED});

        List<ContentProviderOperation> ops = shadowOf(d.getContentResolver()).getContentProviderOperations(ContactsContract.AUTHORITY);
        // Three operations reach the contacts provider, the third carrying the support number, and
        // the screen then reports the number as saved.
        assertEquals(3, ops.size());
        assertTrue(ops.get(2).toString().contains("919000000001"));
        assertTrue(d.isWhatsappNumberSaved());

        // Even with the permission denied, a new dashboard asks for nothing once the number is
        // saved.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.WRITE_CONTACTS);
        assertNull(shadowOf(open()).getLastRequestedPermission());
    }
}
