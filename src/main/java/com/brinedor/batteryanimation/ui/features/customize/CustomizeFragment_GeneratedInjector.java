/*
 * Declares the method through which a CustomizeFragment receives its injected members.
 */
package com.brinedor.batteryanimation.ui.features.customize;

public interface CustomizeFragment_GeneratedInjector {
  void injectCustomizeFragment(CustomizeFragment customizeFragment);
}
