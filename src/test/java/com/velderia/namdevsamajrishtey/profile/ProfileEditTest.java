/*
 * Tests the section editors reached from MyProfile's edit icons, with member 101 logged in and a
 * fresh MyProfile built before each test. The open helper taps an icon, checks which editor the
 * started intent names, and builds that editor from the same intent. The save helper taps the
 * editor's button, expects the success toast and a finishing editor, then pauses and resumes
 * MyProfile. Assertions read either MyProfile's views or the member's fields straight from
 * store().members.
 */
package com.velderia.namdevsamajrishtey.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.velderia.namdevsamajrishtey.AppTest;
import com.velderia.namdevsamajrishtey.databinding.ContentProfileEditBinding;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;


public class ProfileEditTest extends AppTest {
    /**
     * Kept so that save and the country-code test can pause and resume the same MyProfile after an
     * edit.
     */
    private ActivityController<MyProfile> controller;
    private MyProfile profile;

    @Before
    public void openMyProfile() {
        loginAs(101);
        controller = Robolectric.buildActivity(MyProfile.class).setup();
        profile = controller.get();
        settle();
    }

    @Test
    public void everySectionSavesAndMyProfileShowsIt() {
        // MyProfile's content binding: its edit icons open the editors, and its text views are
        // read back at the end.
        ContentProfileEditBinding v = profile.profileEditBinding;

        AboutMyself about = open(v.editAboutmyselfInformationImageview, AboutMyself.class);
        about.binding.aboutMyselfEdittext.setText("Loves music and travel");
        save(about, about.binding.updateAccountButton);

        PersonalInformationActivity personal = open(v.editPersonalInformationImageview, PersonalInformationActivity.class);
        pick(personal.binding.maritalStatusEdittext, "Divorced");
        pick(personal.binding.cityEdittext, "Mumbai");
        save(personal, personal.binding.updateAccountButton);

        ReligiousInformationActivity religious = open(v.editReligiousInformationImageview, ReligiousInformationActivity.class);
        pick(religious.binding.zodiacEdittext, "Aries");
        religious.binding.placeOfBirthEdittext.setText("Nashik");
        save(religious, religious.binding.updateAccountButton);

        ContactInformationActivity contact = open(v.editContactInformationImageview, ContactInformationActivity.class);
        contact.binding.whatsappNumberEdittext.setText("9333333333");
        contact.binding.presentAddressEdittext.setText("Flat 4, Kothrud");
        save(contact, contact.binding.updateAccountButton);

        EducationCareerActivity career = open(v.editEducationInformationImageview, EducationCareerActivity.class);
        pick(career.binding.occupationEdittext, "Business");
        career.binding.educationalDetailEdittext.setText("M.Sc. Chemistry");
        save(career, career.binding.updateAccountButton);

        FamilyDetailsActivity family = open(v.editFamilyInformationImageview, FamilyDetailsActivity.class);
        family.binding.fathersNameEdittext.setText("Mahesh Patil");
        pick(family.binding.unmarriedSistersEdittext, "3");
        save(family, family.binding.updateAccountButton);

        PartnerPreference pp = open(v.editPpInformationImageview, PartnerPreference.class);
        pp.binding.partnerPreferenceEdittext.setText("Settled in Pune");
        save(pp, pp.binding.updateAccountButton);

        // Pairs each MyProfile view with the value typed or picked for it above; the loop compares
        // the view's text, so a section that saved but was not shown again after resume fails
        // here.
        Object[][] shown = {{v.aboutMyselfTextview, "Loves music and travel"}, {v.tvMarital, "Divorced"},
                {v.tvCity, "Mumbai"}, {v.tvZodiac, "Aries"}, {v.tvPOB, "Nashik"},
                {v.tvWhatsappNumber, "9333333333"}, {v.tvPresentAddress, "Flat 4, Kothrud"},
                {v.tvOccupation, "Business"}, {v.tvEducationDetails, "M.Sc. Chemistry"},
                {v.tvFather, "Mahesh Patil"}, {v.tvNOUMSisters, "3"},
                {v.partnerPreferenceTextview, "Settled in Pune"}};
        for (Object[] s : shown) assertEquals(s[1], text((View) s[0]));
        // No editor touched the date of birth, so it must keep its stored value through all seven
        // saves; an editor that wrote back fields it did not show would change it.
        assertEquals("1997-04-12", store().members.get(101).get("date_of_birth"));
    }

    @Test
    public void editorsRefuseBadInput() {
        AboutMyself about = open(profile.profileEditBinding.editAboutmyselfInformationImageview, AboutMyself.class);
        about.binding.aboutMyselfEdittext.setText("");
        about.binding.updateAccountButton.performClick();
        assertEquals("About can't be empty.", toast());

        PersonalInformationActivity personal = open(profile.profileEditBinding.editPersonalInformationImageview, PersonalInformationActivity.class);
        // A lone space is refused like an empty field, so the personal editor trims the first name
        // before checking it.
        personal.binding.firstNameEdittext.setText(" ");
        personal.binding.updateAccountButton.performClick();
        assertEquals("First Name can't be empty", toast());

        // The contact editor checks the number before it sends it.
        ContactInformationActivity contact = open(profile.profileEditBinding.editContactInformationImageview, ContactInformationActivity.class);
        contact.binding.whatsappNumberEdittext.setText("12345");
        contact.binding.updateAccountButton.performClick();
        settle();
        assertEquals("Mobile no. is invalid", toast());
        assertEquals("9100000101", store().members.get(101).get("whatsapp_number"));
        // None of the three editors finishes on refused input, so the user stays on the form to
        // correct it.
        assertFalse(about.isFinishing() || personal.isFinishing() || contact.isFinishing());
    }

    @Test
    public void contactEditorOpensForAMemberWithoutCountryCode() {
        store().members.get(101).fields.put("mobile_number_country_code", "");
        controller.pause().resume();
        settle();
        ContactInformationActivity contact = open(profile.profileEditBinding.editContactInformationImageview, ContactInformationActivity.class);
        contact.binding.whatsappNumberEdittext.setText("9444444444");
        save(contact, contact.binding.updateAccountButton);
        assertEquals("9444444444", store().members.get(101).get("whatsapp_number"));
    }

    @Test
    public void editorsSayWhenTheirChoicesFailToLoad() {
        ContentProfileEditBinding v = profile.profileEditBinding;
        failsOffline(() -> open(v.editPersonalInformationImageview, PersonalInformationActivity.class));
        failsOffline(() -> open(v.editReligiousInformationImageview, ReligiousInformationActivity.class));
        failsOffline(() -> open(v.editEducationInformationImageview, EducationCareerActivity.class));
        failsOffline(() -> open(v.editFamilyInformationImageview, FamilyDetailsActivity.class));
    }

    /** Taps a section's edit icon on MyProfile and opens the editor it starts. */
    private <T extends Activity> T open(View editIcon, Class<T> screen) {
        editIcon.performClick();
        Intent intent = nextStarted(profile);
        // Checking the target class first makes a wrongly wired icon fail here, not later on a
        // missing view.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // The editor is built from the started intent itself, so any extras MyProfile put in it
        // reach the editor as they would in the app.
        T editor = Robolectric.buildActivity(screen, intent).setup().get();
        settle();
        return editor;
    }

    /** Saves, checks the editor closes, and comes back to MyProfile, which reloads. */
    private void save(Activity editor, View button) {
        button.performClick();
        settle();
        assertEquals("Profile updated successfully", toast());
        assertTrue(editor.isFinishing());
        // Without this step the final text checks would read MyProfile's views as they were before
        // the edit.
        controller.pause().resume();
        settle();
    }
}
