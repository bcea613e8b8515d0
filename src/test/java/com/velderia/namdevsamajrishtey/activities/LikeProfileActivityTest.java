/*
 * Drives the likes screen against the stub store to check that a like moves through pending,
 * accepted, declined and cancelled, as seen by both the receiving and the sending member. The
 * helper tab logs in, builds a new activity, selects a tab and returns the view of that tab's
 * fragment. The helper row then takes one laid-out row from that page. Each test seeds likes in
 * store() before building any screen, and calls settle after each click before checking toasts,
 * row text and store contents.
 */
package com.velderia.namdevsamajrishtey.activities;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.velderia.namdevsamajrishtey.AppTest;
import com.velderia.namdevsamajrishtey.Constant;
import com.velderia.namdevsamajrishtey.R;

import org.junit.Test;
import org.robolectric.Robolectric;

public class LikeProfileActivityTest extends AppTest {
    /** Opens the likes screen as profileId and shows tab 0 (received) or 1 (sent). */
    private static View tab(int profileId, int tab) {
        loginAs(profileId);
        // setup takes the activity through create, start and resume, so the tabs exist before one
        // is selected.
        LikeProfileActivity a = Robolectric.buildActivity(LikeProfileActivity.class).setup().get();
        ((TabLayout) a.findViewById(R.id.tabs)).getTabAt(tab).select();
        settle();
        // The page is found by the fragment tag "f" plus the tab index, e.g. "f1" for the sent
        // tab; a missing fragment fails here with a NullPointerException.
        return a.getSupportFragmentManager().findFragmentByTag("f" + tab).getView();
    }

    private static View row(View page, int i) {
        // The list is laid out first because findViewHolderForAdapterPosition returns null for
        // rows that have not been laid out.
        RecyclerView rv = laidOut(page.findViewById(R.id.recyclerview));
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    @Test
    public void receiverAcceptsALikeAndBothSeeItAccepted() {
        // Arguments are sender then receiver: the assertions expect 102 to have no received like
        // and one pending sent row naming Asha Patil.
        store().addLike(102, 101);
        View received = tab(102, 0);
        assertEquals(Constant.NO_RECEIVED_LIKE, text(received.findViewById(R.id.no_received_like_textview)));
        View sent = row(tab(102, 1), 0);
        assertEquals("Asha Patil", text(sent.findViewById(R.id.name_textview)));
        assertEquals("Pending", text(sent.findViewById(R.id.status_textview)));

        View row = row(tab(101, 0), 0);
        assertEquals("Rohan Joshi", text(row.findViewById(R.id.name_textview)));
        row.findViewById(R.id.accept_btn).performClick();
        settle();
        assertEquals("Like has been accepted", toast());
        // The row is taken from a newly built screen, so the accepted state must come from the
        // store and not only from the clicked row's own update.
        row = row(tab(101, 0), 0);
        assertEquals("Accepted", text(row.findViewById(R.id.status_textview)));
        assertEquals(View.GONE, row.findViewById(R.id.accept_btn).getVisibility());

        sent = row(tab(102, 1), 0);
        assertEquals("Accepted", text(sent.findViewById(R.id.status_textview)));
        assertEquals(View.GONE, sent.findViewById(R.id.cancel_btn).getVisibility());
    }

    @Test
    public void receiverDeclinesAndSenderCancels() {
        // One like received by 101 (from 104) and one sent by 101 (to 106), so each tab of 101 has
        // exactly one row.
        store().addLike(104, 101);
        store().addLike(101, 106);
        View page = tab(101, 0);
        row(page, 0).findViewById(R.id.decline_btn).performClick();
        settle();
        assertEquals("Like has been declined", toast());
        // Unlike the accept test, the same page is reused, so the clicked row must update in
        // place.
        assertEquals("Declined", text(row(page, 0).findViewById(R.id.status_textview)));
        // Index 0 is the 104-to-101 like because it was added first.
        assertEquals("Declined", store().likes.get(0).status);

        page = tab(101, 1);
        assertEquals("Nikhil Shah", text(row(page, 0).findViewById(R.id.name_textview)));
        row(page, 0).findViewById(R.id.cancel_btn).performClick();
        settle();
        assertEquals("Like has been cancelled", toast());
        // Cancelling removes the like instead of marking it: the sent tab falls back to its empty
        // message and the store goes from two likes to one.
        assertEquals(Constant.NO_SENT_LIKE, text(page.findViewById(R.id.no_sent_like_textview)));
        assertEquals(View.VISIBLE, page.findViewById(R.id.no_sent_like_textview).getVisibility());
        assertEquals(1, store().likes.size());
    }
}
