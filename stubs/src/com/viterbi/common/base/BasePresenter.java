/*
 * Stand-in for the vendor library com.viterbi.common (not served): the presenter type that the
 * base activity and fragment hold.
 */
package com.viterbi.common.base;

public interface BasePresenter {
}
