/*
 * Tests the advanced search screen against stub data. With every filter picked, only one member
 * passes, and the result screen lists just that profile once its loading dialog closes. Failed
 * loads of the screen and of a picker's list must each report the failure. A search without a
 * gender is refused with a toast and starts nothing.
 */
package com.velderia.namdevsamajrishtey.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.velderia.namdevsamajrishtey.AppTest;
import com.velderia.namdevsamajrishtey.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

public class AdvanceSearchTest extends AppTest {
    @Test
    public void searchListsOnlyMembersMatchingEveryPickedFilter() {
        // Gives four members the searched gotra and marks 103 as never married, so only 101 should
        // pass all the filters together.
        for (int id : new int[]{101, 103, 105, 107}) store().members.get(id).fields.put("gotra", "Kashyap");
        store().members.get(103).fields.put("marital_status", "Never Married");
        loginAs(102);
        AdvanceSearch screen = Robolectric.buildActivity(AdvanceSearch.class).setup().get();
        settle();
        // The gender choice must equal the picker's full label text exactly.
        pick(screen.findViewById(R.id.gender_edittext), "Female / \u0932\u095c\u0915\u0940");
        pick(screen.findViewById(R.id.age_from_edittext), "18");
        pick(screen.findViewById(R.id.age_to_edittext), "60");
        pick(screen.findViewById(R.id.country_edittext), "India");
        pick(screen.findViewById(R.id.state_edittext), "Maharashtra");
        pick(screen.findViewById(R.id.gotra_edittext), "Kashyap");
        pick(screen.findViewById(R.id.marital_status_edittext), "Never Married");
        pick(screen.findViewById(R.id.height_from_edittext), "5ft 2in");
        pick(screen.findViewById(R.id.height_to_edittext), "5ft 6in");
        screen.findViewById(R.id.search_button).performClick();

        Intent next = nextStarted(screen);
        AdvanceSearchResult result = Robolectric.buildActivity(AdvanceSearchResult.class, next).setup().get();
        // The result screen shows a loading dialog while it searches, so its rows are read only
        // after the dialog is gone.
        Dialog loading = ShadowDialog.getLatestDialog();
        until(() -> !loading.isShowing());
        List<View> rows = rows(result.findViewById(R.id.recyclerview));
        assertEquals(1, rows.size());
        assertEquals("NSR101", text(rows.get(0).findViewById(R.id.profile_id_textview)));
    }

    @Test
    public void loadsThatFailSaySo() {
        // The first block fails the screen's own loads while offline, and the second fails the
        // list that opening a picker loads.
        failsOffline(() -> {
            Robolectric.buildActivity(AdvanceSearch.class).setup();
            settle();
        });
        AdvanceSearch screen = Robolectric.buildActivity(AdvanceSearch.class).setup().get();
        settle();
        failsOffline(() -> pick(screen.findViewById(R.id.country_edittext), "India"));
    }

    @Test
    public void searchWithoutGenderIsRefused() {
        AdvanceSearch screen = Robolectric.buildActivity(AdvanceSearch.class).setup().get();
        settle();
        // Ages alone are not enough: gender is checked before anything starts.
        pick(screen.findViewById(R.id.age_from_edittext), "18");
        pick(screen.findViewById(R.id.age_to_edittext), "60");
        screen.findViewById(R.id.search_button).performClick();
        assertEquals("Gender is not selected", toast());
        assertNull(nextStarted(screen));
    }
}
