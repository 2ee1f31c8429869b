/*
 * Declares the method a Hilt component implements to inject dependencies into a
 * ChooseRingtoneFragment.
 */
package com.brinedor.batteryanimation.ui.features.preview.batterytheme.fragment;

public interface ChooseRingtoneFragment_GeneratedInjector {
  void injectChooseRingtoneFragment(ChooseRingtoneFragment chooseRingtoneFragment);
}
