/*
 * Declares the method a Hilt component implements to supply dependencies to a
 * SuggestionCheckoutDialog instance.
 */
package com.brinedor.batteryanimation.ui.features.preview.batterytheme.fragment;

public interface SuggestionCheckoutDialog_GeneratedInjector {
  void injectSuggestionCheckoutDialog(SuggestionCheckoutDialog suggestionCheckoutDialog);
}
