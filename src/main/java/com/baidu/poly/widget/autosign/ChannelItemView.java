/*
 * Shows one signing channel as a row with an icon, a name, an optional description and a checked
 * or unchecked mark, and passes taps anywhere on the row to the ItemClickListener given in bind.
 */
package com.baidu.poly.widget.autosign;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.poly.R;
import com.baidu.poly.core.image.ImageLoader;

public class ChannelItemView extends FrameLayout implements View.OnClickListener {

    private ImageView iconView;
    private TextView nameView;
    private TextView descView;
    private ImageView checkView;

    private ItemClickListener clickListener;

    public interface ItemClickListener {
        void onItemClick(ChannelItemView itemView);
    }

    public ChannelItemView(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.poly_view_auto_sign_channel_item,
                this, true);
        iconView = findViewById(R.id.poly_sign_item_image);
        nameView = findViewById(R.id.poly_sign_item_name);
        checkView = findViewById(R.id.poly_sign_item_select_view);
        descView = findViewById(R.id.poly_sign_channel_desc_view);

        setOnClickListener(this);
    }

    /**
     * Shows the checked image for isSelected 1 and the unchecked one otherwise. The description
     * view is only ever made visible here, never hidden; refreshChannelList builds fresh items on
     * every refresh.
     */
    public void bind(SignChannel sc, ItemClickListener itemClickListener) {
        ImageLoader.getInstance().display(iconView, sc.getIcon());
        nameView.setText(sc.getDisplayName());
        int selected = sc.getSelected();
        checkView.setImageResource(selected == 1 ? R.drawable.channel_checked : R.drawable.unchecked);
        clickListener = itemClickListener;

        String payText = sc.getPayText();
        if (!TextUtils.isEmpty(payText)) {
            descView.setText(payText);
            descView.setVisibility(VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        // There is no listener until bind runs, so taps before binding are ignored.
        if (null != clickListener) {
            clickListener.onItemClick(this);
        }
    }
}
