package com.velderia.namdevsamajrishtey.activities;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velderia.namdevsamajrishtey.AppTest;
import com.velderia.namdevsamajrishtey.R;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class ShortlistViewsTest extends AppTest {
    @Test
    public void shortlistAndViewsListWhatTheMemberShortlistedAndWhoViewed() {
        loginAs(101);
        Activity empty = open(Shortlist.class, null);
        assertEquals(View.VISIBLE, empty.findViewById(R.id.no_shortlist_textview).getVisibility());

        open(ProfileActivity.class, "104").findViewById(R.id.footer_shortlist_layout).performClick();
        settle();

        Activity shortlist = open(Shortlist.class, null);
        List<View> rows = rows(shortlist);
        assertEquals(1, rows.size());
        assertEquals("NSR104", ((TextView) rows.get(0).findViewById(R.id.profile_id_textview)).getText().toString());
        rows.get(0).performClick();
        assertEquals("104", nextStarted(shortlist).getStringExtra("profile_id"));

        loginAs(102);
        open(ProfileActivity.class, "101");
        loginAs(104);
        open(ProfileActivity.class, "101");
        loginAs(101);
        rows = rows(open(Views.class, null));
        assertEquals(2, rows.size());
        assertEquals("NSR104", ((TextView) rows.get(0).findViewById(R.id.profile_id_textview)).getText().toString());
        assertEquals("Rohan Joshi", ((TextView) rows.get(1).findViewById(R.id.name_textview)).getText().toString());
    }

    private static Activity open(Class<? extends Activity> screen, String profileId) {
        return launch(screen, new Intent().putExtra("profile_id", profileId));
    }

    private static List<View> rows(Activity a) {
        RecyclerView rv = a.findViewById(R.id.recyclerview);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder h = rv.getAdapter().createViewHolder(rv, 0);
            rv.getAdapter().bindViewHolder(h, i);
            rows.add(h.itemView);
        }
        return rows;
    }
}
