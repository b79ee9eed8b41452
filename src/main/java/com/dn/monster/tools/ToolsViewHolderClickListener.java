/*
 * Click handler installed on each tool cell: it keeps the ToolsModel and item listener captured at
 * bind time and, on a tap, passes that model to the listener unless the listener is null.
 */
package com.dn.monster.tools;

import android.view.View;

import com.dn.monster.vo.ToolsModel;

public final class ToolsViewHolderClickListener implements View.OnClickListener {
    private final ToolsModel toolsModel;
    private final ToolsAdapter.OnItemClickListener listener;

    public ToolsViewHolderClickListener(ToolsModel toolsModel, ToolsAdapter.OnItemClickListener listener) {
        this.toolsModel = toolsModel;
        this.listener = listener;
    }

    @Override
    public final void onClick(View v) {
        if (listener != null) {
            listener.onItemClick(toolsModel);
        }
    }
}
