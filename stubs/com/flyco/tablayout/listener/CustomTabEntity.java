// Stand-in for part of FlycoTabLayout (com.flyco.tablayout), not served by the
// registries this build uses.
package com.flyco.tablayout.listener;

/** One tab's title and icons (0 for none). */
public interface CustomTabEntity {
    String getTabTitle();

    int getTabSelectedIcon();

    int getTabUnselectedIcon();
}
