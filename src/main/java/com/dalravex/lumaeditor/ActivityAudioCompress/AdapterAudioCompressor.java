/*
 * Shows a list of strings in a list view, one row per string, each in the row's single text field.
 * The constructor copies the caller's items into its own list, so later changes to the caller's
 * list do not show here. getView builds a row only when the list view has none to recycle, and
 * stores a holder in the row's tag so reused rows skip the lookup.
 */
package com.dalravex.lumaeditor.ActivityAudioCompress;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalravex.lumaeditor.R;

import java.util.ArrayList;

public class AdapterAudioCompressor extends BaseAdapter {
    private final Context context;
    private LayoutInflater inflater;
    int mode;
    private ArrayList<String> arrayList = new ArrayList<>();

    /**
     * The context must be valid here, because the inflater is fetched from it at once.
     */
    AdapterAudioCompressor(Context context, ArrayList<String> arrayList, int mode) {
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.arrayList.addAll(arrayList);
        this.mode = mode;
    }

    @Override
    public int getCount() {
        return arrayList.size();
    }

    @Override
    public Object getItem(int i) {
        return arrayList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position is also the id, so ids follow the order of the copied list.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
          ViewHolder holder;
        if(view==null){

            view= inflater.inflate(R.layout.videosplit_row_list,null);
            holder = new ViewHolder();
            holder.textView = view.findViewById(R.id.textFormat);
            view.setTag(holder);
        }
        else {

            // A recycled row always carries a holder, since every row created in the branch above
            // gets one.
            holder = (ViewHolder) view.getTag();
        }

            holder.textView.setText(arrayList.get(i));

        return view;
    }

        private class ViewHolder {
        TextView textView;
    }
}
