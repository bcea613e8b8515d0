/*
 * Walks the seven registration steps as a user would, checking both the refusals and the member
 * the store ends up holding. Each step starts the next with an intent; the next helper checks that
 * intent's target and builds the following activity from it, so the steps run in order with one
 * activity per step. After the first step the user is logged in as member 110, the later steps add
 * to that member in the store, and the last step starts the Dashboard. An ImageDecoder shadow is
 * set for the whole class so that showing a chosen picture works under Robolectric.
 */
package com.velderia.namdevsamajrishtey.registration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.ImageDecoder;
import android.os.Looper;

import com.velderia.namdevsamajrishtey.AppTest;
import com.velderia.namdevsamajrishtey.activities.Dashboard;
import com.velderia.namdevsamajrishtey.User;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowImageDecoder;

import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.time.LocalDate;

import stub.server.Store;

@Config(shadows = RegistrationTest.FdImageDecoder.class)
public class RegistrationTest extends AppTest {

    @Test
    public void registersInSevenStepsAndLandsOnDashboard() throws Exception {
        Registration reg = Robolectric.buildActivity(Registration.class).setup().get();
        settle();
        pick(reg.contents.profileCreatedByEdittext, "Self");
        reg.contents.defaultPictureImageview.performClick();
        choosePicture(reg, 40, 30);
        fillDetails(reg);
        // Of age, only the agreement is missing: the age is read from the picked date, not the shown one.
        birthDate(reg, 1995);
        reg.contents.createAccountButtonTextview.performClick();
        assertEquals("Privacy policies and terms of use are not accepted", toast());
        reg.contents.agreementCheckbox.performClick();
        // The date picked last decides, whichever came before it.
        birthDate(reg, LocalDate.now().getYear() - 10);
        reg.contents.createAccountButtonTextview.performClick();
        assertEquals("Age must be greater or equal to 18", toast());
        settle();
        // Settling before this check gives any queued work a chance to run, so a false login shows
        // that the refused attempt created no account.
        assertFalse(User.isLogin());
        // Back to an adult date; with the agreement already ticked, this tap passes every check.
        birthDate(reg, 1995);
        reg.contents.createAccountButtonTextview.performClick();
        settle();
        assertTrue(User.isLogin());
        // 110 is the new member's id and the key used at the end to read the saved fields back
        // from the store.
        assertEquals(110, User.profileId());

        RegistrationPersonal personal = next(reg, RegistrationPersonal.class);
        // Tapping next with nothing chosen is refused with the height message, so height is
        // checked before the other personal fields.
        personal.personalBinding.personalBtn.performClick();
        assertEquals("Height is not selected", toast());
        pick(personal.personalBinding.heightEdittext, "5ft 4in");
        pick(personal.personalBinding.maritalStatusEdittext, "Never Married");
        pick(personal.personalBinding.complexionEdittext, "Fair");
        pick(personal.personalBinding.dietEdittext, "Vegetarian");
        pick(personal.personalBinding.disabilityEdittext, "None");
        pick(personal.personalBinding.bloodGroupEdittext, "B+");
        personal.personalBinding.weightEdittext.setText("68");
        personal.personalBinding.personalBtn.performClick();
        settle();

        RegistrationReligiousInformation religious = next(personal, RegistrationReligiousInformation.class);
        pick(religious.binding.subcasteEdittext, "Shimpi");
        pick(religious.binding.motherTongueEdittext, "Marathi");
        religious.binding.timeOfBirthEdittext.performClick();
        // The time of birth comes from a TimePickerDialog; setting 7:30 and pressing OK is stored
        // as 07:30:00, as the expected table below checks.
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(7, 30);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        religious.binding.placeOfBirthEdittext.setText("Satara");
        pick(religious.binding.zodiacEdittext, "Leo");
        pick(religious.binding.manglikEdittext, "No");
        pick(religious.binding.nakshatraEdittext, "Rohini");
        religious.binding.religiousBtn.performClick();
        settle();

        RegistrationContactInformation contact = next(religious, RegistrationContactInformation.class);
        contact.binding.fathersContactNumberEdittext.setText("9811111111");
        contact.binding.whatsappNumberEdittext.setText("9822222222");
        contact.binding.presentAddressEdittext.setText("12 MG Road, Pune");
        contact.binding.permanentAddressEdittext.setText("Satara");
        contact.binding.contactBtn.performClick();
        settle();

        RegistrationEducationCareer career = next(contact, RegistrationEducationCareer.class);
        pick(career.binding.educationEdittext, "B.Com");
        career.binding.educationalDetailEdittext.setText("B.Com, Pune University");
        pick(career.binding.occupationEdittext, "Private Job");
        pick(career.binding.professionEdittext, "Accountant");
        career.binding.occupationDetailEdittext.setText("Accounts at a bank");
        pick(career.binding.annualIncomeEdittext, "5-10 Lakh");
        career.binding.educationBtn.performClick();
        settle();

        RegistrationFamilyDetails family = next(career, RegistrationFamilyDetails.class);
        family.binding.fathersNameEdittext.setText("Ramesh");
        family.binding.fathersOccupationEdittext.setText("Farmer");
        family.binding.mothersNameEdittext.setText("Sunita");
        family.binding.mothersOccupationEdittext.setText("Homemaker");
        pick(family.binding.marriedBrothersEdittext, "1");
        pick(family.binding.unmarriedBrothersEdittext, "0");
        pick(family.binding.marriedSistersEdittext, "2");
        pick(family.binding.unmarriedSistersEdittext, "0");
        family.binding.maternalUnclesNameEdittext.setText("Suresh");
        pick(family.binding.maternalUnclesGotraEdittext, "Gautam");
        pick(family.binding.hasHouseEdittext, "Yes");
        pick(family.binding.hasCarEdittext, "No");
        family.binding.familyBtn.performClick();
        settle();

        RegistrationPartnerPreference pp = next(family, RegistrationPartnerPreference.class);
        pp.binding.partnerPreferenceEdittext.setText("Educated, from Maharashtra");
        pp.binding.submitBtn.performClick();
        settle();
        assertEquals(Dashboard.class.getName(), nextStarted(pp).getComponent().getClassName());

        // Values are read from the store, not the screen, so this proves each step saved what it
        // collected: the picked city Mumbai is stored as living_in_city_id 2, and the date set as
        // year 1995, month index 5, day 15 is stored as 1995-06-15.
        Store.Member m = store().members.get(110);
        String[][] expected = {{"first_name", "Vijay"}, {"gender", Store.MALE}, {"profile_created_by", "Self"},
                {"date_of_birth", "1995-06-15"}, {"gotra", "Bharadwaj"}, {"living_in_city_id", "2"},
                {"mobile_number", "9876543210"}, {"height", "5ft 4in"}, {"dietary_habit", "Vegetarian"},
                {"weight", "68"}, {"time_of_birth", "07:30:00"}, {"zodiac", "Leo"}, {"manglik_status", "No"},
                {"whatsapp_number", "9822222222"}, {"present_address", "12 MG Road, Pune"},
                {"education", "B.Com"}, {"annual_income", "5-10 Lakh"}, {"fathers_name", "Ramesh"},
                {"married_sisters", "2"}, {"has_car", "No"}, {"partner_preference", "Educated, from Maharashtra"}};
        // The field name is the assertion message, so a failure names the field that differs.
        for (String[] kv : expected) assertEquals(kv[0], kv[1], m.get(kv[0]));
        // The store's password field must hold the password exactly as typed on the first step.
        assertEquals("secret123", m.password);
        // The picture chosen on the first step must be stored under the name the member's record
        // points to.
        assertTrue(store().images.containsKey(m.get("profile_picture_name")));
    }

