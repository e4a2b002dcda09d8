/*
 * Compound view that inflates the custom_edit_button layout into itself after its XML is inflated
 * and exposes only an icon setter.
 */
package com.ellevio.mobilebankansar.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.mehreqtesad.R;

/**
 * Custom view
 */
public class AnsarButtonEdit extends RelativeLayout {

    private Context context;

    // UI elements
    private RelativeLayout background;
    private ImageView icon;

    /**
     * Nothing in this class assigns this flag after initialization, so isEnabled reports true even
     * after setEnabled(false).
     */
    private boolean enabled = true;

    public AnsarButtonEdit(Context context) {
        super(context);
        this.context = context;
    }

    public AnsarButtonEdit(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public AnsarButtonEdit(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // With attachToRoot set to true, inflate adds the layout to this view and returns this
        // view, so the lookups search it.
        View child = LayoutInflater.from(context).inflate(R.layout.custom_edit_button, this, true);
        icon = (ImageView) child.findViewById(R.id.image);
        background = (RelativeLayout) child.findViewById(R.id.background);
    }

    /**
     * Set a custom image for the element
     * @param resource          The resource id of the image
     */
    public void setIcon(int resource) {
        // Call this only after onFinishInflate, because icon is null until then; the call also
        // makes the icon visible.
        icon.setImageResource(resource);
        icon.setVisibility(VISIBLE);
    }
}
