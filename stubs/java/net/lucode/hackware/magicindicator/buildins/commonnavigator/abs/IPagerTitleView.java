// Stand-in for MagicIndicator's IPagerTitleView: a title told when it is selected and while the pages move.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {

    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    /** leavePercent runs from 0 to 1 while this title's page moves away. */
    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    /** enterPercent runs from 0 to 1 while this title's page moves in. */
    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}
