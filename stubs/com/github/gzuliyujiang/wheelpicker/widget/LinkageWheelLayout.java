// Stand-in for AndroidPicker's com.github.gzuliyujiang.wheelpicker.widget.LinkageWheelLayout: three wheels where the
// second follows the first and the third follows the second.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;

import com.github.gzuliyujiang.wheelpicker.contract.LinkageProvider;
import com.github.gzuliyujiang.wheelpicker.contract.OnLinkageSelectedListener;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

public class LinkageWheelLayout extends BaseWheelLayout {
    private final WheelView firstWheelView;
    private final WheelView secondWheelView;
    private final WheelView thirdWheelView;
    private LinkageProvider provider;
    private OnLinkageSelectedListener onLinkageSelectedListener;

    public LinkageWheelLayout(Context context) {
        super(context);
        firstWheelView = new WheelView(context);
        secondWheelView = new WheelView(context);
        thirdWheelView = new WheelView(context);
        addWheel(firstWheelView, false);
        addWheel(secondWheelView, false);
        addWheel(thirdWheelView, false);
        firstWheelView.setOnWheelChangedListener((view, position) -> {
            fillSecond(null);
            fillThird(null);
            notifySelected();
        });
        secondWheelView.setOnWheelChangedListener((view, position) -> {
            fillThird(null);
            notifySelected();
        });
        thirdWheelView.setOnWheelChangedListener((view, position) -> notifySelected());
    }

    public void setData(LinkageProvider provider) {
        this.provider = provider;
        firstWheelView.setVisibility(provider.firstLevelVisible() ? VISIBLE : GONE);
        thirdWheelView.setVisibility(provider.thirdLevelVisible() ? VISIBLE : GONE);
        firstWheelView.setData(provider.provideFirstData());
        fillSecond(null);
        fillThird(null);
    }

    /** Selects the items equal to (or named like) the given values, level by level. */
    public void setDefaultValue(Object first, Object second, Object third) {
        if (provider == null) {
            return;
        }
        int index = firstWheelView.findIndex(first);
        firstWheelView.setDefaultPosition(Math.max(index, 0));
        fillSecond(second);
        fillThird(third);
    }

    private void fillSecond(Object value) {
        secondWheelView.setData(provider.linkageSecondData(firstWheelView.getCurrentPosition()));
        secondWheelView.setDefaultValue(value);
    }

    private void fillThird(Object value) {
        if (provider.thirdLevelVisible()) {
            thirdWheelView.setData(provider.linkageThirdData(firstWheelView.getCurrentPosition(),
                    secondWheelView.getCurrentPosition()));
            thirdWheelView.setDefaultValue(value);
        }
    }

    private void notifySelected() {
        if (onLinkageSelectedListener != null) {
            onLinkageSelectedListener.onLinkageSelected(firstWheelView.getCurrentItem(),
                    secondWheelView.getCurrentItem(), thirdWheelView.getCurrentItem());
        }
    }

    public void setOnLinkageSelectedListener(OnLinkageSelectedListener listener) {
        onLinkageSelectedListener = listener;
    }

    public final WheelView getFirstWheelView() {
        return firstWheelView;
    }

    public final WheelView getSecondWheelView() {
        return secondWheelView;
    }

    public final WheelView getThirdWheelView() {
        return thirdWheelView;
    }
}
