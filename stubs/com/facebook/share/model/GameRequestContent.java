// Stand-in for the Facebook SDK's game request content and its builder.
package com.facebook.share.model;

/**
 * Holds only a message and a title, unlike the SDK's fuller request content.
 */
public final class GameRequestContent {

    public final String message;
    public final String title;

    private GameRequestContent(Builder builder) {
        message = builder.message;
        title = builder.title;
    }

    public static class Builder {
        private String message;
        private String title;

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public GameRequestContent build() {
            return new GameRequestContent(this);
        }
    }
}
