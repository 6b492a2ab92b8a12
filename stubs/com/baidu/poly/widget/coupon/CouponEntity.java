// Stand-in for the cashier SDK's coupon data: the coupons offered for an order.
package com.baidu.poly.widget.coupon;

import com.baidu.poly.widget.duvip.VipInfoProvider;

import java.util.List;

public class CouponEntity {
    public List<CouponItem> couponItemList;

    /** A membership right offered with the order. */
    public static class RightInfoEntity {
        public String text;
        public int isSelected;
    }

    /** The confirmation asked before a coupon is taken. */
    public static class ConfirmDialogEntity {
        public String title;
        public String content;
    }

    public static class CouponItem {
        /** -1: "no coupon"; -100: the membership right line; others: a coupon. */
        public int type;
        /** 1: a membership coupon; 0: an ordinary one. */
        public int title;
        public int isRight;
        public int defaultRight;
        public int isSelected;
        /** Cut, in cents. */
        public long cutMoney;
        public String payText;
        public String validInfo;
        public RightInfoEntity rightInfoEntity;
        public ConfirmDialogEntity confirmDialog;

        public static CouponItem buildVipItem(VipInfoProvider provider) {
            CouponItem item = new CouponItem();
            item.type = -100;
            item.rightInfoEntity = new RightInfoEntity();
            item.rightInfoEntity.text = provider.getVipTitle();
            item.cutMoney = provider.getVipCutMoney();
            return item;
        }
    }
}
