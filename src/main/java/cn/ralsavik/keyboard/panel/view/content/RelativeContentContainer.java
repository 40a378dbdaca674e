package cn.ralsavik.keyboard.panel.view.content;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.obnotro.seemeandroid.R;

/**
 * Content part of a PanelSwitchLayout: holds the input box (et_chat) and the panels' trigger
 * views.
 */
public class RelativeContentContainer extends RelativeLayout {

    public RelativeContentContainer(Context context) {
        super(context);
    }

    public RelativeContentContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EditText getEditText() {
        return (EditText) findViewById(R.id.et_chat);
    }
}
