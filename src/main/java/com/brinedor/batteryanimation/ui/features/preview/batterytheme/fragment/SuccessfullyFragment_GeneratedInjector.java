/*
 * Declares the method a Hilt component implements to inject dependencies into a
 * SuccessfullyFragment.
 */
package com.brinedor.batteryanimation.ui.features.preview.batterytheme.fragment;

public interface SuccessfullyFragment_GeneratedInjector {
  void injectSuccessfullyFragment(SuccessfullyFragment successfullyFragment);
}
