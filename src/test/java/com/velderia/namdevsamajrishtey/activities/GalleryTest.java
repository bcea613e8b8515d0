package com.velderia.namdevsamajrishtey.activities;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velderia.namdevsamajrishtey.AppTest;
import com.velderia.namdevsamajrishtey.GalleryPictureView;
import com.velderia.namdevsamajrishtey.R;

import org.junit.Test;
import org.robolectric.Robolectric;

public class GalleryTest extends AppTest {
    @Test
    public void showsAnotherMembersPhotosAndOpensOne() {
        loginAs(102);
        store().addImage(store().members.get(101), new byte[]{1, 2, 3}, false);
        Gallery gallery = Robolectric.buildActivity(Gallery.class,
                new Intent().putExtra("profile_id", "101")).setup().get();
        settle();
        RecyclerView grid = gallery.binding.recyclerviewGalleryedit;
        assertEquals(2, grid.getAdapter().getItemCount());
        grid.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.image).performClick();
        Intent open = nextStarted(gallery);
        assertEquals(GalleryPictureView.class.getName(), open.getComponent().getClassName());
        assertEquals("1", open.getStringExtra("index_id"));

        GalleryPictureView view = Robolectric.buildActivity(GalleryPictureView.class, open).setup().get();
        settle();
        assertEquals("2 / 2", ((TextView) view.findViewById(R.id.position_textview)).getText().toString());
    }
}
