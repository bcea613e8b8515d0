package com.velderia.namdevsamajrishtey.registration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.ImageDecoder;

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

import stub.server.Store;

@Config(shadows = RegistrationTest.FdImageDecoder.class)
public class RegistrationTest extends AppTest {

    @Test
    public void registersInSevenStepsAndLandsOnDashboard() throws Exception {
        Registration reg = Robolectric.buildActivity(Registration.class).setup().get();
        settle();
        pick(reg.contents.profileCreatedByEdittext, 0);
        reg.contents.defaultPictureImageview.performClick();
        choosePicture(reg, 40, 30);
        reg.contents.maleRadiobutton.performClick();
        reg.contents.firstNameEdittext.setText("Vijay");
        reg.contents.lastNameEdittext.setText("Kadam");
        reg.contents.emailEdittext.setText("vijay.kadam@example.com");
        reg.contents.mobileNumberEdittext.setText("9876543210");
        reg.contents.passwordEdittext.setText("secret123");
        reg.contents.dateofbirthEdittext.performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(1995, 5, 15);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        pick(reg.contents.gotraEdittext, 1);
        pick(reg.contents.countryEdittext, 0);
        settle();
        pick(reg.contents.stateEdittext, 0);
        settle();
        pick(reg.contents.cityEdittext, 1);
        // Of age, only the agreement is missing (issue 12 slip 5: the age was read from the shown date).
        reg.contents.createAccountButtonTextview.performClick();
        assertEquals("Privacy policies and terms of use are not accepted", toast());
        reg.contents.agreementCheckbox.performClick();
        reg.contents.createAccountButtonTextview.performClick();
        settle();
        assertTrue(User.isLogin());
        assertEquals(110, User.profileId());

        RegistrationPersonal personal = next(reg, RegistrationPersonal.class);
        personal.personalBinding.personalBtn.performClick();
        assertEquals("Height is not selected", toast());
        pick(personal.personalBinding.heightEdittext, 10);
        pick(personal.personalBinding.maritalStatusEdittext, 0);
        pick(personal.personalBinding.complexionEdittext, 1);
        pick(personal.personalBinding.dietEdittext, 0);
        pick(personal.personalBinding.disabilityEdittext, 0);
        pick(personal.personalBinding.bloodGroupEdittext, 2);
        personal.personalBinding.weightEdittext.setText("68");
        personal.personalBinding.personalBtn.performClick();
        settle();

        RegistrationReligiousInformation religious = next(personal, RegistrationReligiousInformation.class);
        pick(religious.binding.subcasteEdittext, 0);
        pick(religious.binding.motherTongueEdittext, 0);
        religious.binding.timeOfBirthEdittext.performClick();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(7, 30);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        religious.binding.placeOfBirthEdittext.setText("Satara");
        pick(religious.binding.zodiacEdittext, 4);
        pick(religious.binding.manglikEdittext, 1);
        pick(religious.binding.nakshatraEdittext, 3);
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
        pick(career.binding.educationEdittext, 4);
        career.binding.educationalDetailEdittext.setText("B.Com, Pune University");
        pick(career.binding.occupationEdittext, 0);
        pick(career.binding.professionEdittext, 3);
        career.binding.occupationDetailEdittext.setText("Accounts at a bank");
        pick(career.binding.annualIncomeEdittext, 2);
        career.binding.educationBtn.performClick();
        settle();

        RegistrationFamilyDetails family = next(career, RegistrationFamilyDetails.class);
        family.binding.fathersNameEdittext.setText("Ramesh");
        family.binding.fathersOccupationEdittext.setText("Farmer");
        family.binding.mothersNameEdittext.setText("Sunita");
        family.binding.mothersOccupationEdittext.setText("Homemaker");
        pick(family.binding.marriedBrothersEdittext, 1);
        pick(family.binding.unmarriedBrothersEdittext, 0);
        pick(family.binding.marriedSistersEdittext, 2);
        pick(family.binding.unmarriedSistersEdittext, 0);
        family.binding.maternalUnclesNameEdittext.setText("Suresh");
        pick(family.binding.maternalUnclesGotraEdittext, 3);
        pick(family.binding.hasHouseEdittext, 0);
        pick(family.binding.hasCarEdittext, 1);
        family.binding.familyBtn.performClick();
        settle();

        RegistrationPartnerPreference pp = next(family, RegistrationPartnerPreference.class);
        pp.binding.partnerPreferenceEdittext.setText("Educated, from Maharashtra");
        pp.binding.submitBtn.performClick();
        settle();
        assertEquals(Dashboard.class.getName(), nextStarted(pp).getComponent().getClassName());

        Store.Member m = store().members.get(110);
        String[][] expected = {{"first_name", "Vijay"}, {"gender", Store.MALE}, {"profile_created_by", "Self"},
                {"date_of_birth", "1995-06-15"}, {"gotra", "Bharadwaj"}, {"living_in_city_id", "2"},
                {"mobile_number", "9876543210"}, {"height", "5ft 4in"}, {"dietary_habit", "Vegetarian"},
                {"weight", "68"}, {"time_of_birth", "07:30:00"}, {"zodiac", "Leo"}, {"manglik_status", "No"},
                {"whatsapp_number", "9822222222"}, {"present_address", "12 MG Road, Pune"},
                {"education", "B.Com"}, {"annual_income", "5-10 Lakh"}, {"fathers_name", "Ramesh"},
                {"married_sisters", "2"}, {"has_car", "No"}, {"partner_preference", "Educated, from Maharashtra"}};
        for (String[] kv : expected) assertEquals(kv[0], kv[1], m.get(kv[0]));
        assertEquals("secret123", m.password);
        assertTrue(store().images.containsKey(m.get("profile_picture_name")));
    }

    /** Robolectric's legacy ImageDecoder lacks the sdk 35 file-descriptor entry that ImageView.setImageURI uses. */
    @Implements(ImageDecoder.class)
    public static class FdImageDecoder extends ShadowImageDecoder {
        @Implementation
        protected static ImageDecoder nCreate(FileDescriptor fd, long length, boolean animated, ImageDecoder.Source src) {
            return nCreate(new FileInputStream(fd), new byte[4096], animated, src);
        }
    }

    private static <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent intent = nextStarted(from);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        settle();
        return activity;
    }
}
