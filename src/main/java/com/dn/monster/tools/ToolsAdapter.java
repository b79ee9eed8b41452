/*
 * Binds ToolsModel entries to grid cells that each show an icon and a title and forward taps to
 * one shared listener. ListAdapter compares submitted lists with the DIFF callback from
 * ToolsModel. onCreateViewHolder inflates a cell binding, and onBindViewHolder passes the current
 * item and the listener to the holder, which installs a new ToolsViewHolderClickListener.
 */
package com.dn.monster.tools;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.dn.monster.databinding.AdapterToolsLayoutBinding;
import com.dn.monster.vo.ToolsModel;

public final class ToolsAdapter extends ListAdapter<ToolsModel, ToolsAdapter.ToolsViewHolder> {
    public interface OnItemClickListener {
        void onItemClick(ToolsModel toolsModel);
    }

    /**
     * Read at bind time, so cells bound before it is set keep the null listener they captured
     * until they are bound again.
     */
    public OnItemClickListener onItemClickListener;

    public ToolsAdapter() {
        super(ToolsModel.Companion.getDIFF());
    }

    public final void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public ToolsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the item view itself; the parent is
        // still passed so the cell root's layout params are resolved against it.
        AdapterToolsLayoutBinding binding = AdapterToolsLayoutBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false
        );

        return new ToolsViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ToolsViewHolder holder, int position) {
        ToolsModel toolsModel = getItem(position);
        holder.bind(toolsModel, onItemClickListener);
    }

    public static final class ToolsViewHolder extends RecyclerView.ViewHolder {
        private final AdapterToolsLayoutBinding binding;

        public ToolsViewHolder(AdapterToolsLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final void bind(ToolsModel toolsModel, OnItemClickListener listener) {
            binding.iconView.setImageResource(toolsModel.getIconRes());
            binding.titleView.setText(toolsModel.getTitle());

            // A new listener on each bind captures this item, so a recycled holder never reports
            // the model it showed before.
            binding.rootContainer.setOnClickListener(new ToolsViewHolderClickListener(toolsModel, listener));
        }
    }
}
