/*
 * Declares one method that receives an IAPScreenActivity for injection.
 */
package com.brinedor.batteryanimation.ui.iap;

public interface IAPScreenActivity_GeneratedInjector {
  void injectIAPScreenActivity(IAPScreenActivity iAPScreenActivity);
}
