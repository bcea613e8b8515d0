/*
 * Builds single-choice list dialogs from a list of DialogItem values, each row showing its
 * getText, with an optional variant whose search box narrows the rows as the user types. Both
 * public methods inflate a layout, wrap it in an AlertDialog through prepareDialog, and hand the
 * list, the dialog and the caller's OnClick to a SingleItemAdapter. Tapping a row reports the item
 * and its position to the listener, then dismisses the dialog.
 */
package com.velderia.namdevsamajrishtey;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velderia.namdevsamajrishtey.databinding.LayoutSingleItemDialogBinding;
import com.velderia.namdevsamajrishtey.databinding.LayoutSingleItemDialogSearchBinding;

import java.util.ArrayList;
import java.util.List;

public class DialogHandler {
    public static void createDialog(Activity activity, List<? extends DialogItem> list,String title, OnClick listener){
        // A null or empty list returns at once, so no dialog appears and the listener is never
        // called.
        if(list==null || list.isEmpty()){
            return;
        }
        LayoutSingleItemDialogBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity),R.layout.layout_single_item_dialog, null, false);
        binding.titleTextview.setText(title);
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(activity));
        AlertDialog dialog = prepareDialog(activity,binding.getRoot());
        SingleItemAdapter adapter = new SingleItemAdapter(activity,list,dialog,listener);
        binding.recyclerview.setAdapter(adapter);
        binding.closeBtn.setOnClickListener(v->dialog.dismiss());
        dialog.show();
    }

    public static void createDialogWithSearch(Activity activity, List<? extends DialogItem> list, String title, OnClick listener){
        if(list==null || list.isEmpty()){
            return;
        }
        LayoutSingleItemDialogSearchBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity),R.layout.layout_single_item_dialog_search, null, false);
        binding.titleTextview.setText(title);
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(activity));
        AlertDialog dialog = prepareDialog(activity,binding.getRoot());
        SingleItemAdapter adapter = new SingleItemAdapter(activity,list,dialog,listener);
        binding.recyclerview.setAdapter(adapter);
        binding.closeBtn.setOnClickListener(v->dialog.dismiss());
        dialog.show();

        if (binding.searchEdittext != null) {
            binding.searchEdittext.addTextChangedListener(new TextWatcher() {
                @Override
                public void afterTextChanged(Editable editable) {
                    List<DialogItem> filtered_list = new ArrayList<>();
                    // Filtering always walks the original list, not the rows currently shown, so
                    // deleting characters brings back items that were hidden earlier.
                    for (DialogItem item : list) {
                        // The match is a case-insensitive prefix test: typing "ra" keeps "Rahul"
                        // but drops "Kiran", and empty text matches every item, restoring the full
                        // list.
                        String text = editable.toString().toLowerCase();
                        if (item.getText().toLowerCase().startsWith(text)) {
                            filtered_list.add(item);
                        }
                    }
                    // Swaps the adapter's list and redraws all rows, so positions from here on
                    // refer to the filtered list.
                    adapter.setItems(filtered_list);
                }

                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }
            });
        }

    }

    private static AlertDialog prepareDialog(Activity activity,View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setView(view);
        return builder.create();
    }

    private static class SingleItemAdapter extends RecyclerView.Adapter<SingleItemAdapter.ViewHolder> {

        /**
         * Holds the rows currently displayed; setItems replaces it with a filtered list.
         */
        List<? extends DialogItem> list;
        OnClick listener;
        AlertDialog dialog;
        Activity activity;
        SingleItemAdapter(Activity activity, List<? extends DialogItem> dialogList,AlertDialog dialog,OnClick listener) {
            list = dialogList;
            this.dialog = dialog;
            this.listener = listener;
            this.activity = activity;
        }

        public void setItems(List<DialogItem> filtered_list) {
            list =filtered_list;
            notifyDataSetChanged();
        }

        public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

            TextView itemNameTextView;
            public ViewHolder(View itemView) {
                super(itemView);
                itemNameTextView = itemView.findViewById(R.id.item_textview);
                itemNameTextView.setOnClickListener(this);
            }
            @Override
            public void onClick(View view) {
                // The position is taken from the list currently shown, so after filtering [Amit,
                // Rahul] down to [Rahul], tapping Rahul reports pos 0, not 1.
                listener.onClick(list.get(getAdapterPosition()),getAdapterPosition());
                dialog.dismiss();
            }
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View listItem = LayoutInflater.from(activity).inflate(R.layout.layout_single_item, parent, false);
            return new ViewHolder(listItem);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            DialogItem dialogItem = list.get(position);
            holder.itemNameTextView.setText(dialogItem.getText());
        }
        @Override
        public int getItemCount() {
            return list.size();
        }
    }

    /**
     * Receives the tapped item and its position in the list shown at tap time; the dialog is
     * dismissed right after this returns.
     */
    public interface OnClick{
        public void onClick(DialogItem item,int pos);
    }
}
