// Stand-in for StartApp's rewarded video listener: told when a video has been watched.
package com.startapp.android.publish.adsCommon;

public interface VideoListener {
    void onVideoCompleted();
}
