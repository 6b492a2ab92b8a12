// Stand-in for ChannelView's com.cheng.channel.ChannelView: plates of channel cells in a scroll view. "My channels"
// (the first plate) keeps its first channelFixedCount cells fixed; a tap on another plate's channel adds it to my
// channels, and in edit mode a tap on one of mine sends it back to its plate. (No drag reordering here.)
package com.cheng.channel;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.cheng.channel.adapter.StyleAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ChannelView extends ScrollView {

    public interface OnChannelListener {
        void channelItemClick(int position, Channel channel);

        void channelEditFinish(List<Channel> channelList);

        void channelEditStart();
    }

    public interface OnChannelListener2 extends OnChannelListener {
        void channelEditStateItemClick(int position, Channel channel);
    }

    private static final int COLUMNS = 4;

    private final LinearLayout mContent;
    private final List<String> mPlateNames = new ArrayList<>();
    private final List<List<Channel>> mPlates = new ArrayList<>();
    private final Map<Channel, ViewHolder> mHolders = new HashMap<>();
    private StyleAdapter mStyleAdapter;
    private OnChannelListener mOnChannelListener;
    private boolean mInflated;
    private boolean mEditState;
    private int mChannelFixedCount;
    private int mRecommendPosition = -1;
    private TextView mTipEdit;
    private final int mCellHeight;
    private final int mSpacing;

    public ChannelView(Context context) {
        this(context, null);
    }

    public ChannelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        mCellHeight = (int) (36 * density);
        mSpacing = (int) (6 * density);
        mContent = new LinearLayout(context);
        mContent.setOrientation(LinearLayout.VERTICAL);
        mContent.setPadding(mSpacing * 2, mSpacing, mSpacing * 2, mSpacing);
        addView(mContent, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setChannelFixedCount(int channelFixedCount) {
        if (channelFixedCount < 0) {
            throw new RuntimeException("固定频道数量必须大于0");
        }
        mChannelFixedCount = channelFixedCount;
        if (mInflated) {
            render();
        }
    }

    public void setInsertRecommendPosition(int recommendPosition) {
        mRecommendPosition = recommendPosition;
    }

    public void setOnChannelListener(OnChannelListener onChannelListener) {
        mOnChannelListener = onChannelListener;
    }

    /** Takes the adapter and its data once; later calls are ignored, as in the library. */
    public void setStyleAdapter(StyleAdapter styleAdapter) {
        if (mInflated) {
            return;
        }
        mStyleAdapter = styleAdapter;
        mInflated = true;
        LinkedHashMap<String, List<Channel>> data = styleAdapter.getChannelData();
        if (data != null) {
            for (Map.Entry<String, List<Channel>> entry : data.entrySet()) {
                List<Channel> channels = new ArrayList<>();
                if (entry.getValue() != null) {
                    channels.addAll(entry.getValue());
                }
                if (!mPlates.isEmpty()) {
                    for (Channel channel : channels) {
                        channel.channelBelong = mPlates.size();
                    }
                }
                mPlateNames.add(entry.getKey());
                mPlates.add(channels);
            }
        }
        if (mPlates.size() == 1) {
            mPlateNames.add("推荐频道");
            mPlates.add(new ArrayList<>());
        }
        if (!mPlates.isEmpty() && mChannelFixedCount > mPlates.get(0).size()) {
            throw new RuntimeException("固定频道数量不能大于已选频道数量");
        }
        render();
    }

    public List<Channel> getMyChannel() {
        return mPlates.isEmpty() ? new ArrayList<>() : new ArrayList<>(mPlates.get(0));
    }

    public List<List<Channel>> getOtherChannel() {
        List<List<Channel>> others = new ArrayList<>();
        for (int i = 1; i < mPlates.size(); i++) {
            others.add(new ArrayList<>(mPlates.get(i)));
        }
        return others;
    }

    // ---- taps ----

    private void onChannelClick(Channel channel) {
        List<Channel> mine = mPlates.get(0);
        int index = mine.indexOf(channel);
        if (index >= 0) {
            if (mEditState && index >= mChannelFixedCount) {
                mine.remove(index);
                int belong = channel.channelBelong;
                mPlates.get(belong >= 1 && belong < mPlates.size() ? belong : 1).add(0, channel);
                render();
                if (mOnChannelListener instanceof OnChannelListener2) {
                    ((OnChannelListener2) mOnChannelListener).channelEditStateItemClick(index, channel);
                }
            } else if (!mEditState && mOnChannelListener != null) {
                mOnChannelListener.channelItemClick(index, channel);
            }
            return;
        }
        for (int i = 1; i < mPlates.size(); i++) {
            if (mPlates.get(i).remove(channel)) {
                break;
            }
        }
        int position = mRecommendPosition >= 0 && mRecommendPosition <= mine.size() ? mRecommendPosition
                : mine.size();
        mine.add(position, channel);
        render();
        if (mOnChannelListener instanceof OnChannelListener2) {
            ((OnChannelListener2) mOnChannelListener).channelEditStateItemClick(position, channel);
        }
    }

    private void setEditState(boolean editState) {
        if (mEditState == editState) {
            return;
        }
        mEditState = editState;
        render();
        if (mOnChannelListener != null) {
            if (editState) {
                mOnChannelListener.channelEditStart();
            } else {
                mOnChannelListener.channelEditFinish(getMyChannel());
            }
        }
    }

    // ---- views ----

    @SuppressWarnings("unchecked")
    private ViewHolder holderOf(Channel channel, ViewGroup parent) {
        ViewHolder holder = mHolders.get(channel);
        if (holder == null) {
            holder = mStyleAdapter.createStyleView(parent, channel.channelName);
            if (holder == null || holder.itemView == null) {
                throw new RuntimeException("You must set an adapter for the channel.");
            }
            holder.itemView.setOnClickListener(v -> onChannelClick(channel));
            holder.itemView.setOnLongClickListener(v -> {
                if (!mEditState && mPlates.get(0).indexOf(channel) >= mChannelFixedCount) {
                    setEditState(true);
                    return true;
                }
                return false;
            });
            mHolders.put(channel, holder);
        }
        return holder;
    }

    private TextView plateTitle(String name) {
        TextView title = new TextView(getContext());
        title.setText(name);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        title.setTextColor(Color.parseColor("#303133"));
        title.setGravity(Gravity.CENTER_VERTICAL);
        return title;
    }

    @SuppressWarnings("unchecked")
    private void render() {
        mContent.removeAllViews();
        for (int p = 0; p < mPlates.size(); p++) {
            LinearLayout header = new LinearLayout(getContext());
            header.setGravity(Gravity.CENTER_VERTICAL);
            header.setPadding(0, mSpacing, 0, mSpacing);
            header.addView(plateTitle(mPlateNames.get(p)),
                    new LinearLayout.LayoutParams(0, mCellHeight, 1));
            if (p == 0) {
                mTipEdit = new TextView(getContext());
                mTipEdit.setText(mEditState ? "完成" : "编辑");
                mTipEdit.setTextColor(Color.parseColor("#E02020"));
                mTipEdit.setOnClickListener(v -> setEditState(!mEditState));
                header.addView(mTipEdit);
            }
            mContent.addView(header);
            List<Channel> channels = mPlates.get(p);
            LinearLayout row = null;
            for (int i = 0; i < channels.size(); i++) {
                if (i % COLUMNS == 0) {
                    row = new LinearLayout(getContext());
                    row.setPadding(0, mSpacing / 2, 0, mSpacing / 2);
                    mContent.addView(row);
                }
                ViewHolder holder = holderOf(channels.get(i), row);
                View cell = holder.itemView;
                if (cell.getParent() instanceof ViewGroup) {
                    ((ViewGroup) cell.getParent()).removeView(cell);
                }
                FrameLayout slot = new FrameLayout(getContext());
                slot.setPadding(mSpacing / 2, 0, mSpacing / 2, 0);
                slot.addView(cell, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, mCellHeight));
                row.addView(slot, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
                if (p == 0 && i < mChannelFixedCount) {
                    mStyleAdapter.setFixedStyle(holder);
                } else if (p == 0 && mEditState) {
                    mStyleAdapter.setEditStyle(holder);
                } else {
                    mStyleAdapter.setNormalStyle(holder);
                }
            }
            if (row != null) {
                for (int i = channels.size() % COLUMNS; i > 0 && i < COLUMNS; i++) {
                    row.addView(new View(getContext()), new LinearLayout.LayoutParams(0, 0, 1));
                }
            }
        }
    }
}
