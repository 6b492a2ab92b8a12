/*
 * Adapter for the left history list. Each row shows an app icon and a name cut to six characters,
 * and row 0 gets a selected background when it is the running app. setHistoryData replaces the
 * list, recomputes that highlight and refreshes every row. Each row carries its model as a tag,
 * and a click routes it through LandscapeDeviceForegroundView.invokeNewSchemeAndFinishSelf.
 */
package com.baidu.swan.apps.landscapedevice;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.swan.apps.R;
import com.baidu.swan.apps.runtime.Swan;
import com.baidu.swan.apps.util.SwanAppUIUtils;

import java.util.List;

/**
 * 横屏设备支持：历史记录Adapter
 */
public class LandscapeDeviceHistoryAdapter extends
        RecyclerView.Adapter<LandscapeDeviceHistoryAdapter.LandscapeDeviceHistoryHolder> implements
        View.OnClickListener {

    private List<LandscapeDeviceDataModel> mHistoryData;
    /**
     * True when the first entry is the running app. Recomputed on every setHistoryData call.
     */
    private boolean mSelectFirstItem;

    private static final int MAX_NAME_LENGTH = 6;
    private static final String APP_NAME_SUFFIX = "…";

    @Override
    public LandscapeDeviceHistoryHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.swanapp_activity_landscape_info_history_item, parent, false);
        return new LandscapeDeviceHistoryHolder(view);
    }

    @Override
    public void onBindViewHolder(LandscapeDeviceHistoryHolder holder, int position) {
        // Guards against a null list or a position beyond its end. In that case the holder keeps
        // whatever it showed before.
        if (mHistoryData == null || mHistoryData.size() <= position) {
            return;
        }
        LandscapeDeviceDataModel data = mHistoryData.get(position);
        //icon
        LandscapeDeviceForegroundView.loadAppIconToImageView(holder.appIcon, data.getImageUrl());
        //name
        String name = data.getAppName();
        // Names longer than six characters keep the first five and add the ellipsis, so "ABCDEFGH"
        // becomes "ABCDE…". A name of exactly six is unchanged, and a null name reaches setText as
        // null.
        if (name != null && name.length() > MAX_NAME_LENGTH) {
            name = name.substring(0, MAX_NAME_LENGTH - 1) + APP_NAME_SUFFIX;
        }
        holder.appName.setText(name);

        // Both branches are needed because holders are recycled. Without the else branch, a reused
        // holder would keep the highlight in another row.
        if (mSelectFirstItem && position == 0) {
            //选中当前app这一项
            holder.contentRoot.setBackgroundResource(R.drawable.swanapp_activity_landscape_history_select_bg);
        } else {
            holder.contentRoot.setBackground(null);
        }

        // Row 0 gets the status bar height plus the list top margin, matching the spacer above the
        // banners on the right. Every other row is reset to 0 so a recycled first-row holder does
        // not keep the gap.
        LinearLayout.LayoutParams paramsContentRoot = (LinearLayout.LayoutParams) holder.contentRoot.getLayoutParams();
        //顶部item的上间隙需要在这里动态调整
        if (position == 0) {
            //顶部状态栏(+mask)高度
            int topMask = SwanAppUIUtils.getStatusBarHeight();
            //mask以下，列表contentView的top间距
            int topMargin = holder.contentRoot.getResources().getDimensionPixelSize(
                    R.dimen.swan_app_landscape_device_list_top_margin);
            paramsContentRoot.topMargin = topMask + topMargin;
        } else {
            paramsContentRoot.topMargin = 0;
        }

        //设置Tag和点击事件
        holder.itemView.setTag(data);
        holder.itemView.setOnClickListener(this);
    }

    @Override
    public int getItemCount() {
        return mHistoryData == null ? 0 : mHistoryData.size();
    }

    public void setHistoryData(List<LandscapeDeviceDataModel> data) {
        mHistoryData = data;
        // A null or empty list, or a first id that differs from the running app's id, leaves no
        // row highlighted.
        mSelectFirstItem = data != null && !data.isEmpty() && TextUtils.equals(data.get(0).getAppId(),
                Swan.get().getAppId());

        // The whole list is replaced, so every row is rebound.
        notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        // Views without a model tag are ignored. onBindViewHolder sets the tag on each item view.
        Object tag = v.getTag();
        if (!(tag instanceof LandscapeDeviceDataModel)) {
            return;
        }

        LandscapeDeviceDataModel model = ((LandscapeDeviceDataModel) tag);
        LandscapeDeviceForegroundView.invokeNewSchemeAndFinishSelf(model.getAppId(), model.getSchema());
    }

    /**
     * Caches the three views found once per inflated item, so binding does not look them up again.
     */
    static class LandscapeDeviceHistoryHolder extends RecyclerView.ViewHolder {
        ViewGroup contentRoot;
        ImageView appIcon;
        TextView appName;

        public LandscapeDeviceHistoryHolder(View itemView) {
            super(itemView);
            contentRoot = (ViewGroup) itemView.findViewById(R.id.history_item_content_root);
            appIcon = (ImageView) itemView.findViewById(R.id.history_item_aiapps_icon);
            appName = (TextView) itemView.findViewById(R.id.history_item_aiapps_name);
        }
    }
}
