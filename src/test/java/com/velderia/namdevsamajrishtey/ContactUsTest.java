/*
 * Checks the contact screen. After loading, it shows the support mobile, email and WhatsApp
 * numbers and refuses feedback with a short mobile number. It stores the feedback once the number
 * has ten digits and closes when the confirmation dialog's button is tapped.
 */
package com.velderia.namdevsamajrishtey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class ContactUsTest extends AppTest {
    @Test
    public void showsContactsChecksMobileAndSendsFeedback() {
        ContactUs screen = Robolectric.buildActivity(ContactUs.class).setup().get();
        settle();
        assertEquals("9000000001", screen.binding.mobileNumberTextview.getText().toString());
        assertEquals("support@matrimony.example", screen.binding.emailTextview.getText().toString());
        assertEquals("919000000001", screen.binding.whatsappNumberTextview.getText().toString());

        screen.binding.nameEdittext.setText("Ravi");
        // Five digits fail the ten-digit rule, so submit only toasts and nothing reaches the
        // store.
        screen.binding.mobileNumberEdittext.setText("98765");
        screen.binding.messageEdittext.setText("Please call me");
        screen.binding.submitBtn.performClick();
        assertEquals("Enter 10 digit mobile number", toast());
        settle();
        assertTrue(store().feedback.isEmpty());

        screen.binding.mobileNumberEdittext.setText("9876543210");
        screen.binding.submitBtn.performClick();
        settle();
        assertEquals("9876543210", store().feedback.get(0).get("mobile"));
        Dialog box = ShadowDialog.getLatestDialog();
        assertEquals("Your feedback has been recorded we will get back to you soon",
                text(box.findViewById(R.id.message)));
        // Tapping the dialog's saveTv view must finish the screen.
        box.findViewById(R.id.saveTv).performClick();
        assertTrue(screen.isFinishing());
    }
}
