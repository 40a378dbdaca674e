// Stand-in for XPopup 2.x (com.lxj.xpopup), not served by any registry here: only the members this app calls.
package com.lxj.xpopup.core;

import android.view.ViewGroup;

import com.lxj.xpopup.interfaces.XPopupCallback;

/**
 * How a popup is shown: where it is attached, who is told of it, and whether it takes focus.
 */
public class PopupInfo {
    public ViewGroup decorView;
    public XPopupCallback callback;
    public XPopupCallback dismissListener;
    public boolean requestFocus = true;
    public boolean dismissOnBackPressed = true;
}
