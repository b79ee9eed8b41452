/*
 * Shows the tools as a three-column grid. The items come from ToolItemProvider, and tapping one
 * starts the activity described by that item's intent.
 */
package dratetra.club.cal.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hj.taxandloan.R;

import dratetra.club.cal.adapter.ToolsAdapter;
import dratetra.club.cal.model.ToolItem;
import dratetra.club.cal.util.ToolItemProvider;

public class ToolsFragment extends Fragment {

    /**
     * Wires the RecyclerView with the click listener, the items and a grid layout manager. All of
     * this runs before the view is returned from onCreateView.
     */
    private void setupToolGrid(View view) {
        RecyclerView recyclerView = view.findViewById(R.id.o2);
        ToolsAdapter adapter = new ToolsAdapter();
        adapter.setOnItemClickListener(new ToolsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ToolItem toolItem) {
                Intent intent = toolItem.getIntent();
                // startActivity throws ActivityNotFoundException if nothing on the device handles
                // the intent.
                startActivity(intent);
            }
        });
        adapter.setItems(ToolItemProvider.getItems(getContext()));
        recyclerView.setAdapter(adapter);
        // The span count of 3 sets the number of columns; the items fill each row left to right.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(
            LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState
    ) {
        // Passing false leaves the view unattached, because the fragment manager adds the returned
        // view to the container itself.
        View view = inflater.inflate(R.layout.bo ,container,false);
        setupToolGrid(view);
        return view;
    }

}
