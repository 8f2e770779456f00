// Stand-in for the Facebook SDK's exception (shortened name).
package com.facebook;

public class h extends RuntimeException {
    public h(String message) {
        super(message);
    }
}
