// Stand-in for part of SmartRefreshLayout 1.1.x (com.scwang.smartrefresh.layout), not served by the registries
// this build uses.
package com.scwang.smartrefresh.layout.constant;

/** How a header appears while pulled: Translate shows it whole, Scale grows it with the pull. */
public enum SpinnerStyle {
    Translate, Scale
}
