/*
 * Backs a list view with the advice items of conseil_Activity. Each row is inflated from the
 * exercise_list layout and shows the text and image of the item at its position, and the list's
 * recycled rows are reused.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.pellarex.losebellyfatnew.R;
import com.pellarex.losebellyfatnew.conseil_Activity;

import java.util.List;

public class AdviceAdapter extends BaseAdapter {
    private conseil_Activity context;
    private List<conseil_Activity.AdviceItem> items;

    public AdviceAdapter(conseil_Activity context, List<conseil_Activity.AdviceItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public Object getItem(int position) {
        return this.items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position is used as the id; the item carries no key of its own.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Only a null convertView is inflated. Text and image are set again on every call, so a
        // recycled row never keeps the values of the item it showed before.
        if (convertView == null) {
            convertView = ((LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.exercise_list, null);
        }
        ((TextView) convertView.findViewById(R.id.txtRestTime)).setText(this.items.get(position).text);
        ((ImageView) convertView.findViewById(R.id.list_image)).setImageResource(this.items.get(position).imageRes);
        return convertView;
    }
}
