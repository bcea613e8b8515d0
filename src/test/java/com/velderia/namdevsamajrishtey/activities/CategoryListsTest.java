/*
 * Runs the same checks over the member list screens. Each category list must show its expected
 * opposite-gender members in order. A pull at the end of a list must ask guests to log in and
 * unpaid members to pay, and must load more pages for paid members. A reused row must reset its
 * heart and star icons. Other tests make every first page, every pull and every like or shortlist
 * tap fail offline, and expect each screen to report the failure. pullUp synthesizes a drag over
 * the swipe layout and waits for its spinner, and assertIcons compares drawables by their constant
 * state.
 */
package com.velderia.namdevsamajrishtey.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.velderia.namdevsamajrishtey.AppTest;
import com.velderia.namdevsamajrishtey.NeedPartner;
import com.velderia.namdevsamajrishtey.NewProfiles;
import com.velderia.namdevsamajrishtey.R;
import com.velderia.namdevsamajrishtey.WidowedProfiles;

import org.junit.Test;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import stub.server.Store;

public class CategoryListsTest extends AppTest {
    /**
     * Every list screen the failure tests loop over; the order only sets the order in which they
     * are opened.
     */
    private static final List<Class<? extends Activity>> SCREENS = List.of(NewProfiles.class, ThirtyPlusProfiles.class,
            DivorcedProfiles.class, WidowedProfiles.class, DisabledProfiles.class, SearchResult.class, AdvanceSearchResult.class, NeedPartner.class);

    @Test
    public void eachListShowsItsMatchingMembersOfTheOppositeGender() {
        // Fixes member 101's age at 25 relative to today, so the age checks give the same lists on
        // any day.
        store().members.get(101).fields.put("date_of_birth", LocalDate.now().minusYears(25).toString());
        loginAs(102);
        // Pairs each screen with the names it must show in order; member 102 should see only
        // opposite-gender members.
        Object[][] table = {{NewProfiles.class, List.of("Lata Pawar", "Kavya Deshmukh", "Meena Verma", "Asha Patil")},
                {ThirtyPlusProfiles.class, List.of("Lata Pawar", "Meena Verma")}, {DivorcedProfiles.class, List.of("Meena Verma")},
                {WidowedProfiles.class, List.of("Lata Pawar")}, {DisabledProfiles.class, List.of("Kavya Deshmukh")},
                {NeedPartner.class, List.of("Asha Patil")}};
        for (Object[] row : table) {
            @SuppressWarnings("unchecked")
            Activity a = open((Class<? extends Activity>) row[0]);
            // The class name is the failure message, so a mismatch says which screen it came from.
            assertEquals(row[0].toString(), row[1], names(a.findViewById(R.id.recyclerview)));
        }
    }

    @Test
    public void pullingUpAsksGuestsToLogInUnpaidMembersToPayAndPagesForPaidMembers() {
        // A page size of 2 leaves members for the pull to load, so every pull reaches the paging
        // decision.
        store().pageSize = 2;
        Activity guest = open(NewProfiles.class);
        pullUp(guest);
        assertEquals("Login to continue", snackbar(guest, com.google.android.material.R.id.snackbar_text).getText());
        snackbar(guest, com.google.android.material.R.id.snackbar_action).performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted(guest).getComponent().getClassName());

        loginAs(102);
        Activity unpaid = open(NewProfiles.class);
        pullUp(unpaid);
        assertEquals("Become paid member to continue", snackbar(unpaid, com.google.android.material.R.id.snackbar_text).getText());
        snackbar(unpaid, com.google.android.material.R.id.snackbar_action).performClick();
        assertEquals(MembershipPlans.class.getName(), nextStarted(unpaid).getComponent().getClassName());

