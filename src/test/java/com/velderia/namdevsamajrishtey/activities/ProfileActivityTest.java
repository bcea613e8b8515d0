/*
 * Checks what ProfileActivity shows and does for a logged-in member and for a guest, using
 * profiles seeded in the stub store. SHOWN pairs view id names with the store fields they display.
 * The first test fills every listed field with a marked value and looks up each view by name to
 * compare. Other tests cover liking and shortlisting from the footer, the view record written on
 * open, a share link that reopens the same profile, and login prompts for a guest.
 */
package com.velderia.namdevsamajrishtey.activities;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.velderia.namdevsamajrishtey.AppTest;
import com.velderia.namdevsamajrishtey.R;

import org.junit.Test;

import java.util.Map;

public class ProfileActivityTest extends AppTest {
    /**
     * Tokens alternate: an even index is a view id name and the next odd index is the field it
     * shows, e.g. "tvMarital" shows "marital_status". The count must stay even or the check loop
     * reads past the end.
     */
    private static final String[] SHOWN = ("tvMarital marital_status tvComplexion complexion tvHeight height tvWeight weight"
            + " tvDiet dietary_habit tvDisabilty disability tvBlood blood_group tvProfile profile_created_by tvCountry country_name"
            + " tvState state_name tvCity city_name tvTown town tvGotra gotra tvSubcaste subcaste tvMotherLongue mother_tongue"
            + " tvTOB time_of_birth tvPOB place_of_birth tvZodiac zodiac tvManglik manglik_status tvNakshatra nakshatra"
            + " tvEducation education tvEducationDetails educational_detail tvOccupation occupation tvProfession profession"
            + " tvOccupationDetails occupation_detail tvAnnual annual_income about_myself_textview about_myself"
            + " tvFather fathers_name tvFatherOccupation fathers_occupation tvMother mothers_name"
            + " tvMotherOccupation mothers_occupation tvNOMBrothers married_brothers tvNOUMBrothers unmarried_brothers"
            + " tvNOMSisters married_sisters tvNOUMSisters unmarried_sisters tvMaternalUncle maternal_uncles_name"
            + " tvMaternalUncleGotra maternal_uncles_gotra tvHouse has_house tvCar has_car"
            + " partner_preference_textview partner_preference").split(" ");

    @Test
    public void memberSeesEverySectionIsRecordedAsViewerAndTogglesLikeAndShortlist() {
        Map<String, String> asha = store().members.get(101).fields;
        // Starting at 1 and stepping by 2 visits only field names; each gets "v " plus its own
        // name, so a wrong view-to-field mapping shows up as a mismatched value.
        for (int i = 1; i < SHOWN.length; i += 2) asha.put(SHOWN[i], "v " + SHOWN[i]);
        loginAs(102);
        Activity a = open(new Intent().putExtra("profile_id", "101"));
        assertEquals("NSR - 101", text(a.findViewById(R.id.headerTitle)));
        assertEquals("Asha Patil", text(a.findViewById(R.id.name_textview)));
        for (int i = 0; i < SHOWN.length; i += 2) {
            // The id is resolved by name at run time; a renamed layout id makes getIdentifier
            // return 0, so the view is null and the test fails here.
            assertEquals(SHOWN[i], "v " + SHOWN[i + 1], text(a.findViewById(a.getResources().getIdentifier(SHOWN[i], "id", a.getPackageName()))));
        }
        assertEquals(View.VISIBLE, a.findViewById(R.id.shieldRL).getVisibility());
        assertEquals("Click here to see", text(a.findViewById(R.id.tvMobile)));
        // The latest view record must be {viewer, viewed} = {102, 101}.
        assertArrayEquals(new int[]{102, 101}, store().views.get(store().views.size() - 1));

        a.findViewById(R.id.footer_like_layout).performClick();
        settle();
        assertEquals("Like has been sent", toast());
        assertNotNull(store().like(102, 101));
        assertIcon(a, R.id.like_imageview, R.drawable.ic_heart_filled);
        a.findViewById(R.id.footer_shortlist_layout).performClick();
        settle();
        assertTrue(store().shortlisted(102, 101));
        assertIcon(a, R.id.shortlist_imageview, R.drawable.ic_star_filled);
        // A second tap removes the shortlist entry and restores the outline star.
        a.findViewById(R.id.footer_shortlist_layout).performClick();
        settle();
        assertFalse(store().shortlisted(102, 101));
        assertIcon(a, R.id.shortlist_imageview, R.drawable.ic_star);
    }

    @Test
    public void sharedTextCarriesALinkThatOpensTheSameProfile() {
        Activity a = open(new Intent().putExtra("profile_id", "104"));
        a.findViewById(R.id.shareProfile).performClick();
        // The share starts a chooser, and the actual send intent is carried in its EXTRA_INTENT.
        Intent send = nextStarted(a).getParcelableExtra(Intent.EXTRA_INTENT);
        String text = send.getStringExtra(Intent.EXTRA_TEXT);
        // The share text uses the compact form NSR104, while the header shows "NSR - 104".
        assertTrue(text, text.startsWith("Sanjay Rathod\n( Profile ID : NSR104)"));

        String link = text.substring(text.indexOf("https://"));
        // An ACTION_VIEW intent with only the link and no profile_id extra must still open profile
        // 104.
        Activity opened = open(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        assertEquals("NSR - 104", text(opened.findViewById(R.id.headerTitle)));
    }

    @Test
    public void guestSeesLoginPromptsInsteadOfContactsAndNoFooter() {
        Activity a = open(new Intent().putExtra("profile_id", "101"));
        for (int id : new int[]{R.id.tvMobile, R.id.tvFatherContact, R.id.tvWhatsappNumber, R.id.tvEmail,
                R.id.tvPresentAddress, R.id.tvPermanentAddress}) {
            assertEquals("Click here to login", text(a.findViewById(id)));
            a.findViewById(id).performClick();
            assertEquals(LoginActivity.class.getName(), nextStarted(a).getComponent().getClassName());
        }
        assertEquals(View.GONE, a.findViewById(R.id.footer_layout).getVisibility());
        // A guest opening a profile adds no view record.
        assertTrue(store().views.isEmpty());
    }

    private static Activity open(Intent intent) {
        return launch(ProfileActivity.class, intent);
    }


    private static void assertIcon(Activity a, int view, int drawable) {
        // Drawables are compared by ConstantState because getDrawable can return a new object for
        // each call, while drawables from the same resource can share one state.
        assertSame(ContextCompat.getDrawable(a, drawable).getConstantState(), a.findViewById(view).getBackground().getConstantState());
    }
}
