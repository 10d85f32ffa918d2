/* Stand-in for the AMap SDK's map option constants: only the logo position the screens pass. */
package com.amap.api.maps;

public final class AMapOptions {

    /** Logo at the bottom centre of the map. */
    public static final int LOGO_POSITION_BOTTOM_CENTER = 1;

    private AMapOptions() {
    }
}
