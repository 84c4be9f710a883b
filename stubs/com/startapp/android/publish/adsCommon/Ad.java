// Stand-in for a StartApp ad, as handed to its listeners.
package com.startapp.android.publish.adsCommon;

public class Ad {
}
