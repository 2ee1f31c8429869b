/*
 * Declares the single method through which a Hilt component injects a HomeFragment's dependencies.
 */
package com.brinedor.batteryanimation.ui.features.home;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
