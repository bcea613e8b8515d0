/*
 * Shows one success story, using the title, description, image_name and marriage_date extras set
 * by SuccessStoryAdapter. The three texts are shown as given. The picture is loaded by Picasso
 * only when image_name is not empty. The back button closes the screen.
 */
package com.velderia.namdevsamajrishtey;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.velderia.namdevsamajrishtey.databinding.ActivitySuccessStoryViewBinding;

public class SuccessStoryView extends AppCompatActivity {
    ActivitySuccessStoryViewBinding binding;
    String title,description,image_name,marriage_date;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(SuccessStoryView.this, R.layout.activity_success_story_view);

        binding.backBtn.setOnClickListener(v -> {
            finish();
        });
        title = getIntent().getStringExtra("title");
        description = getIntent().getStringExtra("description");
        image_name = getIntent().getStringExtra("image_name");
        marriage_date = getIntent().getStringExtra("marriage_date");

        binding.title.setText(title);
        binding.desc.setText(description);
        binding.date.setText(marriage_date);
        if(Utils.isNotEmpty(image_name)){
            // Both Picasso callbacks are empty, so a failed load leaves the image view's content
            // as it was.
            Picasso.get().load(image_name).into(binding.image, new Callback() {
                @Override
                public void onSuccess() {

                }

                @Override
                public void onError(Exception e) {

                }
            });
        }
    }
}
