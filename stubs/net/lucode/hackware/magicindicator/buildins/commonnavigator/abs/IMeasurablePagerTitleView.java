// Stand-in for MagicIndicator's buildins.commonnavigator.abs.IMeasurablePagerTitleView (a title that knows its text bounds).
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IMeasurablePagerTitleView extends IPagerTitleView {
    int getContentLeft();

    int getContentTop();

    int getContentRight();

    int getContentBottom();
}
