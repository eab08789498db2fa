// Stand-in for OpenInstall: there is no install or wake-up data to fetch.
package com.fm.openinstall;

import android.app.Application;

public final class OpenInstall {

    private OpenInstall() {
    }

    public static void init(Application application) {
    }
}
