// Stand-in for the cashier SDK's price formatter: cents to yuan, "¥" and no trailing zeros.
package com.baidu.poly.util;

import java.math.BigDecimal;

public final class PriceFormatter {
    private PriceFormatter() {
    }

    public static String format(long cents) {
        return "¥" + BigDecimal.valueOf(cents, 2).stripTrailingZeros().toPlainString();
    }
}
