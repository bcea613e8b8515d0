/*
 * Checks the MyProfile screen end to end for logged-in member 101: the header values, a picture
 * change that stores new image bytes under a new name, and the share button. All steps act on one
 * activity, so each check sees what the step before it left behind.
 */
package com.velderia.namdevsamajrishtey.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import com.velderia.namdevsamajrishtey.AppTest;

import org.junit.Test;
import org.robolectric.Robolectric;

public class MyProfileTest extends AppTest {
    @Test
    public void showsProfileChangesPictureAndShares() throws Exception {
        loginAs(101);
        String oldPicture = store().members.get(101).get("profile_picture_name");
        MyProfile screen = Robolectric.buildActivity(MyProfile.class).setup().get();
        settle();
        assertEquals("Asha Patil (NSR101)", screen.profileEditBinding.nameTextview.getText().toString());
        assertEquals("97%", screen.profileEditBinding.profileCompletionTextview.getText().toString());
        assertEquals(View.VISIBLE, screen.profileEditBinding.upgradeMembershipTextview.getVisibility());

        screen.profileEditBinding.defaultProfilePictureImageview.performClick();
        choosePicture(screen, 60, 30);
        assertEquals("Profile picture has been updated", toast());
        String now = store().members.get(101).get("profile_picture_name");
        assertNotEquals(oldPicture, now);
        byte[] bytes = store().images.get(now);
        Bitmap uploaded = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        // A 60×30 pick comes back from the store as 300×300, so the screen reshapes the picture
        // before uploading it rather than sending it as chosen.
        assertEquals(300, uploaded.getWidth());
        assertEquals(300, uploaded.getHeight());

        screen.binding.shareProfile.performClick();
        Intent chooser = nextStarted(screen);
        // The share tap starts a chooser, and the text intent it offers travels inside it as
        // EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("NSR101"));
    }
}