        // An active plan ending far in the future makes 102 a paid member. The first pull then
        // loads the remaining members, and a second pull finds none.
        store().activePlans.put(102, new Store.ActivePlan("2", "Gold", "2099-12-31", 10));
        Activity paid = open(NewProfiles.class);
        pullUp(paid);
        assertEquals(List.of("Lata Pawar", "Kavya Deshmukh", "Meena Verma", "Asha Patil"), names(paid.findViewById(R.id.recyclerview)));
        pullUp(paid);
        assertEquals("No more profiles to load.", toast());
    }

    @Test
    public void aRecycledRowShowsTheEmptyHeartAndStar() {
        loginAs(102);
        store().addLike(102, 107);
        store().shortlists.computeIfAbsent(102, k -> new LinkedHashSet<>()).add(107);
        Activity a = open(ThirtyPlusProfiles.class);
        RecyclerView rv = a.findViewById(R.id.recyclerview);
        // Creates one holder by hand and binds it twice, as recycling would. Position 0, the liked
        // and shortlisted member, fills the icons, and binding position 1 must put the empty ones
        // back.
        RecyclerView.ViewHolder row = rv.getAdapter().createViewHolder(rv, 0);
        rv.getAdapter().bindViewHolder(row, 0);
        assertIcons(row.itemView, R.drawable.ic_heart_filled, R.drawable.ic_star_filled);
        rv.getAdapter().bindViewHolder(row, 1);
        assertIcons(row.itemView, R.drawable.ic_heart, R.drawable.ic_star);
    }

    @Test
    public void eachRowNamesItsCountryOnceOnFirstAndLaterPages() {
        loginAs(102);
        store().activePlans.put(102, new Store.ActivePlan("2", "Gold", "2099-12-31", 10));
        // A page size of 1 makes the pull load a later page, so both first-page rows and
        // later-page rows are checked.
        store().pageSize = 1;
        for (Class<? extends Activity> screen : List.of(ThirtyPlusProfiles.class, DisabledProfiles.class, AdvanceSearchResult.class)) {
            Activity a = open(screen);
            pullUp(a);
            assertCountryOnce(a);
        }
    }

    @Test
    public void aPullThatFailsStopsTheSpinnerAndSaysSo() {
        loginAs(102);
        List<Activity> screens = new ArrayList<>();
        for (Class<? extends Activity> screen : SCREENS) screens.add(open(screen));
        // Opens every screen while online first, so only the pulls run offline.
        for (Activity a : screens) failsOffline(() -> pullUp(a));
    }

    @Test
    public void aFirstPageThatFailsSaysSo() {
        for (Class<? extends Activity> screen : SCREENS) failsOffline(() -> open(screen));
    }

    @Test
    public void aLikeOrShortlistThatFailsSaysSo() {
        loginAs(102);
        List<View> rows = new ArrayList<>();
        // Collects the first row of each screen while online, then taps like and shortlist on each
        // row while offline.
        for (Class<? extends Activity> screen : SCREENS) rows.add(rows(open(screen).findViewById(R.id.recyclerview)).get(0));
        for (View row : rows) {
            for (int button : new int[]{R.id.send_like_linearlayout, R.id.shortlist_linearlayout}) {
                failsOffline(() -> {
                    row.findViewById(button).performClick();
                    settle();
                });
            }
        }
    }

    private static Activity open(Class<? extends Activity> screen) {
        return launch(screen, null);
    }

    /** Drags upwards over the list once it is scrolled to its end, and waits for its spinner to stop. */
    private static void pullUp(Activity a) {
        RecyclerView rv = a.findViewById(R.id.recyclerview);
        // Scrolls to the last item and settles, so the list is at its end before the drag.
        rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
        settle();
        ViewGroup layout = a.findViewById(R.id.swipe_refresh_layout);
        // Drags from the bottom row of pixels up to y = 1 at the horizontal centre, with event
        // times 10 ms apart and in order.
        float x = layout.getWidth() / 2f, bottom = layout.getHeight() - 1;
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, bottom, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, x, 1, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, x, 1, 0));
        // The layout's last child must be a ProgressBar, and the helper waits until it turns GONE.
        View spinner = layout.getChildAt(layout.getChildCount() - 1);
        assertTrue(spinner instanceof ProgressBar);
        until(() -> spinner.getVisibility() == View.GONE);
        settle();
    }

    private static void assertCountryOnce(Activity a) {
        for (View row : rows(a.findViewById(R.id.recyclerview))) {
            String details = text(row.findViewById(R.id.description_textview));
            // Each row's description must end with ", India", and the class name in the message
            // identifies the screen.
            assertTrue(a.getClass() + ": " + details, details.endsWith(", India"));
        }
    }

    private static TextView snackbar(Activity a, int id) {
        // Searches the whole window's decor view, so the snackbar views are found wherever they
        // sit in the window.
        return a.getWindow().getDecorView().findViewById(id);
    }

    private static void assertIcons(View row, int heart, int star) {
        // getDrawable returns a new Drawable on each call, but drawables from the same resource
        // share a ConstantState. Identity of that state therefore shows which icon is set.
        assertSame(state(row, heart), row.findViewById(R.id.send_like_imageview).getBackground().getConstantState());
        assertSame(state(row, star), row.findViewById(R.id.shortlist_imageview).getBackground().getConstantState());
    }

    private static Drawable.ConstantState state(View v, int drawable) {
        return ContextCompat.getDrawable(v.getContext(), drawable).getConstantState();
    }
}
