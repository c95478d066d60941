package listeners;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import adapters.DoubtsFragment;
import com.tornevo.core.activity.TestActivity;

import java.util.ArrayList;

/**
 * "List" in the test's question panel (id 0): shows the sections as a list instead of a grid. The
 * panel's list lives in the test screen, whose state it reads through the list's context.
 */
public final class ViewToggleListener implements View.OnClickListener {
    private final Object owner;
    private final TextView gridView;
    private final TextView listView;
    private final ArrayList<Integer> sectionProgress;
    private final RecyclerView recyclerView;
    private final int id;

    public ViewToggleListener(Object owner, TextView gridView, TextView listView, ArrayList<Integer> sectionProgress, RecyclerView recyclerView, int id) {
        this.owner = owner;
        this.gridView = gridView;
        this.listView = listView;
        this.sectionProgress = sectionProgress;
        this.recyclerView = recyclerView;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        TestActivity activity = (TestActivity) recyclerView.getContext();
        activity.navViewMode = 1;
        listView.setTextSize(16f);
        listView.setTextColor(Color.parseColor("#000000"));
        gridView.setTextSize(14f);
        gridView.setTextColor(Color.parseColor("#818080"));
        DoubtsFragment adapter = new DoubtsFragment(activity.testSections, activity, activity.navViewMode, sectionProgress);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }
}
