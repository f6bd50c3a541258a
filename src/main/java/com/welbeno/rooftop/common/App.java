package com.welbeno.rooftop.common;

import com.viterbi.common.base.VTBApplication;

/**
 * The Application. channelType and appPrivacy are handed on to the ad core and to the privacy
 * page.
 */
public class App extends VTBApplication {
    public static String channelType = "official";
    public static String appPrivacy = "privacy";
}
