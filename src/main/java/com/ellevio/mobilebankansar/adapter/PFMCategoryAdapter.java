package com.ellevio.mobilebankansar.adapter;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.ellevio.mobilebankansar.listener.PfmEditListener;
import com.ellevio.mobilebankansar.model.room.PFMCategoryRoom;
import com.mehreqtesad.R;

import java.util.List;

/**
 * PFM categories by title, for a spinner (a layout that is a TextView) or for the categories
 * list, whose rows (row_pfm_category) also have a delete icon: it closes the dialog given with
 * setDialog and asks the edit listener to delete the category.
 */
public final class PFMCategoryAdapter extends ArrayAdapter<PFMCategoryRoom> {
    private final int layout;
    private Dialog dialog;
    private PfmEditListener editListener;

    public PFMCategoryAdapter(Context context, int layout, List<PFMCategoryRoom> categories) {
        super(context, layout, categories);
        this.layout = layout;
    }

    public void setDialog(Dialog dialog) {
        this.dialog = dialog;
    }

    public void setEditListener(PfmEditListener editListener) {
        this.editListener = editListener;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView : LayoutInflater.from(getContext()).inflate(layout, parent, false);
        final PFMCategoryRoom category = getItem(position);
        TextView title = view instanceof TextView ? (TextView) view : (TextView) view.findViewById(R.id.title);
        title.setText(category.getTitle());
        View delete = view.findViewById(R.id.delete);
        if (delete != null) {
            delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    editListener.deleteCategory(category);
                }
            });
        }
        return view;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return getView(position, convertView, parent);
    }
}
