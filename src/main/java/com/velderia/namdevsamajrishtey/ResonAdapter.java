/*
 * Shows the ReasonModel list as radio buttons that allow one choice at a time. mCheckedPosition
 * holds the chosen row. A tap stores that row, redraws every row so only it stays checked, and
 * passes the reason's id to setReasonId when the context is a ProfileReportActivity.
 */
package com.velderia.namdevsamajrishtey;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.velderia.namdevsamajrishtey.databinding.ReasonLayoutBinding;

import java.util.List;

public class ResonAdapter extends RecyclerView.Adapter<ResonAdapter.MyViewHolder> {
    List<ReasonModel> reasonModelList;
    Context context;
    /**
     * Starts at the int default of 0, so the first row shows as checked before any tap.
     */
    int mCheckedPosition;

    public ResonAdapter(List<ReasonModel> reasonModelList, Context context) {
        this.reasonModelList = reasonModelList;
        this.context = context;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ReasonLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.reason_layout, parent, false);

        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        ReasonModel model = reasonModelList.get(position);
        holder.binding.radioBtn.setText(model.getName());
        // The old listener is removed before setChecked. Otherwise, binding a recycled holder
        // would fire its earlier listener and overwrite mCheckedPosition.
        holder.binding.radioBtn.setOnCheckedChangeListener(null);
        holder.binding.radioBtn.setChecked(position == mCheckedPosition);
        holder.binding.radioBtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                mCheckedPosition = position;
                // A full rebind unchecks the button that was checked before, since each row
                // recomputes position == mCheckedPosition.
                notifyDataSetChanged();
                if(context instanceof ProfileReportActivity){
                    ((ProfileReportActivity)context).setReasonId(model.getId());
                }
            }
        });
    }
    @Override
    public int getItemCount() {
        return reasonModelList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        ReasonLayoutBinding binding;
        public MyViewHolder(@NonNull ReasonLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
