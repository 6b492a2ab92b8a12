// Stand-in for the cashier SDK's request description.
package com.baidu.poly.http.net;

public class PolyRequestConfig {
}
