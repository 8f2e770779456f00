// Stand-in for the Facebook SDK's game request content and its builder (shortened names).
package com.facebook.share.model;

public final class GameRequestContent {

    public final String message;
    public final String title;

    /**
     * Keeps only message and title; the SDK class also holds recipients.
     */
    private GameRequestContent(b_2 builder) {
        message = builder.message;
        title = builder.title;
    }

    public static class b_2 {
        private String message;
        private String title;

        public b_2 a(String message) {
            this.message = message;
            return this;
        }

        public b_2 b(String title) {
            this.title = title;
            return this;
        }

        public GameRequestContent a() {
            return new GameRequestContent(this);
        }
    }
}
