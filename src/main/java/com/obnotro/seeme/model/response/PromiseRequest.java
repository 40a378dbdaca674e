/*
 * Wraps one int, promise, which must be given when the object is built and can be changed later
 * through the setter.
 */
package com.obnotro.seeme.model.response;

public final class PromiseRequest {
  public int promise;

  public PromiseRequest(int promise) {
    this.promise = promise;
  }

  public final int getPromise() {
    return this.promise;
  }

  public final void setPromise(int promise) {
    this.promise = promise;
  }
}
