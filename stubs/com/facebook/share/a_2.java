// Stand-in for the Facebook SDK's sharer (shortened name), holding the share result.
package com.facebook.share;

public interface a_2 {

    final class a_3 {
        public final String postId;

        public a_3(String postId) {
            this.postId = postId;
        }
    }
}
