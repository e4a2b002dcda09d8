/*
 * A settings row with an icon and a title. Both are built in onFinishInflate from a layout
 * inflated without a parent and then added as a child. The setters write to those two views, so
 * the view must have been inflated from XML first.
 */
package com.ellevio.mobilebankansar.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ellevio.mobilebankansar.utils.AppUtils;
import com.mehreqtesad.R;

public final class AnsarSettingView extends RelativeLayout {

    private ImageView icon;

    private AnsarTextView titleText;

    private Context context;

    public AnsarSettingView(Context context) {
        super(context);

        this.context = context;
    }

    public AnsarSettingView(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.context = context;
    }

    public AnsarSettingView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        this.context = context;
    }

    /**
     * Unlike setImageResource, this loads the drawable through AppUtils.loadImage with the given
     * context.
     */
    public void loadIcon(Context context, int image) {
        AppUtils.loadImage(context, icon, image);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        LayoutInflater mInflater = LayoutInflater.from(context);
        View view = mInflater.inflate(R.layout.custom_settings_view, null, true);

        icon = (ImageView) view.findViewById(R.id.service_image);
        titleText = (AnsarTextView) view.findViewById(R.id.service_tv);

        addView(view);
    }

    public void setImageResource(int image) {
        this.icon.setImageResource(image);
    }

    public void setText(String text) {
        this.titleText.setText(text);
    }
}
