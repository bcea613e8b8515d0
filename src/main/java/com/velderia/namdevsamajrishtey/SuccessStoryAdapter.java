/*
 * Lists SuccessStoryModel rows with a title, a date and a picture loaded by Picasso. Tapping a row
 * opens SuccessStoryView. The title, description, image_name and marriage_date go along as extras,
 * and SuccessStoryView reads them back under the same keys.
 */
package com.velderia.namdevsamajrishtey;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.List;

public class SuccessStoryAdapter extends RecyclerView.Adapter<SuccessStoryAdapter.MyViewHolder> {
    List<SuccessStoryModel> successStoryModelList;
    Context context;

    public SuccessStoryAdapter(List<SuccessStoryModel> successStoryModelList, Context context) {
        this.successStoryModelList = successStoryModelList;
        this.context = context;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.success_story_item,parent,false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        SuccessStoryModel model = successStoryModelList.get(position);
        holder.title.setText(model.getTitle());
        // Shows whatever marriage_date the model holds, as set by the code that built the list.
        holder.date.setText(model.getMarriage_date());
        String image = model.getImage_name();
        // Picasso is called only for a non-empty image value. Its success and error callbacks do
        // nothing, so a failed load leaves the view as it was.
        if(Utils.isNotEmpty(image)){
            Picasso.get().load(image).into(holder.profile_imageview, new Callback() {
                @Override
                public void onSuccess() {

                }

                @Override
                public void onError(Exception e) {

                }
            });
        }

        holder.itemView.setOnClickListener(view -> {
            // These extra keys must match the ones SuccessStoryView reads; a mismatched key
            // arrives there as null.
            Intent intent = new Intent(context, SuccessStoryView.class);
            intent.putExtra("title",model.getTitle());
            intent.putExtra("description",model.getDescription());
            intent.putExtra("image_name",model.getImage_name());
            intent.putExtra("marriage_date",model.getMarriage_date());
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return successStoryModelList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView profile_imageview;
        TextView title,date;
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            profile_imageview = itemView.findViewById(R.id.profile_imageview);
            title = itemView.findViewById(R.id.title);
            date = itemView.findViewById(R.id.date);
        }
    }
}
