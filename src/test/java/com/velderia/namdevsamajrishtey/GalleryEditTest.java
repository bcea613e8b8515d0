/*
 * Drives the gallery editor against the stub server as member 101. Two uploads grow the stored
 * gallery from one picture to three. The newest picture is then set as the profile picture and the
 * middle one is removed. The profile, the settings and another member's gallery view must then
 * load the right images. A second test checks that a cancelled pick uploads nothing. The helpers
 * read gallery names from the store in order, fetch laid-out rows, and run popup menu items by id.
 */
package com.velderia.namdevsamajrishtey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupMenu;

import androidx.recyclerview.widget.RecyclerView;

import com.velderia.namdevsamajrishtey.activities.Gallery;
import com.velderia.namdevsamajrishtey.activities.Settings;
import com.velderia.namdevsamajrishtey.profile.MyProfile;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPopupMenu;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import stub.server.Store;

public class GalleryEditTest extends AppTest {
    @Test
    public void uploadTwoSetSecondRemoveFirstThenAnotherMemberViewsThem() throws Exception {
        loginAs(101);
        // Points image loading at the stub server's images path, so every screen below fetches the
        // pictures it serves.
        new User2(RuntimeEnvironment.getApplication()).setImageUrl(server.baseUrl() + "/images/");
        GalleryEdit edit = Robolectric.buildActivity(GalleryEdit.class).setup().get();
        settle();
        upload(edit);
        upload(edit);
        List<String> names = galleryNames();
        // One picture exists before the uploads, as the cancelled-pick test also asserts, and the
        // two new ones make three.
        assertEquals(3, names.size());
        BufferedImage stored = ImageIO.read(new ByteArrayInputStream(store().images.get(names.get(2))));
        // The picked image is 80 by 40, yet the stored file must be 300 by 300.
        assertEquals(300, stored.getWidth());
        assertEquals(300, stored.getHeight());

        // Menu item 1 on row 2 makes the newest picture the profile picture, and that row then
        // hides its menu.
        menu(edit, 2, 1);
        assertEquals(Constant.PROFILE_PICTURE_UPDATE, toast());
        assertEquals(names.get(2), store().members.get(101).get("profile_picture_name"));
        assertEquals(View.GONE, row(edit, 2).findViewById(R.id.menu).getVisibility());
        // Menu item 2 on row 1 removes the middle picture from both the gallery list and the image
        // store.
        menu(edit, 1, 2);
        assertEquals(Constant.PHOTO_REMOVED, toast());
        assertEquals(List.of(names.get(0), names.get(2)), galleryNames());
        assertNull(store().images.get(names.get(1)));

        MyProfile my = Robolectric.buildActivity(MyProfile.class).setup().get();
        settle();
        // width() returns 0 until a bitmap is shown, so until waits for the uploaded 300-pixel
        // picture to load.
        until(() -> width(my.findViewById(R.id.default_profile_picture_imageview)) == 300);
        Settings settings = Robolectric.buildActivity(Settings.class).setup().get();
        settle();
        until(() -> width(settings.findViewById(R.id.profile_imageview)) == 300);

        // Switches to member 102 viewing member 101's gallery. Tapping row 1 must pass its
        // position as the index_id extra.
        loginAs(102);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), Gallery.class).putExtra("profile_id", "101");
        Gallery gallery = Robolectric.buildActivity(Gallery.class, open).setup().get();
        settle();
        row(gallery, 1).findViewById(R.id.image).performClick();
        Intent view = nextStarted(gallery);
        assertEquals("1", view.getStringExtra("index_id"));
        GalleryPictureView picture = Robolectric.buildActivity(GalleryPictureView.class, view).setup().get();
        settle();
        until(() -> width(picture.findViewById(R.id.full_image)) == 300);
    }

    @Test
    public void cancelledPickUploadsNothing() {
        loginAs(101);
        GalleryEdit edit = Robolectric.buildActivity(GalleryEdit.class).setup().get();
        settle();
        edit.findViewById(R.id.add_photo_btn).performClick();
        // Feeds a cancelled result back for the picker intent the click started. The screen must
        // warn, start nothing and upload nothing.
        shadowOf(edit).receiveResult(nextStarted(edit), Activity.RESULT_CANCELED, null);
        assertEquals(Constant.WARNING_IMAGE_NOT_SELECTED, toast());
        assertNull(nextStarted(edit));
        assertEquals(1, galleryNames().size());
    }

    private void upload(GalleryEdit edit) throws Exception {
        edit.findViewById(R.id.add_photo_btn).performClick();
        choosePicture(edit, 80, 40);
        assertEquals(Constant.PHOTO_UPLOADED, toast());
    }

    private static List<String> galleryNames() {
        List<String> names = new ArrayList<>();
        // Keeps the store's gallery order, so the indexes of the returned names line up with the
        // row positions used in the test.
        for (Store.Image i : store().members.get(101).gallery) {
            names.add(i.name);
        }
        return names;
    }

    private static View row(Activity activity, int position) {
        // laidOut runs first so view holders exist, because findViewHolderForAdapterPosition
        // returns null for rows that are not laid out.
        RecyclerView rv = laidOut(activity.findViewById(R.id.recyclerview_galleryedit));
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void menu(GalleryEdit edit, int position, int item) {
        row(edit, position).findViewById(R.id.menu).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        // Runs the menu item by its id, as a tap on it would, then settles so the resulting
        // request finishes.
        popup.getMenu().performIdentifierAction(item, 0);
        settle();
    }

    private static int width(ImageView view) {
        // Returns 0 for any drawable that is not a BitmapDrawable, including none, so callers keep
        // waiting until a loaded picture appears.
        return view.getDrawable() instanceof BitmapDrawable ? ((BitmapDrawable) view.getDrawable()).getBitmap().getWidth() : 0;
    }
}
