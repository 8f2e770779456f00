// Stand-in for the Facebook SDK's login result (shortened name).
package com.facebook.login;

public class h {
}
