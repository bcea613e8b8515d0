/*
 * Covers reporting a member as member 101. From member 102's profile, the flag opens the report
 * screen with six reasons. Tapping the second reason sends it and closes the screen. With nothing
 * tapped the first reason is sent, and a repeat report is refused with a toast while the screen
 * stays open.
 */
package com.velderia.namdevsamajrishtey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.velderia.namdevsamajrishtey.activities.ProfileActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import stub.server.Store;

public class ProfileReportActivityTest extends AppTest {
    @Test
    public void reportsMemberWithTappedReason() {
        loginAs(101);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ProfileActivity.class).putExtra("profile_id", "102");
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class, open).setup().get();
        settle();
        profile.findViewById(R.id.flagView).performClick();
        ProfileReportActivity report = start(nextStarted(profile));
        assertEquals("Rohan Joshi", text(report.findViewById(R.id.name)));
        RecyclerView list = report.findViewById(R.id.recyclerview);
        assertEquals(6, list.getAdapter().getItemCount());
        // Position 1 is the second reason, and the stored report below expects its text.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.radio_btn).performClick();
        report.findViewById(R.id.submit_btn).performClick();
        settle();
        assertEquals("Profile has been reported", toast());
        assertTrue(report.isFinishing());
        Store.Report r = store().reports.get(0);
        assertEquals(101, r.reporter);
        assertEquals(102, r.reported);
        assertEquals("Inappropriate photo", r.reason);
    }

    @Test
    public void untappedReportSendsFirstReasonAndARefusedOneStaysOpen() {
        loginAs(101);
        // An intent without a target class works here because start() sets it.
        ProfileReportActivity report = start(new Intent().putExtra("profile_id", "103"));
        report.findViewById(R.id.submit_btn).performClick();
        settle();
        assertEquals("Fake profile", store().reports.get(0).reason);
        // A second report of the same member is refused, so this screen must not finish.
        report = start(new Intent().putExtra("profile_id", "103"));
        report.findViewById(R.id.submit_btn).performClick();
        settle();
        assertEquals("You have already reported this profile", toast());
        assertFalse(report.isFinishing());
    }

    private static ProfileReportActivity start(Intent intent) {
        // setClass lets callers pass either an intent the profile started or a bare one carrying
        // only profile_id.
        intent.setClass(RuntimeEnvironment.getApplication(), ProfileReportActivity.class);
        ProfileReportActivity report = Robolectric.buildActivity(ProfileReportActivity.class, intent).setup().get();
        settle();
        // Lays out the reason list so the tests can reach its view holders by position.
        laidOut(report.findViewById(R.id.recyclerview));
        return report;
    }
}
