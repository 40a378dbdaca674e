/*
 * Wraps a request result as a status, optional data and an optional ResponseThrowable. The
 * Companion factories fix the combinations: success carries data only, loading carries neither,
 * and the two error forms require a throwable, with or without data. Error details fall back to
 * neutral values outside the error state.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.obnotro.seeme.http.exception.ResponseThrowable;

public final class Resource<T> {
   public static final Companion Companion = new Companion((DefaultConstructorMarker)null);
   /**
    * Unlike status, data and throwable stay assignable after construction.
    */
   public T data;
   public ResponseThrowable throwable;
   public final ResourceStatus status;

   public Resource(ResourceStatus status, T data, ResponseThrowable throwable) {
      Intrinsics.checkParameterIsNotNull(status, "status");
      this.status = status;
      this.data = data;
      this.throwable = throwable;
   }

   public final T getData() {
      return this.data;
   }

   public final boolean isSuccess() {
      return this.status == ResourceStatus.SUCCESS;
   }

   public final boolean isLoading() {
      return this.status == ResourceStatus.LOADING;
   }

   public final boolean isFailed() {
      return this.status == ResourceStatus.ERROR;
   }

   public final int getErrorCode() {
      // Returns 0 unless the status is ERROR and a throwable is present, so a SUCCESS or LOADING
      // resource always yields 0.
      return this.isFailed() && this.throwable != null ? this.throwable.getCode() : 0;
   }

   /**
    * Yields an empty string when not failed, when there is no throwable, or when the throwable's
    * message is null.
    */
   public final String getErrorMessage() {
      String message = "";
      if (this.isFailed() && this.throwable != null) {
         String throwableMessage = this.throwable.getMessage();
         if (throwableMessage != null) {
            message = throwableMessage;
         }
      }
      return message;
   }

   public static final class Companion {
      public Companion() {
      }

      public Companion(DefaultConstructorMarker constructorMarker) {
         this();
      }

      public final <T> Resource<T> success(T data) {
         return new Resource<>(ResourceStatus.SUCCESS, data, (ResponseThrowable)null);
      }

      public final <T> Resource<T> loading() {
         return new Resource<>(ResourceStatus.LOADING, (T)null, (ResponseThrowable)null);
      }

      public final <T> Resource<T> error(T data, ResponseThrowable throwable) {
         Intrinsics.checkParameterIsNotNull(throwable, "throwable");
         return new Resource<>(ResourceStatus.ERROR, data, throwable);
      }

      public final <T> Resource<T> errorWithoutData(ResponseThrowable throwable) {
         Intrinsics.checkParameterIsNotNull(throwable, "throwable");
         return new Resource<>(ResourceStatus.ERROR, (T)null, throwable);
      }

   }
}
