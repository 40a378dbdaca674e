/*
 * Base for a dialog that picks, from a list of mode handlers built by a subclass, the first one
 * able to handle the given content, and launches the call that handler creates. Each instance is
 * bound to one host: either an Activity or a FragmentWrapper, with the other left null.
 * showWithMode asks createAppCall for an AppCall, which falls back to a base call marked with a
 * validation or cannot-show error. It then either starts the call through the fragment and marks
 * it pending, or hands it to DialogPresenter with the activity. The handler list is built on first
 * use and reused afterward.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.facebook.FacebookException;

import java.util.List;
import com.facebook.internal.AppCall;
import com.facebook.LoggingBehavior;
import com.facebook.internal.Validate;
import com.facebook.internal.DialogPresenter;
import com.facebook.internal.Logger;
import com.facebook.FacebookSdk;
import com.facebook.internal.Utility;

public abstract class FacebookDialogBase<CONTENT, RESULT> implements DialogContract<CONTENT, RESULT> {
   /**
    * Sentinel compared by identity. Passing it as the mode lets every handler take part, while any
    * other mode limits the search to handlers whose getMode equals it.
    */
   public static final Object DEFAULT_MODE = new Object();
   public final Activity activity;
   public final FragmentWrapper fragmentWrapper;
   /**
    * Filled lazily by getModeHandlers, and null until that first call, so read it through that
    * method.
    */
   public List<FacebookDialogBase<CONTENT, RESULT>.ModeHandler> modeHandlers;
   public int requestCode;

   public FacebookDialogBase(Activity activity, int requestCode) {
      Validate.notNull(activity, "activity");
      this.activity = activity;
      this.fragmentWrapper = null;
      this.requestCode = requestCode;
   }

   public FacebookDialogBase(FragmentWrapper fragmentWrapper, int requestCode) {
      Validate.notNull(fragmentWrapper, "fragmentWrapper");
      this.fragmentWrapper = fragmentWrapper;
      this.activity = null;
      this.requestCode = requestCode;
      // A detached fragment has no activity to start calls from or to return from getActivity, so
      // it is rejected up front.
      if (fragmentWrapper.getActivity() == null) {
         throw new IllegalArgumentException("Cannot use a fragment that is not attached to an activity");
      }
   }

   public boolean canShowWithMode(CONTENT content, Object mode) {
      boolean anyModeAllowed = mode == DEFAULT_MODE;
      for (ModeHandler handler : this.getModeHandlers()) {
         if (!anyModeAllowed && !Utility.areObjectsEqual(handler.getMode(), mode)) {
            continue;
         }
         // Passes false as the second argument to canShow, whereas createAppCall passes true.
         if (handler.canShow(content, false)) {
            return true;
         }
      }
      return false;
   }

   public boolean canShow(CONTENT content) {
      return this.canShowWithMode(content, DEFAULT_MODE);
   }

   public void show(CONTENT content) {
      this.showWithMode(content, DEFAULT_MODE);
   }

   public void showWithMode(CONTENT content, Object mode) {
      AppCall appCall = this.createAppCall(content, mode);
      if (appCall != null) {
         // The fragment path starts the intent itself so the result returns to the fragment, then
         // marks the call pending. The activity path leaves launching to DialogPresenter.
         if (this.fragmentWrapper != null) {
            this.fragmentWrapper.startActivityForResult(appCall.getRequestIntent(), appCall.getRequestCode());
            appCall.setPending();
         } else {
            DialogPresenter.present(appCall, this.activity);
         }
      } else {
         Log.e("FacebookDialog", "No code path should ever result in a null appCall");
         if (FacebookSdk.isDebugEnabled()) {
            throw new IllegalStateException("No code path should ever result in a null appCall");
         }
      }
   }

   public int getRequestCode() {
      return this.requestCode;
   }

   public Activity getActivity() {
      if (this.activity != null) {
         return this.activity;
      }
      if (this.fragmentWrapper != null) {
         return this.fragmentWrapper.getActivity();
      }
      return null;
   }

   public final List<FacebookDialogBase<CONTENT, RESULT>.ModeHandler> getModeHandlers() {
      if (this.modeHandlers == null) {
         this.modeHandlers = this.createModeHandlers();
      }

      return this.modeHandlers;
   }

   public final AppCall createAppCall(CONTENT content, Object mode) {
      boolean anyModeAllowed = mode == DEFAULT_MODE;
      AppCall result = null;
      for (ModeHandler handler : this.getModeHandlers()) {
         // The first matching handler in list order wins and the loop stops there, so the order
         // returned by createModeHandlers sets priority.
         if ((anyModeAllowed || Utility.areObjectsEqual(handler.getMode(), mode)) && handler.canShow(content, true)) {
            try {
               result = handler.createAppCall(content);
            } catch (FacebookException e) {
               result = this.createBaseAppCall();
               DialogPresenter.setupAppCallForValidationError(result, e);
            }
            break;
         }
      }

      // Reached when no handler matched, for example with an empty handler list or a mode that no
      // handler returns.
      if (result == null) {
         result = this.createBaseAppCall();
         DialogPresenter.setupAppCallForCannotShowError(result);
      }

      return result;
   }

   public abstract AppCall createBaseAppCall();

   public abstract List<FacebookDialogBase<CONTENT, RESULT>.ModeHandler> createModeHandlers();

   public void startActivityForResult(Intent intent, int requestCode) {
      String errorType = "Failed to find Activity or Fragment to startActivityForResult ";
      // Tries the activity, then the native fragment, then the support fragment. Whichever starts
      // the intent clears errorType, so the message is logged only when none of them exists.
      if (this.activity != null) {
         this.activity.startActivityForResult(intent, requestCode);
         errorType = null;
      } else if (this.fragmentWrapper != null) {
         if (this.fragmentWrapper.getNativeFragment() != null) {
            this.fragmentWrapper.getNativeFragment().startActivityForResult(intent, requestCode);
            errorType = null;
         } else if (this.fragmentWrapper.getSupportFragment() != null) {
            this.fragmentWrapper.getSupportFragment().startActivityForResult(intent, requestCode);
            errorType = null;
         }
      }

      if (errorType != null) {
         Logger.log(LoggingBehavior.DEVELOPER_ERRORS, 6, this.getClass().getName(), errorType);
      }
   }

   /**
    * Every handler defaults to DEFAULT_MODE. Override getMode so a caller can select that handler
    * by passing the same mode to canShowWithMode or showWithMode.
    */
   protected abstract class ModeHandler {
      public ModeHandler() {
      }

      public Object getMode() {
         return DEFAULT_MODE;
      }

      public abstract AppCall createAppCall(CONTENT content);

      public abstract boolean canShow(CONTENT content, boolean isDebug);
   }
}
