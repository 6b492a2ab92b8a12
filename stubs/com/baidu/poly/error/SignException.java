// Stand-in for the cashier SDK's sign error.
package com.baidu.poly.error;

public class SignException extends Exception {
    public SignException(String message) {
        super(message);
    }
}
