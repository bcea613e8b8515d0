/*
 * Shows the membership plans to everyone and, for a logged-in member, the current-plan line.
 * onCreate first loads the stored API token into Constant.token, which all three requests read. It
 * then fetches the plans and runs checkPlan and planVisit only when User.isLogin is true. getPlans
 * fills membershipModels, which PlanAdapter reads by position; checkPlan writes one summary text;
 * planVisit sends the profile id and ignores the reply.
 */
package com.velderia.namdevsamajrishtey.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velderia.namdevsamajrishtey.Constant;
import com.velderia.namdevsamajrishtey.R;
import com.velderia.namdevsamajrishtey.Repository;
import com.velderia.namdevsamajrishtey.User;
import com.velderia.namdevsamajrishtey.User2;
import com.velderia.namdevsamajrishtey.Utils;
import com.velderia.namdevsamajrishtey.databinding.ActivityMembershipPlansBinding;
import com.velderia.namdevsamajrishtey.models.MembershipModel;
import com.velderia.namdevsamajrishtey.retrofit.ApiClient;
import com.velderia.namdevsamajrishtey.retrofit.ApiInterface;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The plans from user/membership_plan and the member's current plan. Choosing a plan opens
 * PaymentMode with the plan as the "plan" extra (a MembershipModel).
 */
public class MembershipPlans extends AppCompatActivity {
    ActivityMembershipPlansBinding binding;
    ApiInterface apiInterface;
    /**
     * Read by PlanAdapter by position; only getPlans replaces its contents, followed by a full
     * notify.
     */
    List<MembershipModel> membershipModels = new ArrayList<>();
    PlanAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_membership_plans);
        apiInterface = ApiClient.getCient().create(ApiInterface.class);
        // Set before any request below, because each one builds its Bearer header from this static
        // field.
        Constant.token = new User2(this).getToken();
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        adapter = new PlanAdapter();
        binding.recyclerview.setAdapter(adapter);
        binding.backBtn.setOnClickListener(v -> finish());
        // The plan list needs no login; only the two calls below send a profile id.
        getPlans();
        if (User.isLogin()) {
            checkPlan();
            planVisit();
        }
    }

    private void getPlans() {
        // Only the plan list gets a dialog; checkPlan and planVisit run without one.
        ProgressDialog pd = Utils.showProgressDialog(this, "Loading plans...");
        pd.show();
        apiInterface.getPlan("Bearer " + Constant.token).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                pd.dismiss();
                if (response.isSuccessful()) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body());
                        if (jsonObject.optInt("code") == 200) {
                            JSONArray jsonArray = jsonObject.getJSONArray("data");
                            // Cleared only after a code 200 reply, so a reply that fails or has
                            // another code keeps the old rows.
                            membershipModels.clear();
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jo = jsonArray.getJSONObject(i);
                                // Every field is read as text with optString, so a missing key
                                // becomes "" instead of throwing.
                                membershipModels.add(new MembershipModel(jo.optString("id"), jo.optString("name"),
                                        jo.optString("price"), jo.optString("offer_price"), jo.optString("validity"),
                                        jo.optString("contacts"), jo.optString("magazine_eligibility")));
                            }
                            // A full refresh, because the list may have changed length.
                            adapter.notifyDataSetChanged();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // On failure only the dialog closes, and the list stays as it was.
                pd.dismiss();
            }
        });
    }

    private void checkPlan() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("profile_id", User.profileId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        apiInterface.checkPlan("Bearer " + Constant.token, jsonObject.toString()).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    try {
                        JSONObject jsonObject1 = new JSONObject(response.body());
                        // Any other code shows NO_ACTIVE_MEMBERSHIP_PLAN. A non-2xx reply or a
                        // body that is not JSON leaves the text unchanged.
                        if (jsonObject1.optInt("code") == 200) {
                            JSONObject data = jsonObject1.getJSONObject("data");
                            // Example: name "Gold" and remaining_contact_views "10" give three
                            // lines: "Current plan: Gold", "10 Contacts To View", and the validity
                            // line ending in end_date as converted by fromDbDateToAppDate.
                            binding.currentPlanTextview.setText("Current plan: " + data.optString("name") + "\n"
                                    + data.optString("remaining_contact_views") + " Contacts To View\nMembership validity untill "
                                    + Repository.fromDbDateToAppDate(data.optString("end_date")));
                        } else {
                            binding.currentPlanTextview.setText(Constant.NO_ACTIVE_MEMBERSHIP_PLAN);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
            }
        });
    }

    private void planVisit() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("profile_id", User.profileId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Both callbacks are empty, so neither the reply nor a failure changes anything on screen.
        apiInterface.planVisit("Bearer " + Constant.token, jsonObject.toString()).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
            }
        });
    }

    class PlanAdapter extends RecyclerView.Adapter<PlanAdapter.MyViewHolder> {

        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflated against the parent with attachToRoot false, so the row gets the parent's
            // layout params and RecyclerView adds it itself.
            View view = LayoutInflater.from(MembershipPlans.this).inflate(R.layout.membership_plan_layout, parent, false);
            return new MyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
            MembershipModel model = membershipModels.get(position);
            holder.name.setText(model.getName());
            // Example: price "999" with offer "799" shows ₹799 in large text and ₹999 struck
            // through. An offer of "" or "999" shows ₹999 and leaves the price text empty.
            if (Utils.isNotEmpty(model.getOffer_price()) && !model.getOffer_price().equals(model.getPrice())) {
                holder.offerPrice.setText("\u20b9" + model.getOffer_price());
                holder.price.setText("\u20b9" + model.getPrice());
                // The strike-through flag is ORed into the flags already on this view, so its
                // other paint flags stay.
                holder.price.setPaintFlags(holder.price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            } else {
                holder.offerPrice.setText("\u20b9" + model.getPrice());
                holder.price.setText("");
            }
            // Validity is shown in days: "30" becomes "Validity: 30 days".
            holder.validity.setText("Validity: " + model.getValidity() + " days");
            holder.contacts.setText("Contacts to view: " + model.getContacts());
            holder.chooseBtn.setOnClickListener(v -> {
                Intent intent = new Intent(MembershipPlans.this, PaymentMode.class);
                // The whole model goes in as an extra, so putExtra accepts it only because
                // MembershipModel is Serializable or Parcelable.
                intent.putExtra("plan", model);
                startActivity(intent);
            });
        }

        @Override
        public int getItemCount() {
            return membershipModels.size();
        }

        class MyViewHolder extends RecyclerView.ViewHolder {
            TextView name, price, offerPrice, validity, contacts;
            View chooseBtn;

            public MyViewHolder(@NonNull View itemView) {
                super(itemView);
                // The views are looked up once per holder and reused on every bind of a recycled
                // row.
                name = itemView.findViewById(R.id.name_textview);
                price = itemView.findViewById(R.id.price_textview);
                offerPrice = itemView.findViewById(R.id.offer_price_textview);
                validity = itemView.findViewById(R.id.validity_textview);
                contacts = itemView.findViewById(R.id.contacts_textview);
                chooseBtn = itemView.findViewById(R.id.choose_plan_btn);
            }
        }
    }
}
