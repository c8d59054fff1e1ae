/*
 * Stand-in for the ad service's banner size, which no registry here serves: only the size that
 * MMP asks for.
 */
package com.google.android.gms.ads;

public final class AdSize {
    /**
     * BANNER has no width or height here, unlike the SDK's 320 by 50 banner.
     */
    public static final AdSize BANNER = new AdSize();

    private AdSize() {
    }
}
