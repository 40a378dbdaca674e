package unnamed;

import cn.ralsavik.keyboard.view.SoftHandleLayout;

/**
 * Runnable that adjusts the layout for the keyboard when it runs.
 */
public class SoftKeyboardRunnable implements Runnable {

    public final SoftHandleLayout this$0;

    public SoftKeyboardRunnable(SoftHandleLayout owner){
        this.this$0 = owner;
    }

    @Override
    public void run(){
        // The height is read from the owner when run executes, not when this runnable is created.
        SoftHandleLayout.adjustForKeyboard(this$0, this$0.keyboardHeight);
    }
}
