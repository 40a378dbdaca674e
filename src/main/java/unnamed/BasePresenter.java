/*
 * Base for presenters that keep a view reference and the Rx subscriptions they start. The
 * constructor reads the view type from the subclass's type argument. getView falls back to an
 * object built from that type once the view is gone. onDestroy disposes every subscription and
 * drops the view.
 */
package unnamed;

import android.util.Log;

import androidx.annotation.NonNull;

import java.lang.reflect.ParameterizedType;
import java.util.HashMap;
import java.util.Map;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.CompositeDisposable;

public abstract class BasePresenter<T> {
   public CompositeDisposable disposables = new CompositeDisposable();
   public Map<String, Disposable> pendingRequests = new HashMap<>();
   public T mView;

   public final Class<T> viewClass;

   /**
    * Only works for a direct subclass with a concrete type argument; a raw subclass fails the
    * ParameterizedType cast.
    */
   public BasePresenter(@NonNull T view) {
      this.mView = view;
      // resolve the concrete view type from the subclass's generic superclass
      viewClass = (Class) ((ParameterizedType) (getClass().getGenericSuperclass())).getActualTypeArguments()[0];

   }

   @NonNull
   public T getView() {
      Object view = mView;
      // A null view here means onDestroy already ran, so the stack trace shows the late caller.
      if (view == null) {
         Logger3.log("view is null " + Log.getStackTraceString(new Throwable()));
         view = ClassInstantiator.instantiate(viewClass);
      }
      return (T) view;
   }

   public void setView(@NonNull T view) {
      mView = view;
   }

   public void addDisposable(Disposable disposable) {
      if (disposables != null && disposable != null) {
         disposables.add(disposable);
      }
   }

   public void removeDisposable(@NonNull Disposable disposable) {
      if (disposables != null) {
         disposables.remove(disposable);
      }
   }

   /**
    * Afterwards disposables is null, so addDisposable and removeDisposable do nothing; an empty
    * pendingRequests map is kept rather than nulled.
    */
   public void onDestroy() {
      if (disposables != null) {
         disposables.clear();
         disposables = null;
      }

      if (pendingRequests != null && pendingRequests.size() > 0) {
         pendingRequests.clear();
         pendingRequests = null;
      }
      mView =  null;
   }

}
