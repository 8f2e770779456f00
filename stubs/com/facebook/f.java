// Stand-in for the Facebook SDK's callback (shortened name): success, cancel and error.
package com.facebook;

public interface f<RESULT> {
    void a(RESULT result);

    void a();

    void a(h error);
}
