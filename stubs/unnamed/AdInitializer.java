// Stand-in for the AdMob SDK start-up that Spin_App calls: it starts nothing.
package unnamed;

import android.content.Context;

public final class AdInitializer {
    private AdInitializer() {
    }

    public static void initialize(Context context, String appId) {
    }
}
