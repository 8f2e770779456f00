// Stand-in for the Facebook SDK's app links helper (shortened name): hands on to the Bolts app
// links library.
package a;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import bolts.AppLinks;

public class a_2 {

    /** The app link's target URL in the intent, or null. */
    public static Uri a(Context context, Intent intent) {
        return AppLinks.getTargetUrlFromInboundIntent(context, intent);
    }
}
