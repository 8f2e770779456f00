// Stand-in for the Kochava tracker, with no attribution service behind it: it keeps its
// configuration and logs each event it is sent once configured.
package com.kochava.base;

import android.content.Context;
import android.util.Log;

public final class Tracker {

    private static Configuration configuration;

    public static void configure(Configuration configuration) {
        Tracker.configuration = configuration;
    }

    public static void sendEvent(Event event) {
        if (configuration == null) {
            return;
        }
        Log.i("Tracker", configuration.appGuid + ": event type " + event.type + " name " + event.name);
    }

    public static final class Configuration {
        private String appGuid;

        public Configuration(Context context) {
        }

        public Configuration setAppGuid(String appGuid) {
            this.appGuid = appGuid;
            return this;
        }
    }

    public static final class Event {
        private final int type;
        private String name;

        public Event(int type) {
            this.type = type;
        }

        public Event setName(String name) {
            this.name = name;
            return this;
        }
    }
}
