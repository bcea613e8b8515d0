package com.velderia.namdevsamajrishtey;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.PicassoProvider;
import com.velderia.namdevsamajrishtey.retrofit.ApiClient;
import com.yalantis.ucrop.UCropActivity;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import stub.server.BackendStub;
import stub.server.Store;

/** Runs the app's screens under Robolectric against the backend stand-in, which starts once. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static BackendStub server;

    @Before
    public void startBackend() {
        if (server == null) {
            // Retrofit hands its replies to the main looper only on Android's VM.
            System.setProperty("java.vm.name", "Dalvik");
            server = BackendStub.start(0);
            System.setProperty("api.base.url", server.baseUrl());
        }
        server.reset();
        Constant.token = "";
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    /** Runs action while the backend is down, as when the network fails, then starts it again on its port. */
    protected static void offline(Runnable action) {
        int port = server.port();
        server.stop();
        try {
            action.run();
        } finally {
            server = BackendStub.start(port);
        }
    }

    /** Runs action while the backend is down and checks that the app said something went wrong. */
    protected static void failsOffline(Runnable action) {
        ShadowToast.reset();
        offline(action);
        assertEquals(Constant.SOMETHING_WENT_WRONG, toast());
    }

    protected static Store store() {
        return server.store();
    }

    /** Runs the main looper until cond holds. */
    protected static void until(BooleanSupplier cond) {
        long end = System.currentTimeMillis() + 15000;
        while (!cond.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            idleFor(20);
        }
    }

    /** Runs the main looper until no call is running and nothing has arrived on it for a while. */
    protected static void settle() {
        Dispatcher calls = ((OkHttpClient) ApiClient.getCient().callFactory()).dispatcher();
        int quiet = 0;
        long end = System.currentTimeMillis() + 15000;
        while (quiet < 10 && System.currentTimeMillis() < end) {
            boolean idle = calls.runningCallsCount() == 0 && shadowOf(Looper.getMainLooper()).isIdle();
            quiet = idle ? quiet + 1 : 0;
            idleFor(20);
        }
    }

    /** Lets real time pass for the network and the same time on the main looper's clock. */
    private static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idle();
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Opens a screen and waits until its loading dialog has gone and its replies are in. */
    protected static <T extends Activity> T launch(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        Dialog loading = ShadowDialog.getLatestDialog();
        until(() -> loading == null || !loading.isShowing() || activity.isFinishing());
        settle();
        return activity;
    }

    /** Opens a field's DialogHandler list, narrows it by its search box if it has one, taps the row showing label and settles. */
    protected static void pick(View field, String label) {
        field.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText search = dialog.findViewById(R.id.search_edittext);
        if (search != null) {
            search.setText(label);
        }
        RecyclerView list = laidOut(dialog.findViewById(R.id.recyclerview));
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView item = list.getChildAt(i).findViewById(R.id.item_textview);
            if (text(item).equals(label)) {
                item.performClick();
                settle();
                return;
            }
        }
        throw new AssertionError("no row " + label);
    }

    /** Lays a list out on a tall screen, so that its rows have views to find and tap. */
    protected static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 900, 8000);
        return list;
    }

    protected static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** Each item of a list, bound to a row view of its own as its adapter binds it. */
    protected static List<View> rows(RecyclerView rv) {
        List<View> rows = new ArrayList<>();
        RecyclerView.Adapter a = rv.getAdapter();
        for (int i = 0; a != null && i < a.getItemCount(); i++) {
            RecyclerView.ViewHolder h = a.createViewHolder(rv, a.getItemViewType(i));
            a.bindViewHolder(h, i);
            rows.add(h.itemView);
        }
        return rows;
    }

    /** The name on each row of a profile list. */
    protected static List<String> names(RecyclerView rv) {
        List<String> names = new ArrayList<>();
        for (View row : rows(rv)) {
            names.add(text(row.findViewById(R.id.name_textview)));
        }
        return names;
    }

    /** Answers the screen's image pick with a width x height PNG, crops it in UCrop and hands the crop back. */
    protected static void choosePicture(Activity screen, int width, int height) throws IOException {
        Intent pick = nextStarted(screen);
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        File png = new File(screen.getCacheDir(), "picked.png");
        ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "png", png);
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        Intent crop = nextStarted(screen);
        UCropActivity cropper = Robolectric.buildActivity(UCropActivity.class, crop).setup().get();
        ArrayList<View> done = new ArrayList<>();
        cropper.getWindow().getDecorView().findViewsWithText(done, "Done", View.FIND_VIEWS_WITH_TEXT);
        done.get(0).performClick();
        shadowOf(screen).receiveResult(crop, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        settle();
    }

    /** Logs in as a stored member, as LoginActivity leaves the state. */
    protected static void loginAs(int profileId) {
        Store.Member m = store().members.get(profileId);
        User.login(profileId);
        User.setName(m.get("first_name") + " " + m.get("last_name"));
        User.setGender(m.get("gender"));
        User.setEmail(m.get("email"));
        User.setMobile(m.get("mobile_number"));
        User.setProfileImage(m.get("profile_picture_name"));
        Constant.token = store().newToken(profileId);
        new User2(org.robolectric.RuntimeEnvironment.getApplication()).setToken(Constant.token);
    }
}
