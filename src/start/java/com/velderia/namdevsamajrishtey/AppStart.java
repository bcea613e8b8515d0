/*
 * Drives one launch of the app under Robolectric against a local BackendStub server and prints
 * what it reaches. The start test sets system properties before any activity is built and runs
 * SplashActivity until it finishes. If the splash opened the registration screen, it signs up
 * there; it then builds Dashboard and prints its profile lists, visible footer entries and drawer
 * texts. follow and idleUntil advance the main looper in small steps so replies reach the
 * activities.
 */
package com.velderia.namdevsamajrishtey;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.PicassoProvider;
import com.velderia.namdevsamajrishtey.activities.Dashboard;
import com.velderia.namdevsamajrishtey.activities.SplashActivity;
import com.velderia.namdevsamajrishtey.activities.WhatsappRegistration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.PrintStream;
import java.util.function.BooleanSupplier;

import stub.server.BackendStub;

/** The app's start: the launcher under Robolectric against the backend stand-in, up to the Dashboard. */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    private static final PrintStream out = System.out;

    @Test
    public void start() {
        BackendStub server = BackendStub.start(0);
        // Retrofit hands its replies to the main looper only on Android's VM.
        System.setProperty("java.vm.name", "Dalvik");
        // Set before the first activity is built, so anything reading this property at startup
        // gets this server's address.
        System.setProperty("api.base.url", server.baseUrl());
        Robolectric.setupContentProvider(PicassoProvider.class);
        out.println("Backend stand-in at " + server.baseUrl());

        // next is the activity the splash started, read from Robolectric's record of started
        // intents.
        Intent next = follow(Robolectric.buildActivity(SplashActivity.class).setup().get());
        if (next.getComponent().getClassName().equals(WhatsappRegistration.class.getName())) {
            out.println("First run: WhatsappRegistration, signing up as Sample User / 9876543210");
            Activity reg = Robolectric.buildActivity(WhatsappRegistration.class, next).setup().get();
            ((TextView) reg.findViewById(R.id.name_edittext)).setText("Sample User");
            ((TextView) reg.findViewById(R.id.whatsapp_number_edittext)).setText("9876543210");
            reg.findViewById(R.id.submit_btn).performClick();
            // The sign-up's next screen replaces next, so Dashboard is built from that intent
            // rather than from the splash's.
            next = shadowOf(reg).getNextStartedActivity();
        }
        Dashboard d = Robolectric.buildActivity(Dashboard.class, next).setup().get();
        RecyclerView rows = d.findViewById(R.id.new_profiles_recyclerview);
        // printRow reads the item count from the adapter, so without this wait a list with no
        // adapter yet would print as zero rows.
        idleUntil(() -> rows.getAdapter() != null);

        out.println("Dashboard");
        printRow("New profiles", rows);
        if (d.findViewById(R.id.views_layout).getVisibility() == View.VISIBLE) {
            printRow("Recently viewed", d.findViewById(R.id.views_recyclerview));
        }
        StringBuilder footer = new StringBuilder();
        // ids and names are parallel arrays, and the name at each index labels the footer layout
        // at the same index. For example, if only Login and Search are visible, the line reads
        // Footer: Login, Search.
        int[] ids = {R.id.footer_register_layout, R.id.footer_login_layout, R.id.footer_profile_layout, R.id.footer_likes_layout, R.id.footer_search_layout};
        String[] names = {"Register", "Login", "Profile", "Likes", "Search"};
        for (int i = 0; i < ids.length; i++) {
            if (d.findViewById(ids[i]).getVisibility() == View.VISIBLE) {
                footer.append(footer.length() == 0 ? "" : ", ").append(names[i]);
            }
        }
        out.println("Footer: " + footer);
        View root = d.getWindow().getDecorView();
        out.println("Drawer: " + text(root, R.id.dm_name_textview) + " / " + text(root, R.id.email_textview));
        server.stop();
    }

    private static Intent follow(Activity splash) {
        // Returns as soon as the splash is finishing. The started intent must name an explicit
        // component, because the print below reads its class name.
        idleUntil(splash::isFinishing);
        Intent next = shadowOf(splash).getNextStartedActivity();
        out.println("Launcher opened " + next.getComponent().getShortClassName());
        return next;
    }

    private static void printRow(String title, RecyclerView rv) {
        RecyclerView.Adapter a = rv.getAdapter();
        int n = a == null ? 0 : a.getItemCount();
        out.println(title + " (" + n + ")");
        for (int i = 0; i < n; i++) {
            // Creates and binds a holder per item instead of reading laid-out children, so every
            // item prints even though the list is never measured.
            RecyclerView.ViewHolder h = a.createViewHolder(rv, a.getItemViewType(i));
            a.bindViewHolder(h, i);
            out.println("  " + text(h.itemView, R.id.name_textview) + " - " + text(h.itemView, R.id.description_textview));
        }
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Runs the main looper until cond holds; gives up after ten seconds. */
    private static void idleUntil(BooleanSupplier cond) {
        for (int i = 0; !cond.getAsBoolean(); i++) {
            // Each round idles the looper and sleeps 20 ms, so 500 rounds give about ten seconds.
            // The condition is checked first, so if it already holds the method returns without
            // idling.
            if (i == 500) {
                throw new IllegalStateException("The app did not get there in ten seconds");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
