/*
 * Declares only an empty nested listener interface and holds no dialog logic.
 */
package com.wellerio.active.ui.dialog;

public class RedpacketRuleDialog {
    public interface OnShowListener{
    }
}
