/*
 * Shows a list of RapidDesignation entries as cards, each styled as reached or not reached by
 * comparing one shared points total with that entry's own threshold. Lists go in through
 * ListAdapter, which uses the item type's diff callback to decide which rows change.
 * onCreateViewHolder inflates one binding per row, and onBindViewHolder passes the current item
 * and the points field to the holder's bind. Points should be set before rows are bound, because
 * the value is read at bind time.
 */
package com.dn.monster.rapid;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.dn.monster.databinding.AdapterDesignationLayoutBinding;
import com.dn.monster.vo.RapidDesignation;
import com.hj.taxandloan.R;

public final class DesignationAdapter extends ListAdapter<RapidDesignation, DesignationAdapter.DesignationViewHolder> {

    /**
     * One total shared by every row, set through setPoints and read on each bind, so a row shows a
     * new value only once it is rebound.
     */
    public int points;

    public DesignationAdapter() {
        super(RapidDesignation.Companion.getDiffCallback());
    }

    @Override
    public void onBindViewHolder(DesignationViewHolder holder, int position) {
        // getCurrentList holds the latest list submitted to ListAdapter, so position indexes the
        // same data the diff worked on.
        Object item = getCurrentList().get(position);
        holder.bind((RapidDesignation) item, points);
    }

    @Override
    public DesignationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AdapterDesignationLayoutBinding binding = AdapterDesignationLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        return new DesignationViewHolder(binding);
    }

    public final void setPoints(int points) {
        this.points = points;
    }

    public static final class DesignationViewHolder extends RecyclerView.ViewHolder {

        public final AdapterDesignationLayoutBinding binding;

        public DesignationViewHolder(AdapterDesignationLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        // Shows the designation as reached or not, depending on the current points.
        public final void bind(RapidDesignation rapidDesignation, int points) {
            binding.designationView.setText(rapidDesignation.getName());
            // The threshold is inclusive: with points 50 and a designation needing 50, the reached
            // style is used; at 49 the other branch shows that 50 is still required.
            if (points >= rapidDesignation.getPoints()) {
                binding.rootView.setBackgroundResource(R.drawable.rapid_designation_view_checked_bg);
                binding.titleView.setText("已获得");
                binding.titleView.setTextColor(binding.rootView.getContext().getResources().getColor(R.color.gray));
                binding.tipsView.setText("积分已达到" + rapidDesignation.getPoints());
                binding.tipsView.setTextColor(binding.rootView.getContext().getResources().getColor(R.color.white));
            } else {
                binding.rootView.setBackgroundResource(R.drawable.rapid_designation_view_bg);
                binding.titleView.setText("未获得");
                binding.titleView.setTextColor(binding.rootView.getContext().getResources().getColor(R.color.red));
                binding.tipsView.setText("需积分达到" + rapidDesignation.getPoints());
                binding.tipsView.setTextColor(binding.rootView.getContext().getResources().getColor(R.color.main_text_dark_color));
            }

        }
    }
}
