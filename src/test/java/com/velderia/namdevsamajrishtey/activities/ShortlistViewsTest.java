/*
 * Checks the shortlist and views lists of member 101, fed by entries added straight to
 * store().shortlists and store().views. Each screen is built again after the store changes, so its
 * list reflects the entries present at launch. The last test launches both screens under
 * failsOffline.
 */
package com.velderia.namdevsamajrishtey.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.velderia.namdevsamajrishtey.AppTest;
import com.velderia.namdevsamajrishtey.R;

import org.junit.Test;

import java.util.LinkedHashSet;
import java.util.List;

public class ShortlistViewsTest extends AppTest {
    @Test
    public void shortlistAndViewsListWhatTheMemberShortlistedAndWhoViewed() {
        loginAs(101);
        Activity empty = open(Shortlist.class);
        assertEquals(View.VISIBLE, empty.findViewById(R.id.no_shortlist_textview).getVisibility());

        // shortlists maps a member to an ordered set of shortlisted profile ids.
        store().shortlists.computeIfAbsent(101, k -> new LinkedHashSet<>()).add(104);
        Activity shortlist = open(Shortlist.class);
        List<View> rows = rows(shortlist.findViewById(R.id.recyclerview));
        assertEquals(1, rows.size());
        assertEquals("NSR104", text(rows.get(0).findViewById(R.id.profile_id_textview)));
        rows.get(0).performClick();
        // Tapping a row starts the next screen with the profile id as a string extra.
        assertEquals("104", nextStarted(shortlist).getStringExtra("profile_id"));

        // Entries are {viewer, viewed}; 104 was added second but is listed first, so the list
        // shows the latest viewer first.
        store().views.add(new int[]{102, 101});
        store().views.add(new int[]{104, 101});
        rows = rows(open(Views.class).findViewById(R.id.recyclerview));
        assertEquals(2, rows.size());
        assertEquals("NSR104", text(rows.get(0).findViewById(R.id.profile_id_textview)));
        assertEquals("Rohan Joshi", text(rows.get(1).findViewById(R.id.name_textview)));
    }

    @Test
    public void viewsNameTheCountryOnce() {
        loginAs(101);
        store().views.add(new int[]{104, 101});
        View row = rows(open(Views.class).findViewById(R.id.recyclerview)).get(0);
        assertTrue(text(row.findViewById(R.id.description_textview)).endsWith(", India"));
    }

    @Test
    public void aShortlistOrViewsLoadThatFailsSaysSo() {
        loginAs(101);
        for (Class<? extends Activity> screen : List.of(Shortlist.class, Views.class)) failsOffline(() -> open(screen));
    }

    private static Activity open(Class<? extends Activity> screen) {
        return launch(screen, new Intent());
    }
}
