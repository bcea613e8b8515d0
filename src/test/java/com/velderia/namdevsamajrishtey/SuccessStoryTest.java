/*
 * Checks the success story screen. Stories are grouped into year tabs, newest first, and the first
 * tab lists two cards. Tapping a card opens its story view with its title and year. A second test
 * restores the screen from saved state after clearing the static story cache, as after a killed
 * process, and expects the cards to appear again.
 */
package com.velderia.namdevsamajrishtey;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class SuccessStoryTest extends AppTest {
    @Test
    public void tabsByYearAndAStoryOpensItsView() {
        SuccessStory screen = Robolectric.buildActivity(SuccessStory.class).setup().get();
        settle();
        TabLayout tabs = screen.findViewById(R.id.tabs);
        assertEquals(2, tabs.getTabCount());
        assertEquals("2023", tabs.getTabAt(0).getText().toString());
        assertEquals("2022", tabs.getTabAt(1).getText().toString());

        RecyclerView cards = screen.findViewById(R.id.recyclerview);
        assertEquals(2, cards.getAdapter().getItemCount());
        // Taps the second card of the 2023 tab, whose view must show that title and year.
        cards.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent open = nextStarted(screen);
        assertEquals(SuccessStoryView.class.getName(), open.getComponent().getClassName());
        SuccessStoryView view = Robolectric.buildActivity(SuccessStoryView.class, open).setup().get();
        assertEquals("Amit & Kavita", text(view.findViewById(R.id.title)));
        assertEquals("2023", text(view.findViewById(R.id.date)));
    }

    @Test
    public void afterTheProcessWasKilledTheScreenShowsTheStoriesAgain() {
        ActivityController<SuccessStory> first = Robolectric.buildActivity(SuccessStory.class).setup();
        settle();
        Bundle saved = new Bundle();
        first.saveInstanceState(saved).pause().stop().destroy();
        // Static fields do not survive a killed process, so clearing this one checks that the
        // restored screen does not depend on it.
        Constant.successStory = null;
        SuccessStory again = Robolectric.buildActivity(SuccessStory.class).setup(saved).get();
        settle();
        RecyclerView cards = again.findViewById(R.id.recyclerview);
        assertEquals(2, cards.getAdapter().getItemCount());
    }
}
