/*
 * Adds the launcher screen's toMain() callback to the shared base view contract.
 */
package com.welbeno.rooftop.ui.mime.launcher;

public interface LauncherView extends com.viterbi.common.base.BaseView {
     void toMain();

}
