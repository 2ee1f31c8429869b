/*
 * Declares the method through which a MainActivity receives its injected members.
 */
package com.brinedor.batteryanimation.ui.features;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