    @Test
    public void accountIsCreatedOnlyOnceThePictureIsUploaded() throws Exception {
        Registration reg = Robolectric.buildActivity(Registration.class).setup().get();
        settle();
        pick(reg.contents.profileCreatedByEdittext, "Self");
        fillDetails(reg);
        birthDate(reg, 1995);
        reg.contents.agreementCheckbox.performClick();
        reg.contents.defaultPictureImageview.performClick();
        offline(() -> {
            // choosePicture throws IOException, which the lambda passed to offline cannot throw,
            // so it is rethrown unchecked.
            try {
                choosePicture(reg, 40, 30);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        });
        reg.contents.createAccountButtonTextview.performClick();
        settle();
        assertEquals("Profile picture not uploaded", toast());
        assertFalse(User.isLogin());

        // Picked last, the picture enables the button once its upload is done.
        reg.contents.defaultPictureImageview.performClick();
        choosePicture(reg, 40, 30);
        reg.contents.createAccountButtonTextview.performClick();
        settle();
        assertTrue(User.isLogin());
        // The logged-in member's picture name must lead to stored image bytes.
        assertTrue(store().images.containsKey(store().members.get(User.profileId()).get("profile_picture_name")));
    }

    @Test
    public void stepsSayWhenTheirChoicesFailToLoad() {
        // Each of the four steps is launched directly rather than reached through the flow, so no
        // earlier step is needed for these checks.
        failsOffline(() -> launch(Registration.class, null));
        failsOffline(() -> launch(RegistrationReligiousInformation.class, null));
        failsOffline(() -> launch(RegistrationEducationCareer.class, null));
        failsOffline(() -> launch(RegistrationFamilyDetails.class, null));
    }

    /**
     * Fills every first-step field except the picture, the created-by choice, the birth date and
     * the agreement, which the tests set in different orders around it.
     */
    private static void fillDetails(Registration reg) {
        reg.contents.maleRadiobutton.performClick();
        reg.contents.firstNameEdittext.setText("Vijay");
        reg.contents.lastNameEdittext.setText("Kadam");
        reg.contents.emailEdittext.setText("vijay.kadam@example.com");
        reg.contents.mobileNumberEdittext.setText("9876543210");
        reg.contents.passwordEdittext.setText("secret123");
        pick(reg.contents.gotraEdittext, "Bharadwaj");
        pick(reg.contents.countryEdittext, "India");
        pick(reg.contents.stateEdittext, "Maharashtra");
        pick(reg.contents.cityEdittext, "Mumbai");
    }

    /** Robolectric's legacy ImageDecoder lacks the sdk 35 file-descriptor entry that ImageView.setImageURI uses. */
    @Implements(ImageDecoder.class)
    public static class FdImageDecoder extends ShadowImageDecoder {
        @Implementation
        protected static ImageDecoder nCreate(FileDescriptor fd, long length, boolean animated, ImageDecoder.Source src) {
            // Reads the descriptor as a stream with a 4096-byte buffer and hands it to the
            // stream-based overload inherited from ShadowImageDecoder.
            return nCreate(new FileInputStream(fd), new byte[4096], animated, src);
        }
    }

    /**
     * Always picks 15 June of the given year: updateDate counts months from 0, so 5 is June, which
     * the stored 1995-06-15 confirms.
     */
    private static void birthDate(Registration reg, int year) {
        reg.contents.dateofbirthEdittext.performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(year, 5, 15);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper handles whatever the OK click posted before the caller's next
        // tap, so create-account sees the date just picked.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static <T extends Activity> T next(Activity from, Class<T> screen) {
        // Builds the next step from the exact intent the previous one started, so any extras
        // carried between steps arrive, after checking that the intent names the expected class.
        Intent intent = nextStarted(from);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        settle();
        return activity;
    }
}
