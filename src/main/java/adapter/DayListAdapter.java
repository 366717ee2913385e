/*
 * Backs the diet menu's list of days. Each row reuses the exercise_list layout and shows only the
 * dayName of the DayEntry at that position, and the list's recycled rows are reused.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pellarex.losebellyfatnew.Diet_menu_days;
import com.pellarex.losebellyfatnew.R;

import java.util.List;

public class DayListAdapter extends BaseAdapter {
    private Diet_menu_days context;
    private List<Diet_menu_days.DayEntry> days;

    public DayListAdapter(Diet_menu_days context, List<Diet_menu_days.DayEntry> days) {
        this.context = context;
        this.days = days;
    }

    @Override
    public int getCount() {
        return this.days.size();
    }

    @Override
    public Object getItem(int position) {
        return this.days.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is returned as the id, so ids follow list order rather than anything stored
        // in DayEntry.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // A row is inflated only when none is handed back for reuse. The day name is rewritten
            // on every call, so recycled rows show the current entry.
            convertView = ((LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.exercise_list, null);
        }
        ((TextView) convertView.findViewById(R.id.txtRestTime)).setText(this.days.get(position).dayName);
        return convertView;
    }
}
