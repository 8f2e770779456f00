// Stand-in for the Facebook SDK's link content and its builder (shortened names).
package com.facebook.share.model;

import android.net.Uri;

public final class ShareLinkContent {

    public final Uri contentUrl;

    private ShareLinkContent(Uri contentUrl) {
        this.contentUrl = contentUrl;
    }

    public static class a_2 {
        private Uri contentUrl;

        public a_2 a(Uri contentUrl) {
            this.contentUrl = contentUrl;
            return this;
        }

        public ShareLinkContent a() {
            return new ShareLinkContent(contentUrl);
        }
    }
}
