/*
 * Stand-in for the vendor library com.viterbi.common (not served): the base view that screens
 * implement; it is told when the network state changes.
 */
package com.viterbi.common.base;

public interface BaseView {
    default void networkstateChange(boolean isconnect) {
    }
}
