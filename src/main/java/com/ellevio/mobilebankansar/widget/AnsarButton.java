package com.ellevio.mobilebankansar.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ellevio.mobilebankansar.utils.AppUtils;
import com.mehreqtesad.R;

/**
 * Custom view
 */
public final class AnsarButton extends RelativeLayout {

    private Context context;

    // UI elements
    private RelativeLayout background;
    private ImageView icon;
    private AnsarTextView text;
    private CircularProgress progressbar;

    /**
     * This is kept apart from View's own enabled state. isEnabled reports it, so the loading
     * states read as disabled without calling setEnabled.
     */
    private boolean enabled = true;
    /**
     * Stored so that showIcon and showText can restore it after a loading state swaps in the
     * disabled background.
     */
    private int backgroundResource = R.drawable.background_rect1;

    public AnsarButton(Context context) {
        super(context);
        this.context = context;
    }

    public AnsarButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public AnsarButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
    }

    /**
     * Hides the progress bar of the element and shows the icon
     */
    public void showIcon() {
        // Unlike showText, this leaves the text's visibility as it is, so text hidden by
        // showLoading stays hidden.
        background.setBackgroundResource(backgroundResource);
        progressbar.setVisibility(GONE);
        icon.setVisibility(VISIBLE);
        enabled = true;
    }

    public void applyIconColor(Context context, int color) {
        AppUtils.tintImage(context, icon, color);
    }

    /**
     * Hides the image and progress bar of the element and shows only the text
     */
    public void showText() {
        background.setBackgroundResource(backgroundResource);
        progressbar.setVisibility(GONE);
        icon.setVisibility(GONE);
        text.setVisibility(VISIBLE);
        enabled = true;
    }

    /**
     * Shows the progress bar and hides the image and text
     */
    public void showLoading() {
        AppUtils.hideKeyboard(this);
        background.setBackgroundResource(R.drawable.background_disable);
        progressbar.setVisibility(VISIBLE);
        icon.setVisibility(GONE);
        text.setVisibility(GONE);
        enabled = false;
    }

    /**
     * Shows the progress bar and hides the image, but does not hide the text
     */
    public void showDisabledLoading() {
        // Unlike showLoading, the text keeps its current visibility.
        AppUtils.hideKeyboard(this);
        background.setBackgroundResource(R.drawable.background_disable);
        progressbar.setVisibility(VISIBLE);
        icon.setVisibility(GONE);
        enabled = false;
    }

    /**
     * Hides both the icon and progress bar element
     */
    public void hideIconAndProgress() {
        // The enabled flag and background are left unchanged.
        icon.setVisibility(GONE);
        progressbar.setVisibility(GONE);
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // This inflates straight into this view. All other methods use these fields, so they may
        // only be called after inflation finishes.
        View child = LayoutInflater.from(context).inflate(R.layout.custom_button, this, true);
        icon = (ImageView) child.findViewById(R.id.image);
        text = (AnsarTextView) child.findViewById(R.id.value);
        text.setTextColor(getResources().getColor(android.R.color.white));
        background = (RelativeLayout) child.findViewById(R.id.background);
        progressbar = (CircularProgress) child.findViewById(R.id.progressbar);
    }

    /**
     * Set the background resource of the element
     * @param resource          Resource id
     */
    public void setBackground(int resource) {
        // Also stored, so later showIcon or showText calls restore this background instead of the
        // default.
        backgroundResource = resource;
        background.setBackgroundResource(resource);
    }

    /**
     * Set a custom image for the element
     * @param resource          The resource id of the image
     */
    public void setIcon(int resource) {
        icon.setImageResource(resource);
        icon.setVisibility(VISIBLE);
    }

    /**
     * Set a custom text by resource id for the element
     * @param id                The resource id of the text
     */
    public void setText(int id) {
        text.setText(id);
    }

    /**
     * Set a custom text for the element
     * @param text              The text
     */
    public void setText(String text) {
        this.text.setText(text);
    }

    /**
     * Set text size
     * @param size              Text size
     */
    public void setTextSize(float size) {
        text.setTextSize(size);
    }
}
