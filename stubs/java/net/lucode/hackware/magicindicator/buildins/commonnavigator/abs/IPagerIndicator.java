// Stand-in for MagicIndicator's IPagerIndicator: drawn under the titles and moved with the pages.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.view.View;

import java.util.List;

public interface IPagerIndicator {

    /** The laid-out title views, in the indicator's own coordinates. */
    void setTitleViews(List<View> titleViews);

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);
}
