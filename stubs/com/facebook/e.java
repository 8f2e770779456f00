// Stand-in for the Facebook SDK's authorization exception (shortened name): a failed login.
package com.facebook;

public class e extends h {
    public e(String message) {
        super(message);
    }
}
