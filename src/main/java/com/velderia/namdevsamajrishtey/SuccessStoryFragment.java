package com.velderia.namdevsamajrishtey;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link SuccessStoryFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class SuccessStoryFragment extends Fragment {
    /**
     * One pager page per year. It filters the shared Constant.successStory array by the year of
     * each marriage_date. mYear holds the page's year string.
     */
    private static final String ARG_POSITION = "param1";
    private static final String ARG_YEAR = "param2";

    private int mPosition;
    private String mYear;
    View view;
    RecyclerView recyclerView;
    List<SuccessStoryModel> successStoryModelList = new ArrayList<>();

    public SuccessStoryFragment() {
        // Required empty public constructor
    }

    public static SuccessStoryFragment newInstance(int position, String year) {
        SuccessStoryFragment fragment = new SuccessStoryFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_POSITION, position);
        args.putString(ARG_YEAR, year);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mPosition = getArguments().getInt(ARG_POSITION);
            mYear = getArguments().getString(ARG_YEAR);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_success_story, container, false);

        Log.e("TEST 2", " " + mYear);
        recyclerView = view.findViewById(R.id.recyclerview);
        // Constant.successStory is set by SuccessStory before it builds its pages. It is null
        // only for a page that is restored after the process was killed, before the stories are
        // loaded again; such a page has no stories (and SuccessStory doesn't show it).
        JSONArray jsonArray = Constant.successStory == null ? new JSONArray() : Constant.successStory;
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(mLayoutManager);
        for (int i = 0; i < jsonArray.length(); i++) {
            try {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                String date = jsonObject.optString("marriage_date");
                // Each entry needs a marriage_date that starts with a four-digit year. A missing
                // or shorter value makes substring throw, and only JSONException is caught.
                String year = date.substring(0, 4);
                // An exact string match, so an empty year from the pager adapter matches no story.
                if (mYear.equals(year)) {
                    SuccessStoryModel model = new SuccessStoryModel();
                    model.setId(jsonObject.optInt("id"));
                    model.setTitle(jsonObject.optString("title"));
                    model.setDescription(jsonObject.optString("description"));
                    model.setImage_name(jsonObject.optString("image_name"));
                    model.setMarriage_date(year);
                    successStoryModelList.add(model);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Shows the empty-state text when no story has this year.
        if (successStoryModelList.size() == 0) {
            view.findViewById(R.id.error).setVisibility(View.VISIBLE);
        }
        SuccessStoryAdapter adapter = new SuccessStoryAdapter(successStoryModelList, getActivity());
        recyclerView.setAdapter(adapter);
        return view;
    }
}
