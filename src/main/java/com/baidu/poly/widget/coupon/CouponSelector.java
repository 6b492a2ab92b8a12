/*
 * Chooses and marks coupon items, keeping the current choice in one static field shared by every
 * caller. findBestItem and findBestItemInList return that remembered item while the list still
 * contains it. Otherwise they pick the item with the largest cutMoney, skipping isRight items
 * unless isPreferRight is true, and fall back to a leading type -1 item. restoreSelection seeds
 * the remembered choice from flags already set on the items. setSelected and setSelectedInList
 * write isSelected back so only the given instance is flagged. addVipItem and removeRightInfoItem
 * insert or remove the entry that carries right information.
 */
package com.baidu.poly.widget.coupon;

import com.baidu.poly.widget.duvip.RightInfoView;
import com.baidu.poly.widget.duvip.VipInfoProvider;

import java.util.List;

public class CouponSelector {
    /**
     * Lives beyond any single entity or list. A later call whose list still contains this item
     * returns it without rescanning.
     */
    private static CouponEntity.CouponItem selectedItem;

    public static CouponEntity.CouponItem findBestItem(CouponEntity couponEntity,
                                                       boolean isPreferRight) {
        if (selectedItem != null && couponEntity != null && couponEntity.couponItemList != null
                && couponEntity.couponItemList.contains(selectedItem)) {
            return selectedItem;
        }
        // Cleared before the scan, so a scan that finds nothing leaves it null.
        selectedItem = null;
        if (couponEntity != null && couponEntity.couponItemList != null
                && couponEntity.couponItemList.size() >= 1) {
            List<CouponEntity.CouponItem> couponItemList = couponEntity.couponItemList;
            for (CouponEntity.CouponItem selectedItem : couponItemList) {
                if (selectedItem != null && (isPreferRight
                        || selectedItem.isRight != 1)) {
                    if (CouponSelector.selectedItem == null) {
                        CouponSelector.selectedItem = selectedItem;
                    } else if (CouponSelector.selectedItem.cutMoney < selectedItem.cutMoney) {
                        CouponSelector.selectedItem = selectedItem;
                    }
                }
            }

            // When no item qualified, a list whose first item has type -1 yields that item.
            // Otherwise the result is null.
            if (CouponSelector.selectedItem == null &&
                    couponItemList.get(0) != null
                    && couponItemList.get(0).type == -1) {
                CouponSelector.selectedItem = couponItemList.get(0);
            }
            return CouponSelector.selectedItem;
        }
        return null;
    }

    public static CouponEntity.CouponItem findDefaultRightItem(
            CouponEntity couponEntity) {
        if (couponEntity == null || couponEntity.couponItemList == null) {
            return null;
        }
        for (CouponEntity.CouponItem selectedItem : couponEntity.couponItemList) {
            // Returns the first item in list order with defaultRight == 1, or null when there is
            // none.
            if (selectedItem.defaultRight == 1) {
                return selectedItem;
            }
        }
        return null;
    }

    public static void restoreSelection(CouponEntity couponEntity) {
        if (couponEntity == null || couponEntity.couponItemList == null) {
            return;
        }
        // When several items are flagged, the last flagged one becomes the remembered choice.
        for (CouponEntity.CouponItem selectedItem : couponEntity.couponItemList) {
            if (selectedItem != null && selectedItem.isSelected == 1) {
                CouponSelector.selectedItem = selectedItem;
            }
        }
    }

    public static CouponEntity.CouponItem findDefaultRightItemInList(
            List<CouponEntity.CouponItem> list) {
        if (list == null) {
            return null;
        }
        for (CouponEntity.CouponItem selectedItem : list) {
            if (selectedItem.defaultRight == 1) {
                return selectedItem;
            }
        }
        return null;
    }

    public static void removeRightInfoItem(List<CouponEntity.CouponItem> list) {
        CouponEntity.CouponItem wantedItem = null;
        // Finds the first item that carries a rightInfoEntity, so at most one entry is removed.
        for (CouponEntity.CouponItem couponItem : list) {
            if (couponItem != null && couponItem.rightInfoEntity != null) {
                wantedItem = couponItem;
                break;
            }
        }
        list.remove(wantedItem);
    }

    public static void addVipItem(List<CouponEntity.CouponItem> list,
                             VipInfoProvider provider) {
        // The vip entry goes in at index 1, right after the first entry. It is added only when a
        // provider exists, RightInfoView.closed is false, and the list is non-empty.
        if (provider == null
                || RightInfoView.closed
                || list == null
                || list.size() < 1) {
            return;
        }
        boolean hasRightInfo = false;
        for (CouponEntity.CouponItem couponItem: list) {
            if (couponItem != null && couponItem.rightInfoEntity != null) {
                hasRightInfo = true;
                break;
            }
        }
        // The insert is skipped when any entry already has right information, so a second one is
        // not added.
        if (!hasRightInfo) {
            list.add(1, CouponEntity.CouponItem.buildVipItem(provider));
        }
    }

    public static CouponEntity.CouponItem findBestItemInList(
            List<CouponEntity.CouponItem> couponItemList, boolean isPreferRight) {
        if (selectedItem != null && couponItemList != null && couponItemList.contains(selectedItem)) {
            return selectedItem;
        }
        // Same algorithm as findBestItem, but applied to a bare list.
        selectedItem = null;
        if (couponItemList != null && couponItemList.size() >= 1) {
            for (CouponEntity.CouponItem couponItem : couponItemList) {
                if (couponItem != null && (isPreferRight || couponItem.isRight != 1)) {
                    if (selectedItem == null) {
                        selectedItem = couponItem;
                    } else if (selectedItem.cutMoney < couponItem.cutMoney) {
                        selectedItem = couponItem;
                    }
                }
            }

            if (selectedItem == null &&
                    couponItemList.get(0) != null
                    && couponItemList.get(0).type == -1) {
                selectedItem = couponItemList.get(0);
            }
            return selectedItem;
        }
        return null;
    }

    public static void setSelected(
            CouponEntity couponEntity, CouponEntity.CouponItem item) {
        if (couponEntity == null || couponEntity.couponItemList == null) {
            return;
        }
        for (CouponEntity.CouponItem ct : couponEntity.couponItemList) {
            if (ct == null) {
                continue;
            }
            // Compares by identity. If item is null or not in the list, every flag is cleared to
            // 0.
            if (ct == item) {
                ct.isSelected = 1;
            } else {
                ct.isSelected = 0;
            }
        }
    }

    public static void setSelectedInList(List<CouponEntity.CouponItem> items, CouponEntity.CouponItem item) {
        if (items == null) {
            return;
        }
        // Marks the list the same way setSelected marks an entity's list.
        for (CouponEntity.CouponItem ct : items) {
            if (ct == null) {
                continue;
            }
            if (ct == item) {
                ct.isSelected = 1;
            } else {
                ct.isSelected = 0;
            }
        }
    }
}
