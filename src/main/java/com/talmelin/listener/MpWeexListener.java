/*
 * Receives the link as a string; opening it is left to the implementer.
 */
package com.talmelin.listener;

/**
 * Told when an ad's target is an mpweex:// link, which the app opens itself.
 */
public interface MpWeexListener {
    void onOpenMpWeexLink(String url);
}
