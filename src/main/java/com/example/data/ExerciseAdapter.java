/*
 * Feeds a list of rows, each pairing the string at one index with the image resource at the same
 * index. getCount uses the string array's length, so imageIds needs at least that many entries. A
 * ViewHolder is stored as the tag of each new row and reused on recycled rows, though its views
 * are looked up again on every call.
 */
package com.example.data;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.pellarex.losebellyfatnew.R;
import com.pellarex.losebellyfatnew.SettingsActivity;

public class ExerciseAdapter extends BaseAdapter {
    private Context context;
    private int[] imageIds;
    private String[] exerciseNames;

    public class ViewHolder {
        TextView restTimeText;
        ImageView image;
    }

    public ExerciseAdapter(SettingsActivity settingsActivity, String[] restTimes, int[] imageIds) {
        this.exerciseNames = restTimes;
        this.context = settingsActivity;
        this.imageIds = imageIds;
    }

    @Override
    public int getCount() {
        return this.exerciseNames.length;
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself rather than the row's data.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = ((LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.exercise_list, null);
            holder = new ViewHolder();
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.restTimeText = (TextView) convertView.findViewById(R.id.txtRestTime);
        holder.image = (ImageView) convertView.findViewById(R.id.list_image);
        holder.restTimeText.setText(this.exerciseNames[position]);
        holder.image.setImageResource(this.imageIds[position]);
        return convertView;
    }
}
