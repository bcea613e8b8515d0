package com.velderia.namdevsamajrishtey.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;

import com.velderia.namdevsamajrishtey.AppTest;
import com.yalantis.ucrop.UCropActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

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
        Intent pick = nextStarted(screen);
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        File png = new File(screen.getCacheDir(), "pick.png");
        Bitmap picked = Bitmap.createBitmap(60, 30, Bitmap.Config.ARGB_8888);
        picked.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(png)) {
            picked.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        Intent crop = nextStarted(screen);
        UCropActivity cropper = Robolectric.buildActivity(UCropActivity.class, crop).setup().get();
        ArrayList<View> done = new ArrayList<>();
        cropper.getWindow().getDecorView().findViewsWithText(done, "Done", View.FIND_VIEWS_WITH_TEXT);
        done.get(0).performClick();
        ShadowActivity sc = shadowOf(cropper);
        shadowOf(screen).receiveResult(crop, sc.getResultCode(), sc.getResultIntent());
        settle();
        assertEquals("Profile picture has been updated", toast());
        String now = store().members.get(101).get("profile_picture_name");
        assertNotEquals(oldPicture, now);
        byte[] bytes = store().images.get(now);
        Bitmap uploaded = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        assertEquals(300, uploaded.getWidth());
        assertEquals(300, uploaded.getHeight());

        screen.binding.shareProfile.performClick();
        Intent chooser = nextStarted(screen);
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("NSR101"));
    }
}
