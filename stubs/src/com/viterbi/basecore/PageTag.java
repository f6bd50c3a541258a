/*
 * Stand-in for the ad SDK com.viterbi.basecore (not served; no ads are shown): which main tab a
 * page is.
 */
package com.viterbi.basecore;

public enum PageTag {
    ONE, TWO, THREE, MY
}
