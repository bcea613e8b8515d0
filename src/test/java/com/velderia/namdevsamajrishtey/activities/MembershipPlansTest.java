/*
 * Follows a member from the plan list through choosing a plan and paying, and checks that contacts
 * on another profile stay locked until the store holds an active plan. Choosing a plan opens
 * PaymentMode, whose PayPal option starts an external link. Returning to the screen leads to a
 * verification that fails here, leaving a recorded transaction but no membership. openProfile
 * launches ProfileActivity with the profile id as a string extra. Plans are granted by putting a
 * Store.ActivePlan into the store; its last argument is the number of contact views left, which
 * the second test sees drop.
 */
package com.velderia.namdevsamajrishtey.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.velderia.namdevsamajrishtey.AppTest;
import com.velderia.namdevsamajrishtey.Constant;
import com.velderia.namdevsamajrishtey.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stub.server.Store;

public class MembershipPlansTest extends AppTest {
    @Test
    public void choosingPlanRecordsTransactionButLeavesMemberUnpaid() {
        loginAs(101);
        // Opening the plan list records a visit in planVisits, keyed by profile_id as a string.
        MembershipPlans plans = Robolectric.buildActivity(MembershipPlans.class).setup().get();
        settle();
        assertEquals(Constant.NO_ACTIVE_MEMBERSHIP_PLAN, text(plans.findViewById(R.id.current_plan_textview)));
        assertEquals("101", store().planVisits.get(0).get("profile_id"));
        RecyclerView list = laidOut(plans.findViewById(R.id.recyclerview));
        assertEquals(3, list.getAdapter().getItemCount());
        // Position 1 of the three plans is Gold; the offer price and the list price both carry the
        // rupee sign.
        View gold = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Gold", text(gold.findViewById(R.id.name_textview)));
        assertEquals("\u20b91799", text(gold.findViewById(R.id.offer_price_textview)));
        assertEquals("\u20b92100", text(gold.findViewById(R.id.price_textview)));
        assertEquals("Validity: 180 days", text(gold.findViewById(R.id.validity_textview)));
        gold.findViewById(R.id.choose_plan_btn).performClick();

        Intent next = nextStarted(plans);
        assertEquals(PaymentMode.class.getName(), next.getComponent().getClassName());
        ActivityController<PaymentMode> controller = Robolectric.buildActivity(PaymentMode.class, next).setup();
        PaymentMode pay = controller.get();
        assertEquals("Plan: Gold, \u20b91799, 180 days, 75 contacts to view", text(pay.findViewById(R.id.note_one_textview)));
        pay.findViewById(R.id.paypal_textview).performClick();
        settle();
        assertEquals(Constant.PAYPAL_URL, nextStarted(pay).getDataString());
        // Cycling the lifecycle models coming back from the external payment page; after it, the
        // note must report failed verification and no success toast may appear.
        controller.pause().stop().restart().start().resume();
        settle();
        assertEquals("Payment could not be verified, membership is not activated", text(pay.findViewById(R.id.note_two_textview)));
        assertNotEquals(Constant.PAYMENT_SUCCESSFUL, toast());
        // The transaction is stored even though verification failed, with plan id and amount as
        // strings matching Gold's offer price.
        Store.Transaction t = store().transactions.get(0);
        assertEquals(101, t.profileId);
        assertEquals("2", t.planId);
        assertEquals("1799", t.amount);
        assertEquals("PayPal", t.paymentMode);

        ProfileActivity profile = openProfile(102);
        // Without a plan, tapping call shows a prompt and starts the plan list.
        profile.findViewById(R.id.call_now_layout).performClick();
        settle();
        assertEquals("Become paid member to see", toast());
        assertEquals(MembershipPlans.class.getName(), nextStarted(profile).getComponent().getClassName());
        // The plan is granted while the profile is already open, so the next tap dials directly:
        // the plan is checked at tap time, not only when the profile loads.
        store().activePlans.put(101, new Store.ActivePlan("2", "Gold", "2099-12-31", 10));
        profile.findViewById(R.id.tvFatherContact).performClick();
        settle();
        assertEquals("tel:9200000102", nextStarted(profile).getDataString());
    }

    @Test
    public void paidMemberSeesAndDialsContactsFromFirstTap() {
        // The plan exists before login, so the profile loads in the paid state.
        store().activePlans.put(101, new Store.ActivePlan("2", "Gold", "2099-12-31", 10));
        loginAs(101);
        ProfileActivity profile = openProfile(102);
        assertEquals("Click here to see", text(profile.findViewById(R.id.tvFatherContact)));
        profile.findViewById(R.id.tvFatherContact).performClick();
        settle();
        assertEquals("tel:9200000102", nextStarted(profile).getDataString());
        // One tap reveals the other numbers too; the mobile number gets a +91 prefix and the
        // WhatsApp number does not, and the reveal costs one contact view (10 to 9).
        assertEquals("+91 9000000102", text(profile.findViewById(R.id.tvMobile)));
        assertEquals("9100000102", text(profile.findViewById(R.id.tvWhatsappNumber)));
        assertEquals(9, store().activePlans.get(101).remainingContactViews);
        // Later taps dial at once without settle; call now dials the mobile number in its +91
        // form.
        profile.findViewById(R.id.tvWhatsappNumber).performClick();
        assertEquals("tel:9100000102", nextStarted(profile).getDataString());
        profile.findViewById(R.id.call_now_layout).performClick();
        assertEquals("tel:+919000000102", nextStarted(profile).getDataString());
    }

    private static ProfileActivity openProfile(int id) {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ProfileActivity.class)
                .putExtra("profile_id", String.valueOf(id));
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class, open).setup().get();
        settle();
        return profile;
    }
}
