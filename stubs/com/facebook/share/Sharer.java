// Stand-in for the Facebook SDK's sharer, holding the share result.
package com.facebook.share;

public interface Sharer {

    final class Result {
        public final String postId;

        public Result(String postId) {
            this.postId = postId;
        }
    }
}
