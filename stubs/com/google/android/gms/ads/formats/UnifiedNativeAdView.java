// Stand-in for the ad SDK's native ad view, which is not served: a frame that keeps its ad.
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import w2.k_2;

public class UnifiedNativeAdView extends FrameLayout {

    public k_2 nativeAd;

    public UnifiedNativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNativeAd(k_2 nativeAd) {
        this.nativeAd = nativeAd;
    }
}
