package com.velderia.namdevsamajrishtey.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velderia.namdevsamajrishtey.AppTest;
import com.velderia.namdevsamajrishtey.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class AdvanceSearchTest extends AppTest {
    @Test
    public void searchListsOnlyMembersMatchingEveryPickedFilter() {
        for (int id : new int[]{101, 103, 105, 107}) store().members.get(id).fields.put("gotra", "Kashyap");
        store().members.get(103).fields.put("marital_status", "Never Married");
        loginAs(102);
        AdvanceSearch screen = Robolectric.buildActivity(AdvanceSearch.class).setup().get();
        settle();
        pick(screen, R.id.gender_edittext, "Female / \u0932\u095c\u0915\u0940");
        pick(screen, R.id.age_from_edittext, "18");
        pick(screen, R.id.age_to_edittext, "60");
        pick(screen, R.id.country_edittext, "India");
        pick(screen, R.id.state_edittext, "Maharashtra");
        pick(screen, R.id.gotra_edittext, "Kashyap");
        pick(screen, R.id.marital_status_edittext, "Never Married");
        pick(screen, R.id.height_from_edittext, "5ft 2in");
        pick(screen, R.id.height_to_edittext, "5ft 6in");
        screen.findViewById(R.id.search_button).performClick();

        Intent next = nextStarted(screen);
        AdvanceSearchResult result = Robolectric.buildActivity(AdvanceSearchResult.class, next).setup().get();
        Dialog loading = ShadowDialog.getLatestDialog();
        until(() -> !loading.isShowing());
        RecyclerView rv = result.findViewById(R.id.recyclerview);
        assertEquals(1, rv.getAdapter().getItemCount());
        RecyclerView.ViewHolder row = rv.getAdapter().createViewHolder(rv, 0);
        rv.getAdapter().bindViewHolder(row, 0);
        assertEquals("NSR101", ((TextView) row.itemView.findViewById(R.id.profile_id_textview)).getText().toString());
    }

    @Test
    public void searchWithoutGenderIsRefused() {
        AdvanceSearch screen = Robolectric.buildActivity(AdvanceSearch.class).setup().get();
        settle();
        pick(screen, R.id.age_from_edittext, "18");
        pick(screen, R.id.age_to_edittext, "60");
        screen.findViewById(R.id.search_button).performClick();
        assertEquals("Gender is not selected", toast());
        assertNull(nextStarted(screen));
    }

    /** Opens the field's picker, narrows it by its search box if it has one, and taps the row. */
    private static void pick(AdvanceSearch screen, int field, String text) {
        screen.findViewById(field).performClick();
        settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText search = dialog.findViewById(R.id.search_edittext);
        if (search != null) {
            search.setText(text);
            settle();
        }
        RecyclerView list = dialog.findViewById(R.id.recyclerview);
        for (int i = 0; i < list.getChildCount(); i++) {
            View item = list.getChildAt(i).findViewById(R.id.item_textview);
            if (((TextView) item).getText().toString().equals(text)) {
                item.performClick();
                settle();
                return;
            }
        }
        fail("no row " + text);
    }
}
